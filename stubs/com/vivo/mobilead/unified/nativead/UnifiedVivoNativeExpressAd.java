package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's native express ad, with no network. loadAd answers later on the
 * main thread: an empty placement id fails, any other gives an ad view that shows the placement id
 * and holds a close mark (content description "close"). Clicks on the view and on the mark are
 * reported.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String posId = UnifiedVivoNativeExpressAd.this.adParams.getPositionId();
                if (posId == null || posId.isEmpty()) {
                    UnifiedVivoNativeExpressAd.this.listener.onAdFailed(new VivoAdError(-1, "empty placement id"));
                    return;
                }
                final VivoNativeExpressView view = new VivoNativeExpressView(UnifiedVivoNativeExpressAd.this.activity);
                TextView content = new TextView(UnifiedVivoNativeExpressAd.this.activity);
                content.setText(posId);
                view.addView(content);
                TextView close = new TextView(UnifiedVivoNativeExpressAd.this.activity);
                close.setText("X");
                close.setContentDescription("close");
                view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnifiedVivoNativeExpressAd.this.listener.onAdClick(view);
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnifiedVivoNativeExpressAd.this.listener.onAdClose(view);
                    }
                });
                // Unlike the banner stub, nothing here stops a late answer. onAdShow is never
                // called either, though the vivo SDK reports the ad's exposure through it.
                UnifiedVivoNativeExpressAd.this.listener.onAdReady(view);
            }
        });
    }
}
