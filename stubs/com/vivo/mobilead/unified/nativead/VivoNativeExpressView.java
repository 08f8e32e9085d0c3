package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's native ad view. It plays no video, so the media listener it is
 * handed is only kept.
 */
public class VivoNativeExpressView extends FrameLayout {
    private MediaListener mediaListener;

    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
