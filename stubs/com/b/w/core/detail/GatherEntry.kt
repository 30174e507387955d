package com.b.w.core.detail

import android.content.Context
import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.lang.reflect.Modifier

/**
 * Stands in for the maker's in-house ad-data gatherer: reads what an ad object holds into a map for
 * the ad reports. The real one digs into each network SDK's private ad data; the stand-in SDKs' ads
 * hold only their own plain fields (ids, prices, request ids), and those are what this one reads,
 * once [init] started it (the app does so when an ad strategy is put in use).
 */
object GatherEntry {

    private const val REQUEST_ID = "requestId"
    private val PLATFORM_PACKAGES = listOf("java.", "javax.", "kotlin.", "android.", "androidx.", "dalvik.")

    private var context: Context? = null
    private var debug = false
    private var pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = null
    private var ylhBiddingNetworkName: String? = null

    @JvmStatic
    fun init(context: Context?, debug: Boolean) {
        this.context = context
        this.debug = debug
    }

    @JvmStatic
    fun setCheckPanglePluginVersionExistingSwitch(switch: ICheckPanglePluginVersionExistingSwitch) {
        pluginVersionSwitch = switch
    }

    @JvmStatic
    fun setYlhBiddingNetworkName(name: String) {
        ylhBiddingNetworkName = name
    }

    /** The ad object's own plain fields (strings, numbers, booleans) by name; null for no ad, or before [init]. */
    @JvmStatic
    fun gather(ad: Any?): Map<*, *>? = if (context == null) null else ad?.let(::fieldsOf)

    /** A CSJ ad's mediation values (network, slot, ecpm); null for any other ad. */
    @JvmStatic
    fun gatherTTValue(ad: Any?): Map<*, *>? {
        val manager = when (ad) {
            is TTNativeExpressAd -> ad.mediationManager
            is TTFeedAd -> ad.mediationManager
            is TTFullScreenVideoAd -> ad.mediationManager
            is TTRewardVideoAd -> ad.mediationManager
            is CSJSplashAd -> ad.mediationManager
            else -> return null
        }
        return fieldsOf(manager.showEcpm)
    }

    /** The request id the ad was loaded under, if it keeps one. */
    @JvmStatic
    fun getRequestId(ad: Any?): String? = gather(ad)?.get(REQUEST_ID) as? String

    private fun fieldsOf(ad: Any): Map<String, Any> {
        val values = LinkedHashMap<String, Any>()
        var type: Class<*>? = ad.javaClass
        while (type != null) {
            val name = type.name
            if (PLATFORM_PACKAGES.any { name.startsWith(it) }) break
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                val value = runCatching { field.isAccessible = true; field.get(ad) }.getOrNull() ?: continue
                if (value is String || value is Number || value is Boolean) values.putIfAbsent(field.name, value)
            }
            type = type.superclass
        }
        return values
    }
}
