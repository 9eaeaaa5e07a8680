/*
 * Hosts the Cocos2d-x game and lets game code drive banner, interstitial and rewarded-video ads
 * through public static methods that share static state set in onCreate. Ad-worker calls are made
 * on the UI thread. Each outcome goes back to the game as a JavaScript snippet, which is evaluated
 * on the GL thread through the Cocos2dx JavaScript bridge. The snippet sent depends on an integer
 * reward type, and for types 0 and 1 also on whether an ad was really shown. Interstitial and
 * banner displays start 40 and 60 second cooldown flags that gate the next display, and the
 * remaining overrides forward lifecycle events to SDKWrapper and StatService.
 */
package com.bridavex.PrincessMakeUp.mi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * All ad state is static so the static entry points can reach it without an instance; it holds
 * usable values only after onCreate of a task-root instance has assigned activity, mContext and
 * cocos.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final String BANNER_POS_ID = "YOUR_BANNER_POSITION_ID";
    private static final String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    private static final String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    private static ViewGroup myViewGroup;
    /**
     * Interstitial worker; null until InitIntAds has run on the UI thread, and ShowInt and
     * ShowRewardVideo create it when they find it null.
     */
    private static IAdWorker mAdWorker;
    /**
     * Rewarded-video worker; null until InitRewardVideo runs, and ShowRewardVideo falls back to
     * the interstitial and creates it when it is null.
     */
    private static IRewardVideoAdWorker mVideoWorker;
    /**
     * Interstitial cooldown gate: cleared when an interstitial appears and set again 40 seconds
     * later, so a ready interstitial is not shown twice within that window.
     */
    private static boolean isShow = true;
    private static boolean mHasStimulate = false;
    private static boolean IsVideoReward;
    /**
     * Current banner worker; each AddBannerAds call recycles it and replaces it with a new one.
     */
    static IAdWorker mBannerAd;
    static Context mContext;
    static Activity activity;
    /**
     * The activity's android.R.id.content frame, which hosts the banner container.
     */
    static FrameLayout MFrameLayout;
    static boolean isLoadFinish;
    /**
     * Banner cooldown: true for 60 seconds after a banner appears, and during that time
     * AddBannerAds returns at once.
     */
    static boolean isTimeout;
    static int times = 0;
    static boolean isShowVideo = true;
    /**
     * Full-width container pinned to the bottom centre of MFrameLayout, created once and then only
     * shown or hidden.
     */
    static FrameLayout mbannerlayout;
    /**
     * Created on the main thread in onCreate, so runnables posted to it run on the UI thread;
     * removeSplashImage needs it to be set first.
     */
    protected static Handler splashUIHandler;
    static ImageView splashImage;
    /**
     * Read from preferences in firstRun; while true, the first banner that loads is thrown away
     * and one new banner is requested.
     */
    public static boolean isFirstRun;
    static int isLoadVideo = -1;
    /**
     * The same object as activity, kept as Cocos2dxActivity so work can be posted to the GL
     * thread, where the bridge scripts are evaluated.
     */
    static Cocos2dxActivity cocos;
    static int watchType = -1;// reward type of the pending rewarded video

    /**
     * Creates the interstitial worker on the UI thread, with the window's decor view as its
     * container, and starts a load at once unless it is already ready. Calling it again replaces
     * mAdWorker and its listener. A new load is also requested after each dismissal, so a ready
     * interstitial is normally kept in hand.
     */
    public static void InitIntAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAdWorker = AdWorkerFactory.getAdWorker(mContext, myViewGroup,
                            new MimoAdListener() {
                                @Override
                                public void onAdPresent() {
                                    // Starts the 40 second cooldown; new Handler() binds to the
                                    // looper of the thread this callback runs on, so the reset
                                    // runs on that thread too.
                                    isShow = false;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            isShow = true;
                                        }
                                    }, 40 * 1000);
                                }

                                @Override
                                public void onAdClick() {

                                }

                                @Override
                                public void onAdDismissed() {
                                    try {
                                        // The shown ad is used up, so a fresh load is requested
                                        // unless the worker already reports ready.
                                        isLoadFinish = false;
                                        if (!mAdWorker.isReady()) {
                                            mAdWorker.load(INTERSTITIAL_POSITION_ID);
                                        }
                                    } catch (Exception ex) {
                                        Log.i("InitintersAd", "onAdDismissed: " + ex.getMessage());
                                    }

                                }

                                @Override
                                public void onAdFailed(String msg) {
                                    isLoadFinish = false;
                                    Log.e("InitintersAd", "onAdFailed" + msg);
                                }

                                @Override
                                public void onAdLoaded(int size) {
                                    // isLoadFinish tracks the last load outcome: true here, false
                                    // after a failure or a dismissal.
                                    isLoadFinish = true;

                                }

                                @Override
                                public void onStimulateSuccess() {


                                }


                            },
                            AdType.AD_INTERSTITIAL);
                    // First load right after creation; an exception from the factory or from load
                    // is only logged.
                    if (mAdWorker != null) {
                        if (!mAdWorker.isReady())
                            mAdWorker.load(INTERSTITIAL_POSITION_ID);
                    }
                } catch (Exception e) {
                    Log.i("InitintersAd", "run: Exception");
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Creates the rewarded-video worker on the UI thread. Calling it again replaces mVideoWorker and
     * its listener.
     */
    public static void InitRewardVideo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mVideoWorker = AdWorkerFactory.getRewardVideoAdWorker(mContext,
                            VIDEO_POSITION_ID, AdType.AD_REWARDED_VIDEO);
                    // The listener is attached before the first load below so callbacks from that
                    // load reach it.
                    mVideoWorker.setListener(new MimoRewardVideoListener() {
                        @Override
                        public void onAdPresent() {

                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdDismissed() {
                            try {
                                // Opens a 40 second window with isShowVideo false, resets the
                                // counters, then prepares the next video by recycling the used one
                                // and loading another unless it is already ready.
                                isShowVideo = false;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isShowVideo = true;
                                    }
                                }, 40 * 1000);
                                times = 0;
                                isLoadVideo = 0;
                                mVideoWorker.recycle();
                                if (!mVideoWorker.isReady())
                                    mVideoWorker.load();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdFailed(String msg) {
                            Log.i("RewardVideoDemoActivity", "onAdFailed" + msg);
                        }

                        @Override
                        public void onAdLoaded(int size) {
                            Log.i("RewardVideoDemoActivity", "onAdLoaded");
                        }

                        @Override
                        public void onStimulateSuccess() {

                        }

                        @Override
                        public void onVideoStart() {
                            Log.i("RewardVideoDemoActivity", "onVideoStart");
                        }

                        @Override
                        public void onVideoPause() {
                            Log.i("RewardVideoDemoActivity", "onVideoPause");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.i("RewardVideoDemoActivity", "onVideoComplete");
                            // Only this callback sends the rewarded variant of each script, for
                            // example ASGetShowVideo(true) for watchType 1 and GetReward(0) for
                            // watchType 0, while the fallback in ShowRewardVideo sends the
                            // unrewarded one. Types other than 0, 1, 2 and 5 to 11 send nothing.
                            cocos.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {

                                    String script = "";
                                    if (watchType == 1)
                                        script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(true);";
                                    else if (watchType == 0)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(0);";
                                    else if (watchType == 2)
                                        script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").UnLockAllOnce();";
                                    else if (watchType == 5)
                                        script = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();";
                                    else if (watchType == 6)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);";
                                    else if (watchType == 7)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(7);";
                                    else if (watchType == 8)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(8);";
                                    else if (watchType == 9)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(9);";
                                    else if (watchType == 10)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(10);";
                                    else if (watchType == 11)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(11);";
                                    else
                                        return;

                                    // Runs the chosen snippet in the game's JavaScript context;
                                    // the else branch has already returned when no type matched.
                                    Cocos2dxJavascriptJavaBridge.evalString(script);
                                }
                            });
                        }
                    });

                    // The same recycle-then-load step as after a dismissal, so a freshly created
                    // worker starts loading at once.
                    mVideoWorker.recycle();
                    if (!mVideoWorker.isReady())
                        mVideoWorker.load();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Asks the MakeUpGame component under Canvas/bg for its reward with no argument, on the GL
     * thread.
     */
    static void GetReward() {
        cocos.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward();");
            }
        });
    }

    /**
     * Shows the interstitial and reports to the scene for rewardType. A negative
     * rewardType shows or loads the ad without sending any script. Types 0, 1, 2 and 5 to 10 map to
     * a scene call. Other non-negative values send nothing.
     */
    public static void ShowInt(final int rewardType) {
        // Every branch runs on the UI thread; a script, when sent, is posted to the GL thread, so
        // it may run before or after the ad call that follows it.
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // No worker yet: report the unshown variant (ASGetShowVideo(false) for type 1,
                    // GetReward(1) for type 0) and create the worker so a later call can show it.
                    if (mAdWorker == null) {
                        if (rewardType >= 0) {
                            cocos.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String script = "";
                                    if (rewardType == 1)
                                        script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(false);";
                                    else if (rewardType == 0)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(1);";
                                    else if (rewardType == 2)
                                        script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").UnLockAllOnce();";
                                    else if (rewardType == 5)
                                        script = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();";
                                    else if (rewardType == 6)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);";
                                    else if (rewardType == 7)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(7);";
                                    else if (rewardType == 8)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(8);";
                                    else if (rewardType == 9)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(9);";
                                    else if (rewardType == 10)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(10);";
                                    else
                                        return;

                                    Cocos2dxJavascriptJavaBridge.evalString(script);
                                }
                            });
                        }
                        InitIntAds();
                    } else if (mAdWorker.isReady()) {
                        // Ready and out of cooldown: report the shown variant
                        // (ASGetShowVideo(true) for type 1, GetReward(0) for type 0) and show.
                        // Inside the 40 second cooldown: report the unshown variant and show
                        // nothing. Types 2 and 5 to 10 send the same script in every branch.
                        if (isShow) {
                            if (rewardType >= 0) {
                                cocos.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String script = "";
                                        if (rewardType == 1)
                                            script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(true);";
                                        else if (rewardType == 0)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(0);";
                                        else if (rewardType == 2)
                                            script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").UnLockAllOnce();";
                                        else if (rewardType == 5)
                                            script = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();";
                                        else if (rewardType == 6)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);";
                                        else if (rewardType == 7)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(7);";
                                        else if (rewardType == 8)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(8);";
                                        else if (rewardType == 9)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(9);";
                                        else if (rewardType == 10)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(10);";
                                        else
                                            return;
                                        Cocos2dxJavascriptJavaBridge.evalString(script);
                                    }
                                });
                            }

                            // After this display, onAdPresent clears isShow, which blocks the next
                            // show for 40 seconds.
                            mAdWorker.show();

                        } else {
                            if (rewardType >= 0) {
                                cocos.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String script = "";
                                        if (rewardType == 1)
                                            script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(false);";
                                        else if (rewardType == 0)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(1);";
                                        else if (rewardType == 2)
                                            script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").UnLockAllOnce();";
                                        else if (rewardType == 5)
                                            script = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();";
                                        else if (rewardType == 6)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);";
                                        else if (rewardType == 7)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(7);";
                                        else if (rewardType == 8)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(8);";
                                        else if (rewardType == 9)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(9);";
                                        else if (rewardType == 10)
                                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(10);";
                                        else
                                            return;

                                        Cocos2dxJavascriptJavaBridge.evalString(script);
                                    }
                                });
                            }
                        }

                    } else {
                        // Worker exists but is not ready: report the unshown variant and request a
                        // load.
                        if (rewardType >= 0) {
                            cocos.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String script = "";
                                    if (rewardType == 1)
                                        script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(false);";
                                    else if (rewardType == 0)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(1);";
                                    else if (rewardType == 2)
                                        script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").UnLockAllOnce();";
                                    else if (rewardType == 5)
                                        script = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();";
                                    else if (rewardType == 6)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);";
                                    else if (rewardType == 7)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(7);";
                                    else if (rewardType == 8)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(8);";
                                    else if (rewardType == 9)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(9);";
                                    else if (rewardType == 10)
                                        script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(10);";
                                    else
                                        return;

                                    Cocos2dxJavascriptJavaBridge.evalString(script);
                                }
                            });
                        }

                        // The load is started even though nothing is shown now, so a later call
                        // may find the worker ready.
                        mAdWorker.load(INTERSTITIAL_POSITION_ID);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Shows a banner at the bottom of the screen in place of any current one. It returns at once
     * while the 60 second cooldown runs; isTimeout is read on the caller's thread before any UI
     * work is posted.
     */
    public static void AddBannerAds() {
        if (isTimeout) return;
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mbannerlayout == null) {
                        mbannerlayout = new FrameLayout(mContext);
                        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        containerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        // The container is added to the content frame only once; DestoryAds only
                        // hides it, and the next line makes it visible again on each call.
                        MFrameLayout.addView(mbannerlayout, containerParams);
                    }
                    mbannerlayout.setVisibility(View.VISIBLE);
                    if (mBannerAd != null) {
                        // The old worker is recycled before a new one is bound to the same
                        // container.
                        mBannerAd.recycle();
                    }
                    mBannerAd = AdWorkerFactory.getAdWorker(mContext, mbannerlayout, new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            // Each banner display starts the 60 second cooldown that makes
                            // AddBannerAds return early.
                            isTimeout = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isTimeout = false;
                                }
                            }, 60 * 1000);
                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdDismissed() {

                        }

                        @Override
                        public void onAdFailed(String msg) {
                            Log.e("BannerAd", "onAdFailed" + msg);
                        }

                        @Override
                        public void onAdLoaded(int size) {
                            // On a first run the first banner that loads is recycled and
                            // AddBannerAds is called again. isFirstRun is cleared so the next
                            // banner is kept, and isTimeout is cleared so the new call is not
                            // blocked by the cooldown.
                            if (mBannerAd != null && isFirstRun) {
                                try {
                                    mBannerAd.recycle();
                                    mBannerAd = null;
                                    isFirstRun = false;
                                    isTimeout = false;
                                    AddBannerAds();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onStimulateSuccess() {

                        }
                    }, AdType.AD_BANNER);
                    // Loads the banner and displays it in mbannerlayout in one call.
                    mBannerAd.loadAndShow(BANNER_POS_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Hides the banner container; the banner worker stays in mBannerAd until the next AddBannerAds
     * call recycles it.
     */
    public static void DestoryAds() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mbannerlayout != null) {
                    mbannerlayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Exit goes through the confirmation dialog rather than finishing the activity directly.
     */
    public static void DoExit() {
        showDialog();
    }

    /**
     * Shows the rewarded video for rewardType, or falls back to the interstitial when
     * the video is not ready. watchType is stored first because the video completion listener
     * reads it later, when the video ends. If this is called again before completion, the reward
     * goes to the newer type.
     */
    public static void ShowRewardVideo(final int rewardType) {
        watchType = rewardType;

        try {
            // Fallback when the video worker is null or not ready. It shows a ready interstitial
            // if it is out of its cooldown, or else creates or loads one. Then it reports the
            // unshown variant for watchType and prepares the video for a later call.
            if (mVideoWorker == null || !mVideoWorker.isReady()) {
                if (mAdWorker != null && mAdWorker.isReady()) {
                    if (isShow) {
                        mAdWorker.show();
                    }
                } else {
                    if (mAdWorker == null)
                        InitIntAds();
                    else
                        mAdWorker.load(INTERSTITIAL_POSITION_ID);
                }


                // The script reads watchType when it runs on the GL thread, so a newer call that
                // changes watchType first changes which script is sent. For watchType 1 it sends
                // ASGetShowVideo(false), and for watchType 0 it sends GetReward(1).
                cocos.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String script = "";
                        if (watchType == 1)
                            script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(false);";
                        else if (watchType == 0)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(1);";
                        else if (watchType == 2)
                            script = "var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").UnLockAllOnce();";
                        else if (watchType == 5)
                            script = "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();";
                        else if (watchType == 6)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(6);";
                        else if (watchType == 7)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(7);";
                        else if (watchType == 8)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(8);";
                        else if (watchType == 9)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(9);";
                        else if (watchType == 10)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(10);";
                        else if (watchType == 11)
                            script = "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(11);";

                        else
                            return;
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    }
                });
                // Creates the video worker if it is null, otherwise recycles it and reloads it.
                if (mVideoWorker == null)
                    InitRewardVideo();
                else {
                    mVideoWorker.recycle();
                    if (!mVideoWorker.isReady())
                        mVideoWorker.load();
                }
                // The return keeps the show below for the case where the video worker is ready.
                return;
            }
        } catch (Exception e) {
            // An exception from the ad workers ends the call without showing the video.
            e.printStackTrace();
            return;
        }

        // Ready path: the video is shown on the UI thread, and its reward script is sent later,
        // from onVideoComplete.
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mVideoWorker.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Reads the First flag from the FirstRun preferences and defaults to true when the key is
     * absent; this method only reads it.
     */
    private void firstRun() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("FirstRun",
                Context.MODE_PRIVATE);
        isFirstRun = sharedPreferences.getBoolean("First", true);
    }

    /**
     * Hides the splash view on the UI thread through splashUIHandler; the view stays attached with
     * visibility GONE.
     */
    public static void removeSplashImage() {
        splashUIHandler.post(new Runnable() {

            @Override
            public void run() {
                if (splashImage != null) {
                    splashImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the exit dialog from R.layout.dialog on the UI thread; its two buttons are looked up
     * in the inflated root.
     */
    public static void showDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View root = activity.getLayoutInflater().inflate(R.layout.dialog, null);
                builder.setView(root);
                final AlertDialog dlg = builder.create();
                Button btnSure = root.findViewById(R.id.btnSure);
                btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ends the process at once through System.exit(0), without going through
                        // the activity's finish path.
                        System.exit(0);
                    }
                });

                Button btnCancel = root.findViewById(R.id.btnCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog, and the game keeps running.
                        dlg.dismiss();
                    }
                });
                dlg.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created on the main thread before the splash is added, so
        // removeSplashImage can post to it.
        splashUIHandler = new Handler();
        // The splash is laid over the content with 1024 by 1024 pixel layout params and stays
        // until removeSplashImage hides it.
        addContentView(createSplashImage(), new WindowManager.LayoutParams(1024, 1024));

        // An instance that is not the task root stops here after adding its splash, so it neither
        // assigns the static references nor creates ad workers.
        if (!isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().init(this);
        // These static references must be set before InitIntAds and InitRewardVideo run, because
        // those use activity, mContext and myViewGroup.
        MFrameLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        myViewGroup = (ViewGroup) getWindow().getDecorView();
        mContext = this;
        activity = this;
        cocos = this;
        // Runtime permission requests exist only on API 23 and above. The missing permissions are
        // asked for in one request with code 0, as a request made while another is pending is
        // dropped. requestPermissions returns before the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missing = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
            }

        }

        // firstRun sets isFirstRun before any banner load can read it. The interstitial and video
        // workers start loading now, while the banner waits for AddBannerAds.
        firstRun();
        InitIntAds();
        InitRewardVideo();
    }

    /**
     * Creates the splash view and stores it for removeSplashImage. It shows the app_splash
     * drawable with CENTER_CROP, which fills the view while keeping the image's aspect ratio.
     */
    public ImageView createSplashImage() {
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.app_splash);
        splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return splashImage;
    }

    /**
     * Forwards resume to SDKWrapper and opens a StatService session, which onPause closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();


        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        StatService.onPause(this);
    }

    /**
     * Forwards destruction to SDKWrapper after super has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    /**
     * SDKWrapper sees the back press before super, which may finish the activity.
     */
    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    /**
     * SDKWrapper is told of the new configuration before super applies it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    /**
     * SDKWrapper runs before super.onStart here, while in onResume and onStop it runs after super.
     */
    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * SDKWrapper writes into outState before super saves the view state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Builds the GL view that Cocos2dxActivity renders into and hands it to SDKWrapper before
     * returning it.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB565 with 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

}
