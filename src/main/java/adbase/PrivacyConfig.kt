/*
 * Supplies the privacy and device values the ad layer reads, as open getters for a subclass to
 * override, defaulting to empty strings, zero, false or null. text instead reads the raw
 * ad_strategy resource anew on each access, and is null while AdAppContext has no appContext.
 */
package adbase

import neo.android.ctscroge.tjb.R

open class PrivacyConfig {
    open val imei: String
        get() = ""

    open val oaid: String
        get() = ""

    open val androidId: String
        get() = ""

    open val macAddress: String
        get() = ""

    open val imsi: String
        get() = ""

    open val sdkVersionCode: Int
        get() = 0

    // 是否允许ADN个性化推荐
    open val isPersonalizedAdAllowed: Boolean
        get() = false

    open val allowedPackages: List<String>?
        get() = null

    open val maxStorageSize: Int
        get() = 0

    open val location: String
        get() = ""

    // 获取UA信息
    open val userAgent: String
        get() = ""

    // 内置的广告策略（平台、应用 id、各广告位的瀑布流），无下发策略时使用
    open val text: String?
        get() = AdAppContext.appContext?.resources?.openRawResource(R.raw.ad_strategy)
            ?.bufferedReader()?.use { it.readText() }
}
