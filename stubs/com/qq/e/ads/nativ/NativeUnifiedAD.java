package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GDT ad SDK's native (self-rendered) ad loader: a load reports as many stand-in ad data as asked for. */
public class NativeUnifiedAD {

    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    /** With a server-bid markup; the stand-in has no server to redeem it at, so it loads the same way. */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String adm) {
        this(context, posId, listener);
    }

    /** The stand-in ads have no video, so video length limits are taken and not used. */
    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(ads);
        });
    }
}
