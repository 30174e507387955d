package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import AdTracker2.Logger;

import app.ads.util.StringDecoder;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerInterstitial extends MediationCustomInterstitialLoader {

    public static final String TAG = "GdtS2SCustomerInterstitial";
    public Activity activity;
    public String slotId;
    public Activity showActivity;
    public boolean adReady;
    public volatile UnifiedInterstitialAD ad;
    public Bid bid;
    public String extraData;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }


    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        Logger.withTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + this);
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    slotId = serviceConfig.getADNNetworkSlotId();

                    GDTS2SRequest gdtS2SRequest = GDTS2SRequest.INSTANCE;
                    BidRequest bidRequest = gdtS2SRequest.buildRequest(context, slotId);
                    BidResponse bidResponse = gdtS2SRequest.send(bidRequest);

                    if (bidResponse != null && bidResponse.requestId != null && !bidResponse.seatBids.isEmpty() && !bidResponse.seatBids.get(0).bids.isEmpty()) {
                        extraData = bidResponse.extraData;
                        bid = bidResponse.seatBids.get(0).bids.get(0);
                        float price = bid.price < 0.0f ? 0.0f : bid.price;
                        callLoadSuccess(price);
                        Logger.withTag(StringDecoder.decode("", ""))
                                .log(StringDecoder.decode("", "") + price
                                        + StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    } else {
                        callLoadFail(40000, StringDecoder.decode("", ""));
                        Logger.withTag(StringDecoder.decode("", ""))
                                .error(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    }
                } else {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .error(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    callLoadFail(40000, StringDecoder.decode("", ""));

                }
            }
        });


    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> readyFuture = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (GdtS2SCustomerInterstitial.this.bid != null) {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });

        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = readyFuture.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                Logger.withTag(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode("", "") + adIsReadyStatus
                                + StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                return adIsReadyStatus;
            } else {
                Logger.withTag(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void showAd(final Activity activity) {
        S2SThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && adReady) {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    ad.setBidECPM(ad.getECPM());
                    ad.show(activity);
                } else if (bid != null) {
                    showActivity = activity;
                    Logger.withTag(StringDecoder.decode("", ""))
                            .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    ad.destroy();
                    ad = null;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public final void loadAd(final Activity activity) {
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger.withTag(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                adReady = true;
                // showAd was called before the ad arrived: show it now
                if (showActivity != null) {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .log(StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
                    ad.setBidECPM(ad.getECPM());
                    ad.show(showActivity);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {

                adReady = false;

                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000, StringDecoder.decode("", ""));
                }

            }

            @Override
            public void onADOpened() {
                callInterstitialAdOpened();
            }

            @Override
            public void onADExposure() {
                callInterstitialShow();
            }

            @Override
            public void onADClicked() {
                callInterstitialAdClick();
            }

            @Override
            public void onADLeftApplication() {
                callInterstitialAdLeftApplication();
            }

            @Override
            public void onADClosed() {
                callInterstitialClosed();
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };
        ad = new UnifiedInterstitialAD(this.activity, slotId, adListener, null, extraData);
        ad.loadAD();
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {

        if (win) {
            Logger.withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + bid.price
                            + StringDecoder.decode("", "") + winnerPrice
                            + StringDecoder.decode("", "") + GdtS2SCustomerInterstitial.this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData bidCallbackData = new BidCallbackData(bid.bidId, 1, bid.price, null, null, null);
                    //执行s2s竞胜回传
                    GDTS2SRequest.INSTANCE.reportCallback(bidCallbackData);
                    loadAd(activity);
                }
            });

        } else {
            Logger.withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + bid.price
                            + StringDecoder.decode("", "") + winnerPrice
                            + StringDecoder.decode("", "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData bidCallbackData = new BidCallbackData(bid.bidToken, 2, bid.price, 2, 1, null);
                    //执行s2s竞价失败回传
                    GDTS2SRequest.INSTANCE.reportCallback(bidCallbackData);
                }
            });

        }

    }


}
