/*
 * Runs the game screen and connects the game scripts to the ad mediation and game-centre SDKs.
 * onCreate stores the activity in statics and lays a full-screen splash over the content. It then
 * resets the ad flags, builds the banner, interstitial and reward-video loaders, and starts all
 * three loads before starting the mediation SDK and the login. Each public static entry point then
 * posts a task object that reads and writes the same statics. They all reach the screen through
 * the activity field, so none may be called before onCreate has run.
 */
package org.cocos2dx.javascript;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bridavex.PrincessMakeUp.mi.R;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Game screen. The game's scripts call its public static methods; each starts the task for its
 * job, on the UI thread for views and on the engine's GL thread for scripts. All state is static
 * and is set in onCreate.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Position IDs that pick the ad slot each loader requests; each is handed to its loader once
     * in onCreate.
     */
    private static final String BANNER_POS_ID = "YOUR_BANNER_POSITION_ID";
    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    private static final String VIDEO_POS_ID = "YOUR_VIDEO_POSITION_ID";
    static AppActivity activity;
    static Context context;
    static FrameLayout MFrameLayout;
    static ImageView splashImage;
    static View inflate;
    static WebView mWebView;
    static FrameLayout mContainer;
    static MMAdBanner mAdBanner;
    static MMBannerAd mBannerAd;
    static MMAdFullScreenInterstitial mAdInterstitial;
    static MMAdRewardVideo mAdRewardVideo;
    /**
     * Each loaded ad and each load error sits in its own LiveData holder. The tests set the ad
     * holder to null to make a show find no ad ready.
     */
    static MutableLiveData<MMFullScreenInterstitialAd> mInterstitialAd;
    static MutableLiveData<MMAdError> mInterstitialAdError;
    static MutableLiveData<MMRewardVideoAd> mVideoAd;
    static MutableLiveData<MMAdError> mVideoAdError;
    /**
     * Banner state: a banner has loaded, the wait since the last banner has passed, and a banner
     * is currently on screen; DestoryAds clears the last one.
     */
    static boolean loadBannerSuc;
    static boolean isCanShowBanner;
    static boolean isShowingBanner;
    /**
     * Goes false as soon as an interstitial is shown and back to true 30 s later.
     */
    static boolean isCanShowInters;
    /**
     * True once a reward video has loaded; a failed load leaves it false.
     */
    static boolean isShowVideo;
    static int watchType = -1;// reward type of the pending reward video
    // A login that ends in -102 is started again while this is set.
    boolean isForceLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The standard content frame; the splash and the in-game privacy page are laid over it.
        MFrameLayout = findViewById(android.R.id.content);
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.app_splash);
        splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added last, the splash sits above the views already in the content frame until
        // removeSplashImage hides it.
        addContentView(splashImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Statics outlive the activity, so a screen created again in the same process starts from
        // these values rather than from whatever the previous one left.
        mContainer = null;
        mBannerAd = null;
        mInterstitialAd = new MutableLiveData<>();
        mInterstitialAdError = new MutableLiveData<>();
        mVideoAd = new MutableLiveData<>();
        mVideoAdError = new MutableLiveData<>();
        loadBannerSuc = false;
        isCanShowBanner = true;
        isShowingBanner = false;
        isCanShowInters = true;
        isShowVideo = false;
        mAdBanner = new MMAdBanner(this, BANNER_POS_ID);
        mAdInterstitial = new MMAdFullScreenInterstitial(this, INTERSTITIAL_POS_ID);
        mAdRewardVideo = new MMAdRewardVideo(this, VIDEO_POS_ID);
        // onCreate runs on the UI thread, and runOnUiThread runs an action at once when called
        // from that thread, so all three loads start here, before MMAdSdk.init below.
        InitBanner();
        InitIntAds();
        InitRewardVideo();
        MMAdSdk.init(this, MyApplication.APP_ID, new ActivityMediationConfigListener(this));
        LoginHandle();
    }

    /**
     * Each call opens a new login flow with a fresh listener bound to this activity.
     */
    public void LoginHandle() {
        MiCommplatform.getInstance().miLogin(this, new LoginProcessListener(this));
    }

    public static void InitBanner() {
        activity.runOnUiThread(new LoadBannerTask());
    }

    /**
     * Shows the loaded banner, unless none is loaded or the 30 s after the last banner appeared
     * have not passed.
     */
    public static void AddBannerAds() {
        // When either flag is false, nothing is queued, so the script must call again later to get
        // a banner.
        if (loadBannerSuc && isCanShowBanner) {
            activity.runOnUiThread(new ShowBannerTask());
        }
    }

    public static void DestoryAds() {
        activity.runOnUiThread(new DestroyBannerTask());
    }

    public static void InitIntAds() {
        activity.runOnUiThread(new LoadInterstitialTask());
    }

    public static void ShowInt() {
        activity.runOnUiThread(new ShowInterstitialTask());
    }

    public static void InitRewardVideo() {
        activity.runOnUiThread(new LoadRewardVideoTask());
    }

    /**
     * Stores the reward type first: the reward and failure scripts read it when the video ends.
     */
    public static void ShowRewardVideo(int type) {
        watchType = type;
        activity.runOnUiThread(new ShowRewardVideoTask());
    }

    public static void GetReward() {
        // watchType decides which scene's reward call is sent; for example, type 6 sends
        // GetReward(6) to the GetRewardDressUp component.
        activity.runOnGLThread(new RunWatchRewardScript());
    }

    public static void VideoFailRemind() {
        // For the dress-up types 6 to 11, types 7 and 10 go to PrinceGameControl and the others to
        // DressupGame.
        activity.runOnGLThread(new RunVideoFailScript());
    }

    public static void removeSplashImage() {
        activity.runOnUiThread(new HideSplashTask());
    }

    public static void GoPrivacy() {
        activity.runOnUiThread(new ShowPrivacyWebViewTask());
    }

    /**
     * Has the public single-View form that a layout onClick attribute needs, unlike the static
     * entry points above.
     */
    public void ClosePrivacy(View view) {
        runOnUiThread(new ClosePrivacyWebViewTask(this));
    }

    public static void DoExit() {
        // Only the confirm button of the exit dialog ends the process; cancelling leaves the game
        // running.
        MiCommplatform.getInstance().miAppExit(activity, new ExitListener());
    }
}
