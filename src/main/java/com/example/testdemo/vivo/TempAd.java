/*
 * Shows a native express ad in a full-screen overlay like Temp1Ad, adding two close buttons whose
 * appearance is gated by the shared counters and probability in AdConfig. loadAd replaces the
 * overlay, hides the buttons and prepares parameters; showAd requests an ad; onAdReady shows the
 * overlay, adds the view, runs setBtn and then counts the ad. The SDK close event and the second
 * close button both clear and hide the overlay, but only the SDK path notifies Unity. InitAd,
 * loadAd and showAd must run in that order.
 */
package com.example.testdemo.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.testdemo.R;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class TempAd {
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private FrameLayout container;
    private AdParams.Builder builder;
    private Activity activity;
    private String posId;
    private String posId1;
    private int indexAd;
    private int videoPolicy;
    private View mBannerView;
    private ImageView btnClose1;
    private ImageView btnClose2;
    private UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.i("SDKInitTemp", "onAdReady................");
            TempAd.this.mBannerView.setVisibility(View.VISIBLE);
            TempAd.this.container.removeAllViews();
            view.setMediaListener(TempAd.this.mediaListener);
            TempAd.this.container.addView(view);
            // setBtn runs before the increment, so it compares the count of ads shown before this
            // one.
            TempAd.this.setBtn();
            // The count lives in AdConfig, so it is shared by every TempAd instance for the life
            // of the process.
            AdConfig.showNativeNum++;
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // The overlay stays GONE on failure since only onAdReady shows it; the game is still
            // sent CloseNativeExpressAd.
            UnityPlayer.UnitySendMessage("PlatformManager", "CloseNativeExpressAd", "");
            Log.i("SDKInit", error.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            Log.i("SDKInitTemp", "onAdClick................");
            UnityPlayer.UnitySendMessage("PlatformManager", "JumpAd", "");
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            Log.i("SDKInitTemp", "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            // The game is notified first, then the overlay is cleared and set GONE.
            UnityPlayer.UnitySendMessage("PlatformManager", "CloseNativeExpressAd", "");
            Log.i("SDKInitTemp", "onAdClose................");
            TempAd.this.container.removeAllViews();
            if (TempAd.this.nativeExpressAd != null) {
            }
            TempAd.this.mBannerView.setVisibility(View.GONE);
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
        // Starting at 0 means the first loadAd uses posId and the second posId1, the reverse of
        // Temp1Ad.
        this.indexAd = 0;
    }

    public void loadAd(Activity act) {
        this.activity = act;
        if (this.mBannerView != null) {
            ((ViewGroup) this.mBannerView.getParent()).removeView(this.mBannerView);
        }
        this.mBannerView = this.activity.getLayoutInflater().inflate(R.layout.activity_tempad, null);
        this.container = this.mBannerView.findViewById(R.id.fl_tempview);
        // Each loadAd looks up fresh buttons in the new overlay and they start hidden; once setBtn
        // reveals them they stay visible for later ads until the next loadAd.
        this.btnClose1 = this.mBannerView.findViewById(R.id.native_close1);
        this.btnClose2 = this.mBannerView.findViewById(R.id.native_close2);
        // INVISIBLE keeps the buttons' layout space while hiding them until setBtn reveals
        // them.
        this.btnClose1.setVisibility(View.INVISIBLE);
        this.btnClose2.setVisibility(View.INVISIBLE);
        // Only the second button gets a click handler here; it hides the overlay without telling
        // the game.
        this.btnClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TempAd.this.hideAd();
            }
        });
        // The overlay fills the activity. Each loadAd replaces the previous overlay.
        this.activity.addContentView(this.mBannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // alternate between the two placement ids on each load
        this.builder = new AdParams.Builder(this.indexAd == 0 ? this.posId : this.posId1);
        // The index flips after it is read, so loads alternate posId, posId1, posId.
        this.indexAd = this.indexAd == 0 ? 1 : 0;
        this.builder.setVideoPolicy(this.videoPolicy);
        this.builder.setNativeExpressWidth(360);
        this.builder.setNativeExpressHegiht(260);
        // The overlay starts GONE until onAdReady has a view to show.
        this.mBannerView.setVisibility(View.GONE);
    }

    public void showAd() {
        this.nativeExpressAd = new UnifiedVivoNativeExpressAd(this.activity, this.builder.build(), this.expressAdListener);
        this.nativeExpressAd.loadAd();
    }

    // close buttons appear once enough ads were shown, with the configured probability
    private void setBtn() {
        Log.i("Temp", "setBtn1");
        // With the defaults, lastShowNum 0 and showProbability 1.0, the first ad already passes 0
        // >= 0, and Math.random, always below 1.0, passes too, so the buttons always show. With
        // lastShowNum 2 they first appear on the third ad, whose check sees a count of 2; with
        // probability 0.5 about half the ads then pass.
        if (AdConfig.showNativeNum >= AdConfig.lastShowNum && ((float) Math.random()) <= AdConfig.showProbability) {
            Log.i("Temp", "setBtn2");
            this.btnClose1.setVisibility(View.VISIBLE);
            this.btnClose2.setVisibility(View.VISIBLE);
            // btnArea scales only the clickable second button; 1.0 keeps its drawn size.
            this.btnClose2.setScaleX(AdConfig.btnArea);
            this.btnClose2.setScaleY(AdConfig.btnArea);
        }
    }

    public void hideAd() {
        // Unlike onAdClose, this path sends nothing to Unity and keeps the ad object.
        this.container.removeAllViews();
        if (this.nativeExpressAd != null) {
        }
        this.mBannerView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        if (this.nativeExpressAd != null) {
        }
    }
}
