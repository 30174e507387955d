package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.ads.util.StringDecoder;

import AdTracker2.Logger;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 开屏广告
 */
public class GdtS2SCustomerSplash extends MediationCustomSplashLoader {

    public boolean adReady;

    public String requestToken;
    public Bid bid;

    public volatile SplashAD splashAd;

    public Context context;
    public String adnSlotId;

    public ViewGroup container;

    public static final String TAG = StringDecoder.decode("",
            "");

    @Override
    public void load(final Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        //该方法一般触发广告请求，ADN的sdk获取广告数据
        Logger.forTag(TAG).log(StringDecoder.decode("",
                "") + this);
        this.context = context;
        this.adnSlotId = serviceConfig.getADNNetworkSlotId();
        //load ad with adn slot id
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                BidResponse response = GDTS2SRequest.instance.send(GDTS2SRequest.instance.buildRequest(context, adnSlotId));
                if (response == null
                        || response.extra == null
                        || response.seatBids.isEmpty()
                        || response.seatBids.get(0).bids.isEmpty()
                ) {
                    callLoadFail(40000,
                            StringDecoder.decode("",
                                    ""));
                    Logger.forTag(TAG).warn(StringDecoder.decode("",
                            "") + GdtS2SCustomerSplash.this);
                    return;
                }
                requestToken = response.requestToken;
                bid = response.seatBids.get(0).bids.get(0);
                float price = bid.price < 0 ? 0 : bid.price;
                callLoadSuccess(price);

                Logger.forTag(TAG).log(StringDecoder.decode("",
                        "") + price + StringDecoder.decode("",
                        "") + GdtS2SCustomerSplash.this);
            }
        });
    }

    @Override
    public void showAd(final ViewGroup container) {
        Logger.forTag(TAG).log(StringDecoder.decode("",
                "") + this);
        S2SThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                //展示广告，并把广告设置到container中
                if (splashAd != null && adReady && container != null) {
                    Logger.forTag(TAG).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerSplash.this);
                    container.removeAllViews();
                    splashAd.setBidECPM((int) bid.price);
                    splashAd.showAd(container);
                } else if (bid != null) {
                    // 广告尚未加载完成，先保存容器，加载完成后再展示
                    Logger.forTag(TAG).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerSplash.this);
                    GdtS2SCustomerSplash.this.container = container;
                }
            }
        });
    }

    /**
     * 加载 gdt 开屏广告
     *
     * @param context 上下文
     */
    public final void loadSplashAd(Context context) {
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                adReady = false;
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000,
                            StringDecoder.decode("",
                                    ""));
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long deltaTime = expireTimestamp - SystemClock.elapsedRealtime();
                Logger.forTag(TAG).log(StringDecoder.decode("",
                        "") + expireTimestamp + StringDecoder.decode("",
                        "") + deltaTime + StringDecoder.decode("",
                        "") + GdtS2SCustomerSplash.this);
                if (deltaTime > 1000) {
                    adReady = true;
                    if (container != null) {
                        Logger.forTag(TAG).log(StringDecoder.decode("",
                                "") + expireTimestamp + StringDecoder.decode("",
                                "") + deltaTime + StringDecoder.decode("",
                                "") + GdtS2SCustomerSplash.this);
                        container.removeAllViews();
                        splashAd.setBidECPM((int) bid.price);
                        splashAd.showAd(container);
                    }
                } else {
                    adReady = false;
                    callLoadFail(40000,
                            StringDecoder.decode("",
                                    ""));
                }
            }
        };
        splashAd = new SplashAD(context, adnSlotId, listener, 3000, requestToken);
        splashAd.fetchAdOnly();
    }

    /**
     * 该开屏广告对象现在是否已经准备好展示
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> readyFuture = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                // 已拿到竞价结果即视为就绪
                if (bid != null) {
                    Logger.forTag(TAG).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerSplash.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.forTag(TAG).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerSplash.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = readyFuture.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                Logger.forTag(TAG).log(StringDecoder.decode("",
                        "") + adIsReadyStatus + StringDecoder.decode("",
                        "") + GdtS2SCustomerSplash.this);
                return adIsReadyStatus;
            } else {
                Logger.forTag(TAG).log(StringDecoder.decode("",
                        "") + GdtS2SCustomerSplash.this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.forTag(TAG).log(StringDecoder.decode("",
                    "") + GdtS2SCustomerSplash.this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * 竞价结果通知。竞价结果返回是否竞价成功。
     *
     * @param win 是否竞价成功
     */
    @Override
    public void receiveBidResult(final boolean win, final double winnerPrice, final int loseReason, final @Nullable Map<String, Object> extra) {
        if (win) {
            Logger.forTag(TAG).log(StringDecoder.decode("",
                    "") + bid.price + StringDecoder.decode("",
                    "") + winnerPrice + StringDecoder.decode("",
                    "") + GdtS2SCustomerSplash.this);

            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData callbackData = new BidCallbackData(bid.bidId,
                            1,
                            bid.price,
                            null,
                            null,
                            null);
                    GDTS2SRequest.instance.reportBidResult(callbackData);
                    //load ad with bid token
                    loadSplashAd(context);
                }
            });
        } else {
            Logger.forTag(TAG).log(StringDecoder.decode("",
                    "") + bid.price + StringDecoder.decode("",
                    "") + winnerPrice + StringDecoder.decode("",
                    "") + GdtS2SCustomerSplash.this);

            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData callbackData = new BidCallbackData(bid.bidToken,
                            2,
                            bid.price,
                            2,
                            1,
                            null);
                    GDTS2SRequest.instance.reportBidResult(callbackData);
                }
            });
        }
    }

    /**
     * 如果是服务端竞价返回true,客户端竞价返回false
     *
     * @return true:服务端
     */
    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    /**
     * 如果是客户端竞价返回true,服务端竞价返回false
     *
     * @return true:客户端
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * 在广告销毁时执行
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        splashAd = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
