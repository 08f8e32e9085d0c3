/*
 * Places a second bottom-aligned banner ad over the current activity, working like BannerAd but
 * with a single placement id and its own static state, so its container is separate from
 * BannerAd's. InitAd must come first, then loadAd, whose UI-thread task inflates the container and
 * builds the parameters; showAd and hideAd need that task to have run. Clicks are forwarded to the
 * Unity game.
 */
package com.example.testdemo.vivo;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.testdemo.R;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class LittleBanner {
    private static AdParams adParams;
    private static UnifiedVivoBannerAd vivoBannerAd;
    private static FrameLayout flContainer;
    private static Activity activity;
    private static View adView;
    private static String posId;
    /**
     * When true, a banner delivered to onAdReady is discarded rather than added, so a late load
     * after hideAd stays off screen.
     */
    private static boolean inHide;
    private static UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d("Banner", "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Log.d("onAdFailed", error.toString());
        }

        @Override
        public void onAdReady(@NonNull View nativeAdView) {
            if (!LittleBanner.inHide) {
                Log.d("SDKInit", "onAdReady");
                LittleBanner.adView = nativeAdView;
                LittleBanner.flContainer.addView(LittleBanner.adView);
            }
        }

        @Override
        public void onAdClick() {
            Log.d("Banner", "onAdClick");
            UnityPlayer.UnitySendMessage("PlatformManager", "JumpAd", "");
        }

        @Override
        public void onAdClose() {
            Log.d("Banner", "onAdClose");
        }
    };

    protected static void initAdParams() {
        // Every call builds the parameters for the same placement; there is no alternation as in
        // BannerAd.
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    public void InitAd(String posId) {
        LittleBanner.posId = posId;
    }

    public void loadAd(Activity act) {
        activity = act;
        // Destroying here releases the previous ad before a new container is built.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (LittleBanner.flContainer != null) {
                    ((ViewGroup) LittleBanner.flContainer.getParent()).removeView(LittleBanner.flContainer);
                }
                View v = LittleBanner.activity.getLayoutInflater().inflate(R.layout.activity_banner, null);
                LittleBanner.flContainer = v.findViewById(R.id.fl_container);
                // Each call replaces the previous container.
                LittleBanner.activity.addContentView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                LittleBanner.initAdParams();
            }
        });
    }

    public static void showAd() {
        inHide = false;
        // Clearing first removes the banner left from the previous showAd; the new one is added
        // when onAdReady fires.
        flContainer.removeAllViews();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public static void hideAd() {
        // Only the views are removed; the SDK ad object is kept until the next showAd or loadAd
        // destroys it.
        inHide = true;
        flContainer.removeAllViews();
    }
}
