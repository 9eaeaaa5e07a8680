/*
 * Starts a banner load through AppActivity.mAdBanner into a shared bottom-centered container that
 * is attached to the activity window on first use. Each run clears loadBannerSuc and the
 * container's old views before loading.
 */
package org.cocos2dx.javascript;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadBannerTask implements Runnable {
        @Override
        public void run() {
            // Reset before loading so the flag turns true only when BannerLoadListener accepts an
            // ad from this load.
            AppActivity.loadBannerSuc = false;
        
            MMAdConfig mCustomAdConfig = new MMAdConfig();
            mCustomAdConfig.supportDeeplink = true;
            mCustomAdConfig.imageWidth = 640;
            mCustomAdConfig.imageHeight = 320;
            // The container is created once and kept in AppActivity.mContainer, so later runs
            // reuse it instead of adding another view to the window.
            if (AppActivity.mContainer == null) {
                AppActivity.mContainer = new FrameLayout(AppActivity.context);
                DisplayMetrics dm = new DisplayMetrics();
                AppActivity.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                AppActivity.activity.getWindow().addContentView(AppActivity.mContainer, ll);
            }
            // Emptying the container drops the previous banner's views before the new one is
            // placed in it.
            AppActivity.mContainer.removeAllViews();
            mCustomAdConfig.viewWidth = 600;
            mCustomAdConfig.viewHeight = 90;
            mCustomAdConfig.setBannerContainer(AppActivity.mContainer);
            mCustomAdConfig.setBannerActivity(AppActivity.activity);
            AppActivity.mAdBanner.load(mCustomAdConfig, new BannerLoadListener(this));
        }
}
