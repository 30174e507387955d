package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Stand-in for the GDT ad SDK's native express ad view: a plain view. render() reports rendered; the
 * view reports exposure when it first goes on screen and closed when it leaves the screen for good.
 */
public class NativeExpressADView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;
    private boolean closed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        main.post(() -> listener.onRenderSuccess(this));
    }

    /** The destroyed view reports nothing more. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
        closed = true;
    }

    public int getECPM() {
        return GDTAdSdk.STAND_IN_ECPM;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        main.post(() -> {
            if (!exposed) {
                exposed = true;
                listener.onADExposure(this);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving the view to another parent detaches and re-attaches it at once: that is no close.
        main.post(() -> {
            if (exposed && !closed && !isAttachedToWindow()) {
                closed = true;
                listener.onADClosed(this);
            }
        });
    }
}
