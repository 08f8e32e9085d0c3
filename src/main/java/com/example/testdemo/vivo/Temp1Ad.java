/*
 * Shows a vivo native express ad in a full-screen overlay over the activity and reports close,
 * failure and click events to the Unity game. loadAd inflates the overlay hidden and prepares the
 * request parameters, then showAd sends the request; the overlay only becomes visible when
 * onAdReady delivers a view. Calls must go InitAd, loadAd, then showAd, since showAd builds from
 * the builder that loadAd creates. State is per instance.
 */
package com.example.testdemo.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.testdemo.R;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Temp1Ad {
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private FrameLayout container;
    private AdParams.Builder builder;
    private Activity activity;
    private String posId;
    private String posId1;
    private int indexAd;
    private int videoPolicy;
    private View mBannerView;
    private UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.i("SDKInitTemp", "onAdReady................");
            // The overlay turns VISIBLE only once an ad view exists, replacing any earlier
            // one.
            Temp1Ad.this.mBannerView.setVisibility(View.VISIBLE);
            // Removing older views keeps at most one ad in the container.
            Temp1Ad.this.container.removeAllViews();
            // The media listener is attached per view, so video events from each delivered ad
            // reach mediaListener.
            view.setMediaListener(Temp1Ad.this.mediaListener);
            Temp1Ad.this.container.addView(view);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // On failure the overlay stays GONE, as it is only made visible in onAdReady; the game
            // is still told the ad closed.
            UnityPlayer.UnitySendMessage("PlatformManager", "CloseNativeExpressAd", "");
            Log.i("SDKInit", error.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            Log.i("SDKInitTemp", "onAdClick................");
            // Clicks forward to the Unity PlatformManager object's JumpAd method.
            UnityPlayer.UnitySendMessage("PlatformManager", "JumpAd", "");
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            Log.i("SDKInitTemp", "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            // The game is told the ad closed before the overlay is cleared and set GONE.
            UnityPlayer.UnitySendMessage("PlatformManager", "CloseNativeExpressAd", "");
            Log.i("SDKInitTemp", "onAdClose................");
            Temp1Ad.this.container.removeAllViews();
            if (Temp1Ad.this.nativeExpressAd != null) {
            }
            // Setting GONE last hides the now-empty overlay so it no longer covers the game.
            Temp1Ad.this.mBannerView.setVisibility(View.GONE);
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("SDKInitTemp2", "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i("SDKInitTemp2", "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i("SDKInitTemp2", "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i("SDKInitTemp2", "onVideoError:" + error.getCode() + " " + error.toString());
            // A video error tells the game the ad closed but leaves the overlay and its ad view as
            // they are.
            UnityPlayer.UnitySendMessage("PlatformManager", "CloseNativeExpressAd", "");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("SDKInitTemp2", "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i("SDKInitTemp2", "onVideoCached................");
        }
    };

    public void InitAd(String posId, String posId1) {
        this.posId = posId;
        this.posId1 = posId1;
        // Starting at 1 means the first loadAd uses posId1, the second posId, and so on.
        this.indexAd = 1;
    }

    public void loadAd(Activity act) {
        this.activity = act;
        if (this.mBannerView != null) {
            ((ViewGroup) this.mBannerView.getParent()).removeView(this.mBannerView);
        }
        // Each loadAd inflates a new overlay in place of the previous one. It also fixes the
        // placement used by every later showAd.
        this.mBannerView = this.activity.getLayoutInflater().inflate(R.layout.activity_tempad, null);
        this.container = this.mBannerView.findViewById(R.id.fl_tempview);
        this.activity.addContentView(this.mBannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // alternate between the two placement ids on each load
        this.builder = new AdParams.Builder(this.indexAd == 0 ? this.posId : this.posId1);
        this.indexAd = this.indexAd == 0 ? 1 : 0;
        // The builder is kept, not built, so each showAd builds fresh parameters from the same
        // placement and settings.
        this.builder.setVideoPolicy(this.videoPolicy);
        this.builder.setNativeExpressWidth(360);
        this.builder.setNativeExpressHegiht(260);
        // The overlay starts GONE so it covers nothing until an ad is ready.
        this.mBannerView.setVisibility(View.GONE);
    }

    public void showAd() {
        // Each call starts a new request; its result arrives asynchronously in expressAdListener.
        this.nativeExpressAd = new UnifiedVivoNativeExpressAd(this.activity, this.builder.build(), this.expressAdListener);
        this.nativeExpressAd.loadAd();
    }

    public void onDestroy() {
        if (this.nativeExpressAd != null) {
        }
    }
}
