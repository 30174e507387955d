/*
 * Wraps one GDT native ad data object as a mediation custom native ad, keeping only that data so
 * it can be released.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.qq.e.ads.nativ.NativeUnifiedADData

/** A GDT self-rendered native ad handed to the mediation. */
class GdtS2SNativeAd(
    context: Context,
    private val adData: NativeUnifiedADData,
    adSlot: AdSlot
) : MediationCustomNativeAd() {

    /**
     * Destroying the mediation ad destroys the wrapped GDT data with it.
     */
    override fun onDestroy() {
        adData.destroy()
    }
}
