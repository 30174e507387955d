package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.ads.util.StringDecoder;

import app.ads.util.StringDecoder;

import AdTracker2.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerReward extends MediationCustomRewardVideoLoader {

  public static final String LOG_TAG =
      StringDecoder.decode("", "", new StringBuilder(), "");
  public String slotId;
  public String responseId;
  public Bid bid;
  public IMediationAdSlot mediationAdSlot;
  public Context context;
  public Activity loaderActivity;
  public volatile RewardVideoAD rewardVideoAD;
  public boolean adLoaded;

  public GdtS2SCustomerReward() {
    super();
  }

  @Override
  public void load(final Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
    Logger.forTag(StringDecoder.decode("",
        ""))
        .d(StringDecoder.decode("", "") + this);
    this.context = context;
    slotId = serviceConfig.getADNNetworkSlotId();
    mediationAdSlot = adSlot.getMediationAdSlot();
    S2SThreadUtils.execute(
        new Runnable() {
          @Override
          public void run() {
            GDTS2SRequest request = GDTS2SRequest.instance;
            BidResponse response = request.sendRequest(request.buildRequest(context, slotId));
            if (response != null && response.status != null && !response.seats.isEmpty() && !response.seats.get(0).bids.isEmpty()) {
              responseId = response.responseId;
              bid = response.seats.get(0).bids.get(0);
              float price = bid.price < 0 ? 0 : bid.price;
              callLoadSuccess(price);
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .d(StringDecoder.decode("",
                      "") + price + StringDecoder.decode("",
                      "") + GdtS2SCustomerReward.this);
            } else {
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .e(StringDecoder.decode("",
                      "") + GdtS2SCustomerReward.this);
              callLoadFail(40000, StringDecoder.decode("",
                  ""));
            }
          }
        });
  }

  @Override
  public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
    if (win) {
      Logger.forTag(StringDecoder.decode("",
          ""))
          .d(StringDecoder.decode("",
              "") + bid.price + StringDecoder.decode("",
              "") + winPrice + StringDecoder.decode("",
              "") + GdtS2SCustomerReward.this);
      S2SThreadUtils.execute(
          new Runnable() {
            @Override
            public void run() {
              BidCallbackData data =
                  new BidCallbackData(bid.bidId, 1, bid.price, null, null,
                      null);
              GDTS2SRequest.instance.sendBidCallback(data);
              loadAd(context);
            }
          });
    } else {
      Logger.forTag(StringDecoder.decode("",
          ""))
          .d(StringDecoder.decode("",
              "") + bid.price + StringDecoder.decode("",
              "") + winPrice + StringDecoder.decode("",
              "") + GdtS2SCustomerReward.this);
      S2SThreadUtils.execute(
          new Runnable() {
            @Override
            public void run() {
              BidCallbackData data =
                  new BidCallbackData(
                      bid.token, 2, bid.price, 2,
                      1, null);
              GDTS2SRequest.instance.sendBidCallback(data);
            }
          });
    }
  }

  public final void loadAd(Context context) {
    RewardVideoADListener adlistener =
        new RewardVideoADListener() {
          @Override
          public void onADLoad() {
            Logger.forTag(StringDecoder.decode("",
                ""))
                .d(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
            adLoaded = true;
            if (loaderActivity != null) {
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .d(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
              rewardVideoAD.setBidECPM(rewardVideoAD.getECPM());
              rewardVideoAD.showAD(loaderActivity);
            }
          }

          @Override
          public void onVideoCached() {
            callAdVideoCache();
          }

          @Override
          public void onADShow() {
            callRewardVideoAdShow();
          }

          @Override
          public void onADExpose() {
          }

          @Override
          public void onReward(final Map<String, Object> map) {
            callRewardVideoRewardVerify(
                new MediationRewardItem() {

                  @Override
                  public float getAmount() {
                    return 0;
                  }

                  @Override
                  public boolean rewardVerify() {
                    return true;
                  }

                  @Override
                  public String getRewardName() {
                    return null;
                  }

                  @Override
                  public Map<String, Object> getCustomData() {
                    return map;
                  }
                });
          }

          @Override
          public void onADClick() {
            callRewardVideoAdClick();
          }

          @Override
          public void onVideoComplete() {
            callRewardVideoComplete();
          }

          @Override
          public void onADClose() {
            callRewardVideoAdClosed();
          }

          @Override
          public void onError(AdError adError) {
            adLoaded = false;
            if (adError != null) {
              callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
            } else {
              callLoadFail(40000, StringDecoder.decode("",
                  ""));
            }
          }
        };
    // Volume stays on unless the slot is known to be muted
    rewardVideoAD = new RewardVideoAD(context, slotId, adlistener,
        !(mediationAdSlot != null && mediationAdSlot.isMuted()), responseId);
    rewardVideoAD.loadAD();
  }

  @Override
  public MediationConstant.AdIsReadyStatus isReadyCondition() {
    Future<MediationConstant.AdIsReadyStatus> f = S2SThreadUtils.submit(
        new Callable<MediationConstant.AdIsReadyStatus>() {
          @Override
          public MediationConstant.AdIsReadyStatus call() throws Exception {
            if (bid != null) {
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .d(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
              return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .d(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
              return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
          }
        });
    try {
      MediationConstant.AdIsReadyStatus status = f.get(500, TimeUnit.MILLISECONDS);
      if (status != null) {
        Logger.forTag(StringDecoder.decode("",
            ""))
            .d(StringDecoder.decode("", "")
                + status + StringDecoder.decode("",
                "") + this);
        return status;
      } else {
        Logger.forTag(StringDecoder.decode("",
            ""))
            .d(StringDecoder.decode("", "") + this);
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
      }
    } catch (Exception e) {
      e.printStackTrace();
      Logger.forTag(StringDecoder.decode("",
          ""))
          .d(StringDecoder.decode("", "") + this);
      return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    rewardVideoAD = null;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void showAd(final Activity activity) {
    Logger.forTag(StringDecoder.decode("",
        ""))
        .d(StringDecoder.decode("", "") + this);
    S2SThreadUtils.post(
        new Runnable() {
          @Override
          public void run() {
            if (rewardVideoAD != null && adLoaded) {
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .d(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
              rewardVideoAD.setBidECPM(rewardVideoAD.getECPM());
              rewardVideoAD.showAD(activity);
            } else if (bid != null) {
              // Not loaded yet: remember the activity so onADLoad can show the ad
              Logger.forTag(StringDecoder.decode("",
                  ""))
                  .d(StringDecoder.decode("", "")
                      + GdtS2SCustomerReward.this);
              loaderActivity = activity;
            }
          }
        });
  }

  public boolean isClientBidding() {
    return getBiddingType() == 1;
  }

  public boolean isServerBidding() {
    return getBiddingType() == 2;
  }
}
