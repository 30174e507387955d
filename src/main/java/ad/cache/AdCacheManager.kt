package ad.cache

import AdTracker2.Logger
import adbase.AdAppContext
import app.ads.util.StringDecoder as DecodedText
import android.os.SystemClock
import app.ads.util.StringDecoder
import ad.cache.AdError2
import ad.cache.LoadError
import ad.cache.NotFoundError
import ad.cache.TimeoutError
import ad.cache.AdDisplay as AdFlyweight
import ad.cache.AdBase as AdSdk
import ad.cache.AdErrorDisplay as AdFailure
import ad.cache.WorkshopRegistry as AdWorkshopRegistry
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 广告缓存管理器
 * 负责缓存广告信息和实例
 */
class AdCacheManager private constructor() {
    // 缓存广告实例，key 格式为 adId_width_height
    private val adCache = ConcurrentHashMap<String, AdFlyweight>()

    companion object {
        // 广告默认有效期：3000秒
        const val maxAgeMillis = 3_000_000L
        // 清理间隔：30秒
        const val cleanupIntervalMillis = 30_000L

        @JvmStatic
        val instance: AdCacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ AdCacheManager() }
    }

    init {
        // 仅初始化定时器
        initializeCleanupTimer()
    }

    private fun initializeCleanupTimer() {
        val mutex = Mutex()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    while (true) {
                        delay(cleanupIntervalMillis)
                        val iterator = adCache.entries.iterator()
                        while (iterator.hasNext()) {
                            val flyweight = iterator.next().value
                            if (evictIfStale(flyweight)) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断广告是否超时或处于状态 3~6；返回 true 表示应从缓存中移除
     */
    private fun evictIfStale(adFlyweight: AdFlyweight?): Boolean {
        if (adFlyweight == null) return true
        val age = SystemClock.elapsedRealtime() - adFlyweight.createdAt
        val expiredByTime = age >= maxAgeMillis
        val inEndState = adFlyweight is AdSdk && adFlyweight.platformId in arrayOf(3, 4, 5, 6)
        if (!expiredByTime && !inEndState) {
            return false
        }
        // 超时或状态为 5 时销毁广告并打印日志
        if (expiredByTime || (adFlyweight is AdSdk && adFlyweight.platformId == 5)) {
            Logger.announcer
                    .announce(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode("", "")
                            + adFlyweight
                            + StringDecoder.decode("", "")
                            + adFlyweight.platformId)
            adFlyweight.destroy()
        }
        return true
    }

    private fun getOrCreateAd(adInfo: AdInfo): AdFlyweight? {
        val key = "${adInfo.platformAdId}_${adInfo.width}_${adInfo.height}"
        if (!adCache.containsKey(key)) {
            // 获取广告工厂
            val factory = AdWorkshopRegistry.getAdWorkshop(adInfo.placement?.platform)
            if (factory == null) {
                Logger.announcer
                        .announce(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode(
                                "",
                                ""
                        ) + adInfo.placement?.platform)
                adCache[key] = AdFailure(LoadError())
            } else {
                // 在创建前确保已初始化
                if (!factory.isInitialized() || !factory.isInitialized()) {
                    factory.requestAd(AdAppContext.instance.context)
                }
                Logger.announcer.announce(StringDecoder.decode("", ""))
                        .detail(StringDecoder.decode("", "") + factory::class.simpleName)
                val ad = factory.createAd(adInfo)
                if (ad == null) {
                    Logger.announcer
                            .announce(StringDecoder.decode("", ""))
                            .log(StringDecoder.decode(
                                    "",
                                    ""
                            ) + adInfo.extra)
                    adCache[key] = AdFailure(NotFoundError())
                } else {
                    adCache[key] = ad
                    Logger.announcer.announce(StringDecoder.decode("", ""))
                            .detail(StringDecoder.decode("", "")
                                    + ad::class.simpleName
                                    + StringDecoder.decode("", "")
                                    + adInfo)
                }
            }
        }
        return adCache[key]
    }

    fun getCachedAdCode(platformAdId: String, adWidth: Int, adHeight: Int): Int? {
        val key = "${platformAdId}_${adWidth}_$adHeight"
        val ad = adCache[key]
        return if (ad is AdSdk) ad.getAdCode() else null
    }

    fun isLoaded(platformAdId: String, adWidth: Int, adHeight: Int): Boolean {
        val key = "${platformAdId}_${adWidth}_$adHeight"
        val ad = adCache[key]
        return ad != null && ad.platformId == 2
    }

    fun isLoading(platformAdId: String, adWidth: Int, adHeight: Int): Boolean {
        val key = "${platformAdId}_${adWidth}_$adHeight"
        val ad = adCache[key]
        return ad != null && ad.platformId == 1
    }

    fun loadAd(
        adTrackData: AdTrackData,
        flyweightCallback: AdLoadListener?,
        adWidth: Int,
        adHeight: Int
    ): AdFlyweight? {
        val adInfo = AdInfo(
                platform = adTrackData.source,
                placement = adTrackData.placement,
                platformAdId = adTrackData.adId,
                adCode = adTrackData.rank?.toInt(),
                extra = "",
                width = adWidth,
                height = adHeight
        )
        val ad = getOrCreateAd(adInfo)
        if (ad == null) {
            flyweightCallback?.onResult(AdFailure(TimeoutError()))
        } else if (ad is AdSdk) {
            val sdkAd = ad
            val loadCallback = object : AdLoadCallback {
                override fun onError(error: AdError2) {
                    flyweightCallback?.onResult(AdFailure(error))
                }

                override fun onAdLoaded() {
                    flyweightCallback?.onResult(sdkAd)
                }
            }
            sdkAd.addLoadCallback(loadCallback)
            sdkAd.release()
        } else {
            flyweightCallback?.onResult(ad)
        }
        adCache["${adTrackData.adId}_${adWidth}_$adHeight"] = ad!!
        return ad
    }

    fun fetchAd(
        adTrackData: AdTrackData,
        adFlyweightCallback: AdLoadListener,
        adWidth: Int,
        adHeight: Int
    ) {
        val key = "${adTrackData.adId}_${adWidth}_$adHeight"
        val existFlyweight = adCache[key]
        if (evictIfStale(existFlyweight)) {
            adCache.remove(key)
        }
        val existAd = adCache[key]
        if (existAd == null) {
            Logger.announcer.announce(StringDecoder.decode("", ""))
                    .detail(DecodedText.concat("", "", StringBuilder(), key))
            loadAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
        } else if (existAd is AdSdk) {
            val sdkAd = existAd
            Logger.announcer.announce(StringDecoder.decode("", ""))
                    .detail(StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + existAd.platformId)
            when (existAd.platformId) {
                0 -> {
                    val loadCallback = object : AdLoadCallback {
                        override fun onError(error: AdError2) {
                            adFlyweightCallback.onResult(AdFailure(error))
                        }

                        override fun onAdLoaded() {
                            adFlyweightCallback.onResult(sdkAd)
                        }
                    }
                    sdkAd.addLoadCallback(loadCallback)
                    sdkAd.release()
                }
                1 -> {
                    val loadCallback = object : AdLoadCallback {
                        override fun onError(error: AdError2) {
                            adFlyweightCallback.onResult(AdFailure(error))
                        }

                        override fun onAdLoaded() {
                            adFlyweightCallback.onResult(sdkAd)
                        }
                    }
                    sdkAd.addLoadCallback(loadCallback)
                }
                2 -> adFlyweightCallback.onResult(existAd)
                3, 4 -> {
                    adCache.remove(key)
                    loadAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }
                5, 6 -> {
                    adCache.remove(key)
                    loadAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }
                else -> { /* no-op */ }
            }
        } else {
            Logger.announcer.announce(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + existAd)
            adFlyweightCallback.onResult(existAd)
        }
    }
}
