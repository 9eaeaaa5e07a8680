/*
 * Starts the app the way a launcher does. launch() follows the manifest's launch intent and checks
 * that it names PrivacyActivity. game() agrees there, builds AppActivity from the intent Agree
 * started, and runs queued tasks. Each test then calls the entry points the scripts use and checks
 * statics, views, WebView URLs and log lines under fixed tags. Main-looper time is moved with idle
 * to check the 30 s waits.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.bridavex.PrincessMakeUp.mi.R;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The current version, started from its manifest as the host starts it and driven by the calls its scripts make. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected URL of the first policy page, used both for the default load and for a link
     * followed inside the page.
     */
    private static final String STUDIO_ONE = "https://privacy.example/PrivacyPolicy_StudioOne.html";

    private static List<String> logs(String tag) {
        // Idles first, so tasks posted to the main looper have written their lines before the
        // read.
        idle(Duration.ZERO);
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static PrivacyActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's MAIN/LAUNCHER entry stops pointing at the consent screen.
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    private static AppActivity game() {
        PrivacyActivity privacy = launch();
        privacy.Agree(null);
        // getNextStartedActivity pops the intent Agree recorded. Robolectric does not start that
        // activity, so the game screen is built from the intent here.
        Intent next = shadowOf(privacy).getNextStartedActivity();
        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        idle(Duration.ZERO);
        return game;
    }

    @Test
    public void appStartInitialisesGameCentreAndAdMediation() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The Application ran before any activity: the mediation listener logged success once, and
        // the game-centre listener set miSplashEnd.
        assertEquals(List.of("mediation config init success"), logs("jsw-myApplication"));
        assertTrue(MyApplication.miSplashEnd);
    }

    @Test
    public void consentLinkOpensAndClosesThePolicyAndAgreeingOpensTheGame() {
        PrivacyActivity activity = launch();
        TextView text = activity.findViewById(R.id.privacy_text);
        PrivacyLinkSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), PrivacyLinkSpan.class);
        // Calls the first span's onClick directly, as a tap on the link would.
        links[0].onClick(text);
        assertSame(PrivacyActivity.MFrameLayout, PrivacyActivity.inflate.getParent());
        assertEquals(STUDIO_ONE, shadowOf(PrivacyActivity.mWebView).getLastLoadedUrl());
        View page = PrivacyActivity.inflate;
        // Closing detaches the page and clears the static WebView, so a later open builds a new
        // one.
        page.findViewById(R.id.btnClose).performClick();
        assertNull(page.getParent());
        assertNull(PrivacyActivity.mWebView);
        activity.Agree(null);
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPageKeepsLinksInsideAndDecliningStartsNothing() {
        // With isBridavex false the page loads the second policy. The flag is set back to true
        // below because statics outlive the test.
        PrivacyActivity.isBridavex = false;
        PrivacyActivity activity = launch();
        activity.GoPrivacy();
        assertEquals("https://privacy.example/PrivacyPolicy_StudioTwo.html", shadowOf(PrivacyActivity.mWebView).getLastLoadedUrl());
        // shouldOverrideUrlLoading returns true and loads the URL itself, so a followed link stays
        // in the same WebView.
        assertTrue(shadowOf(PrivacyActivity.mWebView).getWebViewClient().shouldOverrideUrlLoading(PrivacyActivity.mWebView, STUDIO_ONE));
        assertEquals(STUDIO_ONE, shadowOf(PrivacyActivity.mWebView).getLastLoadedUrl());
        PrivacyActivity.isBridavex = true;
        activity.Disagree(null);
        // Disagree starts nothing and only finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameStartShowsSplashLoadsAdsAndLogsIn() {
        AppActivity game = game();
        assertEquals(View.VISIBLE, AppActivity.splashImage.getVisibility());
        assertEquals(R.drawable.app_splash, shadowOf(AppActivity.splashImage.getDrawable()).getCreatedFromResId());
        assertTrue(AppActivity.loadBannerSuc);
        // Once game() has idled, a banner, an interstitial and a reward video are all loaded.
        assertTrue(AppActivity.mInterstitialAd.getValue() != null && AppActivity.mVideoAd.getValue() != null && AppActivity.isShowVideo);
        assertEquals(List.of("mediation config init success"), logs("jsw-AppActivity"));
        // Exactly one login result is logged at start, and isForceLogin stays set.
        assertEquals(List.of("登录成功"), logs("jsw-login"));
        assertTrue(game.isForceLogin);
    }

    @Test
    public void removeSplashImageHidesTheSplash() {
        game();
        AppActivity.removeSplashImage();
        assertEquals(View.GONE, AppActivity.splashImage.getVisibility());
    }

    @Test
    public void bannerShowsOnceLoadedAndIsDestroyed() {
        game();
        AppActivity.AddBannerAds();
        // The banner goes into mContainer as a TextView reading AD. DestoryAds then removes that
        // child and clears isShowingBanner.
        assertEquals("AD", ((TextView) AppActivity.mContainer.getChildAt(0)).getText().toString());
        assertTrue(AppActivity.isShowingBanner);
        AppActivity.DestoryAds();
        assertEquals(0, AppActivity.mContainer.getChildCount());
        assertFalse(AppActivity.isShowingBanner);
    }

    @Test
    public void bannerWaitsForANewLoadAndThirtySeconds() {
        game();
        AppActivity.AddBannerAds();
        AppActivity.DestoryAds();
        // Without a new load after DestoryAds, AddBannerAds shows nothing. After InitBanner, the
        // 30 s wait counted from the last show still blocks it at 29 s and lets it through at 30
        // s.
        AppActivity.AddBannerAds();
        assertEquals(0, AppActivity.mContainer.getChildCount());
        AppActivity.InitBanner();
        idle(Duration.ofSeconds(29));
        AppActivity.AddBannerAds();
        assertEquals(0, AppActivity.mContainer.getChildCount());
        idle(Duration.ofSeconds(1));
        AppActivity.AddBannerAds();
        assertEquals(1, AppActivity.mContainer.getChildCount());
    }

    @Test
    public void interstitialShowsAndTheNextOneLoads() {
        game();
        MMFullScreenInterstitialAd first = AppActivity.mInterstitialAd.getValue();
        AppActivity.ShowInt();
        // The flag drops at once, and after idle the shown ad has been replaced by a newly loaded
        // one.
        assertFalse(AppActivity.isCanShowInters);
        idle(Duration.ZERO);
        assertNotSame(first, AppActivity.mInterstitialAd.getValue());
    }

    @Test
    public void interstitialWaitsThirtySecondsAndLoadsWhenNoneIsReady() {
        game();
        AppActivity.ShowInt();
        // At 29 s a second call is refused and leaves the loaded ad in place, and at 30 s the flag
        // is back. With the holder set to null, a call loads a new ad instead of showing, so the
        // flag stays set.
        idle(Duration.ofSeconds(29));
        MMFullScreenInterstitialAd loaded = AppActivity.mInterstitialAd.getValue();
        AppActivity.ShowInt();
        idle(Duration.ZERO);
        assertSame(loaded, AppActivity.mInterstitialAd.getValue());
        idle(Duration.ofSeconds(1));
        assertTrue(AppActivity.isCanShowInters);
        AppActivity.mInterstitialAd.setValue(null);
        AppActivity.ShowInt();
        idle(Duration.ZERO);
        assertTrue(AppActivity.isCanShowInters && AppActivity.mInterstitialAd.getValue() != null);
    }

    @Test
    public void rewardVideoGrantsTheRewardOrTellsOfTheFailure() {
        game();
        AppActivity.ShowRewardVideo(6);
        // Type 6 with a ready video sends the dress-up reward, and a video is loaded again
        // afterwards. With no video, type 7 sends the PrinceGameControl failure script and a new
        // video is loaded.
        assertEquals(List.of("var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);"),
                logs("Cocos2dxJavascriptJavaBridge"));
        assertTrue(AppActivity.mVideoAd.getValue() != null);
        AppActivity.mVideoAd.setValue(null);
        AppActivity.ShowRewardVideo(7);
        assertEquals("var node=cc.find(\"Canvas/bg\");node.getComponent(\"PrinceGameControl\").VideoFailRemind();",
                logs("Cocos2dxJavascriptJavaBridge").get(1));
        assertTrue(AppActivity.mVideoAd.getValue() != null);
    }

    @Test
    public void inGamePrivacyPageOpensAndCloses() {
        game();
        AppActivity.GoPrivacy();
        // The in-game page is laid over the content frame like the consent screen's page and
        // closes the same way.
        assertSame(AppActivity.MFrameLayout, AppActivity.inflate.getParent());
        assertEquals(STUDIO_ONE, shadowOf(AppActivity.mWebView).getLastLoadedUrl());
        View page = AppActivity.inflate;
        page.findViewById(R.id.btnClose).performClick();
        assertNull(page.getParent());
        assertNull(AppActivity.mWebView);
    }

    @Test
    public void exitEndsTheProcessOnlyWhenConfirmed() {
        game();
        AppActivity.DoExit();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves the process running; only the positive button kills it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        AppActivity.DoExit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void failedLoadsAndNullAdsAreReportedAsErrors() {
        game();
        // With activity null, each load task reports failure: the banner stays unloaded and both
        // error holders get code -1. A load callback with a null ad gives -100.
        AppActivity.activity = null;
        new LoadBannerTask().run();
        new LoadInterstitialTask().run();
        new LoadRewardVideoTask().run();
        idle(Duration.ZERO);
        assertFalse(AppActivity.loadBannerSuc);
        assertEquals(-1, AppActivity.mInterstitialAdError.getValue().errorCode);
        assertEquals(-1, AppActivity.mVideoAdError.getValue().errorCode);
        assertFalse(AppActivity.isShowVideo);
        new InterstitialLoadListener(null).onFullScreenInterstitialAdLoaded(null);
        new RewardVideoLoadListener(null).onRewardVideoAdLoaded(null);
        assertEquals(-100, AppActivity.mInterstitialAdError.getValue().errorCode);
        assertEquals(-100, AppActivity.mVideoAdError.getValue().errorCode);
    }

    @Test
    public void eachRewardTypeHasItsRewardAndFailureScript() {
        String bg = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"";
        String game = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").";
        String main = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").";
        List<String> expected = new ArrayList<>(List.of(bg + "MakeUpGame\").GetReward(0);", bg + "MakeUpGame\").VideoFailRemind();",
                game + "ASGetShowVideo(true);", game + "ASisVideoNone();", game + "UnLockAllOnce();", game + "ASisVideoNone();",
                main + "GetReward();", main + "VideoFailRemind();"));
        // Types 6 to 11 all reward through GetRewardDressUp with their own number. Their failures
        // go to PrinceGameControl for 7 and 10 and to DressupGame otherwise.
        for (int type = 6; type <= 11; type++) {
            expected.add(bg + "GetRewardDressUp\").GetReward(" + type + ");");
            expected.add(bg + (type == 7 || type == 10 ? "PrinceGameControl" : "DressupGame") + "\").VideoFailRemind();");
        }
        // Types that have no script, including 12, add nothing, so the expected list holds only
        // the types that have one.
        for (int type = 0; type <= 12; type++) {
            AppActivity.watchType = type;
            new RunWatchRewardScript().run();
            new RunVideoFailScript().run();
        }
        assertEquals(expected, logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void loginIsRetriedOnlyOnMinus102WithForcedLogin() {
        AppActivity game = game();
        LoginProcessListener listener = new LoginProcessListener(game);
        // -18006 logs its own message and starts nothing. -102 with isForceLogin set logs the
        // failure and logs in again, which gives the second success line. -1, and -102 once
        // isForceLogin is cleared, only log the failure.
        listener.finishLoginProcess(-18006, null);
        listener.finishLoginProcess(-102, null);
        idle(Duration.ZERO);
        listener.finishLoginProcess(-1, null);
        game.isForceLogin = false;
        listener.finishLoginProcess(-102, null);
        assertEquals(List.of("登录成功", "登录操作正在进行中", "登录失败-code:-102,info:null", "登录成功",
                "登录失败-code:-1,info:null", "登录失败-code:-102,info:null"), logs("jsw-login"));
    }
}
