package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner ad, with no network. loadAd answers later on the main
 * thread: an empty placement id fails, any other gives a banner view that shows the placement id.
 * A click on the banner is reported; a destroyed banner answers nothing more.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (UnifiedVivoBannerAd.this.destroyed) {
                    return;
                }
                String posId = UnifiedVivoBannerAd.this.adParams.getPositionId();
                if (posId == null || posId.isEmpty()) {
                    UnifiedVivoBannerAd.this.listener.onAdFailed(new VivoAdError(-1, "empty placement id"));
                    return;
                }
                TextView banner = new TextView(UnifiedVivoBannerAd.this.activity);
                banner.setText(posId);
                banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UnifiedVivoBannerAd.this.destroyed) {
                            UnifiedVivoBannerAd.this.listener.onAdClick();
                        }
                    }
                });
                // This stub never calls onAdShow or onAdClose, whereas the vivo SDK reports the
                // banner's exposure and its closing through them.
                UnifiedVivoBannerAd.this.listener.onAdReady(banner);
            }
        });
    }

    public void destroy() {
        this.destroyed = true;
    }
}
