package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.ads.util.StringDecoder;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广点通服务端竞价信息流广告。
 */
public class GdtS2SCustomerNative extends MediationCustomNativeLoader {
    public static final String TAG = StringDecoder.decode("",
            "", new StringBuilder(), "");

    // 计算广告尺寸
    public final ADSize computeAdSize(AdSlot adSlot) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        if (adSlot.getImgAcceptedWidth() > 0) {
            adSize = new ADSize(adSlot.getImgAcceptedWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (isNativeAd()) {
                    //加载信息流自渲染广告
                    NativeADUnifiedListener listener = new NativeADUnifiedListener() {
                        @Override
                        public void onADLoaded(List<NativeUnifiedADData> list) {
                            List<MediationCustomNativeAd> ads = new ArrayList<>();
                            for (NativeUnifiedADData adData : list) {
                                MediationCustomNativeAd mediationCustomNativeAd = new GdtS2SNativeAd(context, adData, adSlot);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put(StringDecoder.decode("",
                                        ""), StringDecoder.decode("",
                                        ""));
                                map.put(StringDecoder.decode("",
                                        ""), StringDecoder.decode("",
                                        ""));
                                map.put(StringDecoder.decode("",
                                        ""), StringDecoder.decode("",
                                        ""));
                                mediationCustomNativeAd.setMediaExtraInfo(map);
                                if (isClientBidding()) {
                                    double ecpm = adData.getECPM();
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    mediationCustomNativeAd.setBiddingPrice(ecpm);
                                }
                                ads.add(mediationCustomNativeAd);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            if (adError != null) {
                                callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                callLoadFail(40000, StringDecoder.decode("",
                                        ""));
                            }
                        }
                    };
                    NativeUnifiedAD nativeUnifiedAD;

                    if (isServerBidding()) {
                        nativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), listener, getAdm());
                    } else {
                        nativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), listener);
                    }

                    int maxDuration = GdtS2SUtils.getMaxVideoDuration(adSlot);
                    int minDuration = GdtS2SUtils.getMinVideoDuration(adSlot);
                    if (maxDuration > 0) {
                        nativeUnifiedAD.setMaxVideoDuration(maxDuration);
                    }
                    if (minDuration > 0) {
                        nativeUnifiedAD.setMinVideoDuration(minDuration);
                    }
                    nativeUnifiedAD.loadData(1);
                } else if (isExpressRender()) {
                    //加载信息流模板广告
                    NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
                        public Map<NativeExpressADView, GdtS2SNativeExpressAd> adViews = new HashMap<>();

                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            List<MediationCustomNativeAd> ads = new ArrayList<>();
                            for (NativeExpressADView adView : list) {
                                MediationCustomNativeAd mediationCustomNativeAd = new GdtS2SNativeExpressAd(adView, adSlot);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put(StringDecoder.decode("",
                                        ""), StringDecoder.decode("",
                                        ""));
                                map.put(StringDecoder.decode("",
                                        ""), StringDecoder.decode("",
                                        ""));
                                map.put(StringDecoder.decode("",
                                        ""), StringDecoder.decode("",
                                        ""));
                                mediationCustomNativeAd.setMediaExtraInfo(map);
                                if (isClientBidding()) {
                                    double ecpm = adView.getECPM();
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    mediationCustomNativeAd.setBiddingPrice(ecpm);
                                }
                                adViews.put(adView, (GdtS2SNativeExpressAd) mediationCustomNativeAd);
                                ads.add(mediationCustomNativeAd);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView adView) {
                            MediationCustomNativeAd nativeExpressAd = adViews.get(adView);
                            if (nativeExpressAd != null) {
                                nativeExpressAd.callRenderSuccess(-1, -2);
                            }
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView adView) {
                            MediationCustomNativeAd nativeExpressAd = adViews.get(adView);
                            if (nativeExpressAd != null) {
                                nativeExpressAd.callRenderFail(adView, 99999, StringDecoder.decode("",
                                        ""));
                            }
                        }

                        @Override
                        public void onADExposure(NativeExpressADView adView) {
                            MediationCustomNativeAd nativeExpressAd = adViews.get(adView);
                            if (nativeExpressAd != null) {
                                nativeExpressAd.callAdShow();
                            }
                        }

                        @Override
                        public void onADClicked(NativeExpressADView adView) {
                            MediationCustomNativeAd nativeExpressAd = adViews.get(adView);
                            if (nativeExpressAd != null) {
                                nativeExpressAd.callAdClick();
                            }
                        }

                        @Override
                        public void onADClosed(NativeExpressADView adView) {
                            GdtS2SNativeExpressAd nativeExpressAd = adViews.get(adView);
                            if (nativeExpressAd != null) {
                                nativeExpressAd.onDestroy();
                            }
                            adViews.remove(adView);
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView adView) {

                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            if (adError != null) {
                                callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                callLoadFail(40000, StringDecoder.decode("",
                                        ""));
                            }
                        }
                    };

                    NativeExpressAD nativeExpressAD;

                    if (isServerBidding()) {
                        nativeExpressAD = new NativeExpressAD(context, computeAdSize(adSlot),
                                serviceConfig.getADNNetworkSlotId(), listener, getAdm());
                    } else {
                        nativeExpressAD = new NativeExpressAD(context, computeAdSize(adSlot),
                                serviceConfig.getADNNetworkSlotId(), listener);
                    }
                    nativeExpressAD.loadAD(1);
                }
            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int failureReason, Map<String, Object> tags) {
        super.receiveBidResult(isWin, winPrice, failureReason, tags);
    }
}
