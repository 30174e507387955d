package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.qq.e.ads.nativ.NativeExpressADView

/** A GDT express native ad view handed to the mediation. */
class GdtS2SNativeExpressAd(
    adView: NativeExpressADView,
    adSlot: AdSlot
) : MediationCustomNativeAd()
