/*
 * Places a bottom-aligned vivo banner ad over the current activity and forwards clicks to the
 * Unity game. All state is static, so every instance shares one container, one ad and one
 * placement index. Calls must go InitAd, then loadAd, whose UI-thread task inflates the container
 * and builds the ad parameters, then showAd or hideAd; showAd needs that task to have run, since
 * it uses flContainer and adParams. A banner that arrives while hidden is dropped.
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

public class BannerAd {
    private static AdParams adParams;
    private static UnifiedVivoBannerAd vivoBannerAd;
    private static FrameLayout flContainer;
    private static Activity activity;
    private static View adView;
    private static String posId;
    private static String posId1;
    private static int indexAd;
    /**
     * Set by hideAd and cleared by showAd; onAdReady only attaches a loaded banner while it is
     * false.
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
            if (!BannerAd.inHide) {
                Log.d("SDKInit", "onAdReady");
                BannerAd.adView = nativeAdView;
                BannerAd.flContainer.addView(BannerAd.adView);
            }
        }

        @Override
        public void onAdClick() {
            Log.d("Banner", "onAdClick");
            // Tells the Unity object PlatformManager to run its JumpAd method, with an empty
            // argument.
            UnityPlayer.UnitySendMessage("PlatformManager", "JumpAd", "");
        }

        @Override
        public void onAdClose() {
            Log.d("Banner", "onAdClose");
        }
    };

    protected static void initAdParams() {
        // alternate between the two placement ids on each call
        AdParams.Builder builder = new AdParams.Builder(indexAd == 0 ? posId : posId1);
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        // Flipping after the build means calls one, two and three use posId, posId1 and posId
        // again, since InitAd starts the index at 0.
        indexAd = indexAd == 0 ? 1 : 0;
    }

    public void InitAd(String posId, String posId1) {
        BannerAd.posId = posId;
        BannerAd.posId1 = posId1;
        indexAd = 0;
    }

    public void loadAd(Activity act) {
        activity = act;
        // The old ad is destroyed at once, on the calling thread, while the container swap waits
        // for the UI thread.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BannerAd.flContainer != null) {
                    ((ViewGroup) BannerAd.flContainer.getParent()).removeView(BannerAd.flContainer);
                }
                View v = BannerAd.activity.getLayoutInflater().inflate(R.layout.activity_banner, null);
                BannerAd.flContainer = v.findViewById(R.id.fl_container);
                // Each call replaces the previous container view in the activity.
                BannerAd.activity.addContentView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                BannerAd.initAdParams();
            }
        });
    }

    public static void showAd() {
        inHide = false;
        // Clearing the container first drops the previous banner view before the new request's
        // view is added in onAdReady.
        flContainer.removeAllViews();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public static void hideAd() {
        inHide = true;
        flContainer.removeAllViews();
    }
}
