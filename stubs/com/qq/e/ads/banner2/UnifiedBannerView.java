package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Stand-in for the GDT ad SDK's banner: a plain view. loadAD() reports received; the view reports
 * exposure when it first goes on screen and closed when it leaves the screen for good.
 */
public class UnifiedBannerView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifiedBannerADListener listener;
    private boolean exposed;
    private boolean closed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity != null ? activity : GDTAdSdk.getContext());
        this.listener = listener;
    }

    /**
     * Unlike the SDK, the load never fails (no onNoAD) and the banner stays empty.
     */
    public void loadAD() {
        main.post(() -> {
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        main.post(() -> {
            if (!exposed && listener != null) {
                exposed = true;
                listener.onADExposure();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving the banner to another parent detaches and re-attaches it at once: that is no close.
        main.post(() -> {
            if (exposed && !closed && !isAttachedToWindow() && listener != null) {
                closed = true;
                listener.onADClosed();
            }
        });
    }
}
