/*
 * Drives this package's game screen through Robolectric. start resets statics, then builds the
 * activity through setup. Each test calls the static entry points the scripts use and checks the
 * JavaScript strings logged under the bridge tag, the SDK and analytics logs, and the views. Time
 * rules are checked by moving the main looper's clock with idle, and scripts() runs due tasks
 * before reading the log. Private statics are written by reflection through setStatic.
 */
package com.bridavex.PrincessMakeUp.mi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The older game screen, started as the host starts it and driven by the calls its scripts make. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Built afresh before each test; setup takes the activity through create, start and resume.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void start() throws Exception {
        // The screen keeps its state in statics, which outlive a test here.
        setStatic("isShow", true);
        // Public statics are reset directly, so the banner tests see a layout this screen builds
        // rather than one from an earlier test.
        AppActivity.isTimeout = false;
        AppActivity.mbannerlayout = null;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void setStatic(String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on AppActivity itself and throws
        // NoSuchFieldException otherwise. null is the receiver because the field is static.
        Field field = AppActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static List<String> scripts() {
        // Runs the tasks already due on the main looper without moving the clock, so scripts
        // queued there are logged before the read. It returns the whole log, not only new lines.
        idle(Duration.ZERO);
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void idle(Duration duration) {
        // idleFor moves the looper's fake clock forward and runs every task due within that span;
        // no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void startShowsSplashAsksPermissionsLoadsAdsAndForwardsLifecycle() {
        assertEquals(View.VISIBLE, AppActivity.splashImage.getVisibility());
        assertEquals(R.drawable.app_splash, shadowOf(AppActivity.splashImage.getDrawable()).getCreatedFromResId());
        // Only the latest permission request is checked, and it must ask for these two permissions
        // in this order.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);
        assertTrue(AppActivity.isFirstRun);
        assertTrue(AppActivity.isLoadFinish);
        assertTrue(logs("RewardVideoDemoActivity").contains("onAdLoaded"));
        controller.pause();
        // containsAll ignores order and extra entries, so other lifecycle lines may appear in
        // between.
        assertTrue(logs("SDKWrapper").containsAll(List.of("init " + AppActivity.class.getName(),
                "setGLSurfaceView org.cocos2dx.lib.Cocos2dxGLSurfaceView", "onStart", "onResume", "onPause")));
        assertTrue(logs("StatService").contains("onPause " + AppActivity.class.getName()));
    }

    @Test
    public void showIntTellsTheSceneTheAdWasShown() {
        AppActivity.ShowInt(1);
        // Type 1, when shown, answers the Game component with true.
        assertEquals(List.of("var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(true);"), scripts());
    }

    @Test
    public void interstitialIsNotShownAgainWithinFortySeconds() {
        // The type -1 call sends no script but starts the 40 s window. At 39 s the type-0 call is
        // refused and sends GetReward(1). One second later the same call is allowed and sends
        // GetReward(0).
        AppActivity.ShowInt(-1);
        idle(Duration.ofSeconds(39));
        AppActivity.ShowInt(0);
        idle(Duration.ofSeconds(1));
        AppActivity.ShowInt(0);
        assertEquals(List.of("var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(1);",
                "var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(0);"), scripts());
    }

    @Test
    public void showIntBeforeAnyWorkerSendsNotShownAndCreatesTheWorker() throws Exception {
        // With no interstitial worker, the call reports not shown with GetReward(1) and creates a
        // worker, which sets isLoadFinish again.
        setStatic("mAdWorker", null);
        AppActivity.isLoadFinish = false;
        AppActivity.ShowInt(0);
        assertEquals(List.of("var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(1);"), scripts());
        assertTrue(AppActivity.isLoadFinish);
    }

    @Test
    public void rewardVideoGrantsTheRewardWhenItCompletes() {
        AppActivity.ShowRewardVideo(0);
        assertEquals(List.of("var node=cc.find(\"Canvas/bg\");node.getComponent(\"MakeUpGame\").GetReward(0);"), scripts());
        // The reward script is sent at once; isShowVideo is false right after and turns true 40 s
        // later.
        assertFalse(AppActivity.isShowVideo);
        idle(Duration.ofSeconds(40));
        assertTrue(AppActivity.isShowVideo);
    }

    @Test
    public void rewardTypesMapToTheirScenesAndUnknownTypesSendNothing() {
        // Types 1, 5, 3 and 11 run in turn. Type 3 adds no entry, which is why four calls leave
        // three scripts.
        for (int type : new int[]{1, 5, 3, 11}) {
            AppActivity.ShowRewardVideo(type);
            scripts();
        }
        assertEquals(List.of("var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(true);",
                "var node=cc.find(\"Canvas\");node.getComponent(\"mainScene\").GetReward();",
                "var node=cc.find(\"Canvas/bg\");node.getComponent(\"GetRewardDressUp\").GetReward(11);"), scripts());
    }

    @Test
    public void rewardVideoNotReadyFallsBackToTheInterstitialAndSendsNotWatched() throws Exception {
        // Without a video worker, type 1 falls back to the interstitial and reports false to the
        // Game component.
        setStatic("mVideoWorker", null);
        AppActivity.ShowRewardVideo(1);
        assertEquals(List.of("var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(false);"), scripts());
        // The interstitial was shown: its 40 s window is on.
        AppActivity.ShowInt(1);
        // Index 1 is the second entry: the refused interstitial also sends false for type 1.
        assertEquals("var node=cc.find(\"Canvas/Game\");node.getComponent(\"Game\").ASGetShowVideo(false);", scripts().get(1));
    }

    @Test
    public void rewardVideoFallbackThatFailsDoesNotGoOnToShowTheVideo() throws Exception {
        // The video worker is recycled, and the interstitial worker is replaced by one that
        // reports ready but throws on show.
        Field video = AppActivity.class.getDeclaredField("mVideoWorker");
        video.setAccessible(true);
        ((IRewardVideoAdWorker) video.get(null)).recycle();
        setStatic("mAdWorker", new IAdWorker() {
            public boolean isReady() { return true; }
            public void load(String positionId) { }
            public void loadAndShow(String positionId) { }
            public void show() { throw new IllegalStateException("show failed"); }
            public void recycle() { }
        });
        AppActivity.ShowRewardVideo(1);
        idle(Duration.ZERO);
        // Passes when the failed fallback does not go on to produce the video's no-ad failure
        // line.
        assertFalse(logs("RewardVideoDemoActivity").contains("onAdFailedno ad loaded"));
    }

    @Test
    public void bannerIsRequestedAgainOnFirstRunThenShownAndHidden() {
        AppActivity.AddBannerAds();
        idle(Duration.ZERO);
        // On first run, AddBannerAds asks for a banner again and clears isFirstRun. The layout
        // then holds one TextView reading AD.
        assertFalse(AppActivity.isFirstRun);
        assertEquals(1, AppActivity.mbannerlayout.getChildCount());
        assertEquals("AD", ((TextView) AppActivity.mbannerlayout.getChildAt(0)).getText().toString());
        // The banner layout hangs directly in the content frame.
        assertEquals(AppActivity.MFrameLayout, AppActivity.mbannerlayout.getParent());
        AppActivity.DestoryAds();
        // DestoryAds hides the layout with GONE rather than removing it.
        assertEquals(View.GONE, AppActivity.mbannerlayout.getVisibility());
    }

    @Test
    public void bannerIsNotRequestedAgainWithinSixtySeconds() {
        // With isFirstRun false, only the 60 s rule applies: at 59 s the call adds nothing, and at
        // 60 s a new banner replaces the first.
        AppActivity.isFirstRun = false;
        AppActivity.AddBannerAds();
        idle(Duration.ZERO);
        idle(Duration.ofSeconds(59));
        AppActivity.AddBannerAds();
        idle(Duration.ZERO);
        assertEquals(1, AppActivity.mbannerlayout.getChildCount());
        View first = AppActivity.mbannerlayout.getChildAt(0);
        idle(Duration.ofSeconds(1));
        AppActivity.AddBannerAds();
        idle(Duration.ZERO);
        // The earlier banner worker is recycled, so only the new banner stays.
        assertEquals(1, AppActivity.mbannerlayout.getChildCount());
        assertNotSame(first, AppActivity.mbannerlayout.getChildAt(0));
    }

    @Test
    public void doExitAsksInADialogThatCancelCloses() {
        // The exit dialog uses its own layout with btnSure and btnCancel; cancel dismisses it.
        AppActivity.DoExit();
        idle(Duration.ZERO);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnSure));
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removeSplashImageHidesTheSplash() {
        AppActivity.removeSplashImage();
        idle(Duration.ZERO);
        assertEquals(View.GONE, AppActivity.splashImage.getVisibility());
    }
}
