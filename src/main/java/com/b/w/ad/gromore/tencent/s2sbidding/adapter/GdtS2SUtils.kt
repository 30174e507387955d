package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import com.bytedance.sdk.openadsdk.AdSlot

/**
 * The video length limits a native slot asks of GDT (seconds, 0 = none). The mediation slot carries
 * them among its extras under keys the tree does not show, so none is read: no limit.
 */
object GdtS2SUtils {
    /**
     * Always 0 (no limit), whatever the slot, null included.
     */
    @JvmStatic
    fun getMaxVideoDuration(adSlot: AdSlot?): Int = 0

    @JvmStatic
    fun getMinVideoDuration(adSlot: AdSlot?): Int = 0
}
