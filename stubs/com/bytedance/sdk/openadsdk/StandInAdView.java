package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The plain view the CSJ stand-in ads show: tells its ad (on the main thread) when it goes on screen. */
class StandInAdView extends FrameLayout {

    Runnable onAttached;

    StandInAdView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onAttached != null) {
            new Handler(Looper.getMainLooper()).post(onAttached);
        }
    }
}
