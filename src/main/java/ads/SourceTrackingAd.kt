package ads

import AdTracker2.Logger
import ad.cache.AdInfo
import ad.cache.AdBase as CachedAd
import adbase.AdPolicyStore
import adbase.ConfigManager
import placement.PlacementManager as NetworkPlatform
import app.ads.util.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError

abstract class SourceTrackingAd(
    adInfo: AdInfo
) : CachedAd(adInfo) {
    private var fallbackNetworkCode: Int? = 0

    val specialNetworkFirmIds = listOf(101483, 101603)

    var sourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            handleAdSourceFailure(adInfo, adError, bidding = true)
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            val sourceNetworkCode = getNetworkFirmCode(adInfo, fallbackNetworkCode)
            if (sourceNetworkCode == 1 || sourceNetworkCode == 1001) {
                ShowCounter.incrementCount()
            }
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            handleAdSourceFailure(adInfo, adError, bidding = false)
        }
    }

    /** [sourceStatusListener] as the ads set it on their AnyThink ad. */
    val adSourceStatusListener: ATAdSourceStatusListener
        get() = sourceStatusListener

    private fun handleAdSourceFailure(aTAdInfo: ATAdInfo, adError: AdError, bidding: Boolean) {
        val networkCode = getNetworkFirmCode(aTAdInfo, fallbackNetworkCode)

        if (networkCode == 1 || networkCode == 1001) {
            val adUnitId = aTAdInfo.networkPlacementId ?: ""
            val ecpm = ecpmValue(aTAdInfo).toInt()

            // 解析错误信息的正则表达式
            val pattern = Regex(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            
            // 获取完整错误信息字符串
            val fullErrorInfo = adError.fullErrorInfo

            // 正则表达式解析结果，使用fullErrorInfo
            var errorCode = 0
            var subCode = 0

            // 使用findAll找到所有匹配项
            for (matchResult in pattern.findAll(fullErrorInfo)) {
                // match.groups[0]是整个匹配，从第1个开始是捕获组
                val sign = matchResult.groupValues[1]
                val value = matchResult.groupValues[2].trim()

                if (sign == StringDecoder.decode("", "")) {
                    try {
                        errorCode = value.toInt()
                    } catch (e: Exception) {
                    }
                }

                if (sign == StringDecoder.decode("", "")) {
                    try {
                        val subCodePattern = Regex(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        val subCodeMatch = subCodePattern.matchEntire(value)
                        if (subCodeMatch != null) {
                            subCode = subCodeMatch.groupValues[1].trim().toInt()
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // 记录错误
            if (bidding) {
                reportLoadFailed(
                    networkCode,
                    adUnitId,
                    ecpm,
                    0,
                    0,
                   StringDecoder.decode("", "") + adError.fullErrorInfo
                )

                Logger.tag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ).error(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adInfo.name + StringDecoder.decode(
                        "",
                        ""
                    ) + networkCode + StringDecoder.decode(
                        "",
                        ""
                    ) + adUnitId + StringDecoder.decode(
                        "",
                        ""
                    ) + adError.fullErrorInfo
                )
            } else if (errorCode != 0 || subCode != 0) {
                reportLoadFailed(
                    networkCode,
                    adUnitId,
                    ecpm,
                    errorCode,
                    subCode,
                    adError.fullErrorInfo
                )

                Logger.tag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ).error(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adInfo.name + StringDecoder.decode(
                        "",
                        ""
                    ) + networkCode + StringDecoder.decode(
                        "",
                        ""
                    ) + adUnitId + StringDecoder.decode(
                        "",
                        ""
                    ) + errorCode + StringDecoder.decode(
                        "",
                        ""
                    ) + subCode + StringDecoder.decode(
                        "",
                        ""
                    ) + adError.fullErrorInfo
                )
            }

            // 检查是否需要过滤
            val filterErrorCodes = AdPolicyStore.instance().policy.getFilterErrorCodes()
            if (filterErrorCodes != null && filterErrorCodes.contains("$errorCode,$subCode")) {
                Logger.tag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ).warn(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adInfo.name + StringDecoder.decode(
                        "",
                        ""
                    ) + errorCode + StringDecoder.decode(
                        "",
                        ""
                    ) + subCode + StringDecoder.decode(
                        "",
                        ""
                    ) + adUnitId + StringDecoder.decode(
                        "",
                        ""
                    )
                )

                val placementIds = mutableListOf<String>()
                
                // 根据provider获取网络ID
                val adRequest = ConfigManager.getInstance().getAdRequest()
                adRequest?.providers?.forEach { provider ->
                    val sources = listOf(
                        provider?.waterfallConfig?.waterfall,
                        provider?.biddingConfig?.bidders,
                        provider?.fallbackConfig?.fallbacks
                    ).filterNotNull().flatten()

                    val providerPlacementIds = sources.filter {
                        it?.type == 1002
                    }.mapNotNull { source ->
                        source?.placementId
                    }
                    placementIds.addAll(providerPlacementIds)
                }
                placementIds.forEach {
                    ATSDK.setFilterNetworkFirmIdList(it, listOf(StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    )))
                }
            }
        }
    }

    private fun ecpmValue(adInfo: ATAdInfo?): Number = if (adInfo == null || adInfo.ecpm <= 1.1) 0 else adInfo.ecpm * 10000

    // 按网络名称查找对应的网络编号，未知名称返回0
    private fun getNetworkCode(networkName: String): Int {
        val networkFirm = when (networkName) {
            StringDecoder.decode("", "") -> NetworkPlatform.byId(1)
            StringDecoder.decode("", "") -> NetworkPlatform.byId(7)
            StringDecoder.decode("", "") -> NetworkPlatform.byId(5)
            StringDecoder.decode("", "") -> NetworkPlatform.byId(2)
            StringDecoder.decode("", "") -> NetworkPlatform.byId(3)
            StringDecoder.decode("", "") -> NetworkPlatform.byId(6)
            else -> null
        }
        return networkFirm?.code ?: 0
    }

    /**
     * 记录广告加载时的数据
     */
    open fun logAdSourceAttempt(aTAdInfo: ATAdInfo?, contentMap: Map<*, *>? = null, requestId: String?) {
        Logger.tag(
            StringDecoder.decode(
                "",
                ""
            )
        )
        .info(
            StringDecoder.decode(
                "",
                ""
            ) + contentMap
        )
        try {
            fallbackNetworkCode = contentMap?.get(StringDecoder.decode("", "")) as Int?
        } catch (e: Exception) {
        }
        super.reportLoaded(
            getNetworkFirmCode(aTAdInfo, fallbackNetworkCode),
            aTAdInfo?.networkPlacementId ?: "",
            ecpmValue(aTAdInfo).toString(),
            contentMap,
            requestId
        )
    }

    /**
     * 记录广告填充时的数据
     */
    fun reportAdSourceFilled(adInfo: ATAdInfo, requestId: String?) {
        val networkCode = if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            getNetworkCode(adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString())
        } else {
            getNetworkFirmCode(adInfo, fallbackNetworkCode)
        }
        val placementId = if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString()
        } else {
            adInfo.networkPlacementId
        }
        reportShown(
            networkCode,
            placementId,
            ecpmValue(adInfo).toString(),
            requestId
        )
    }

    /**
     * 记录广告结果时的数据
     */
    fun reportAdSourceResult(adInfo: ATAdInfo, requestId: String?) {
        val networkCode = if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            getNetworkCode(adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString())
        } else {
            getNetworkFirmCode(adInfo, fallbackNetworkCode)
        }
        val placementId = if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap.get(StringDecoder.decode("", "")).toString()
        } else {
            adInfo.networkPlacementId
        }
        super.reportRendered(
            networkCode,
            placementId,
            ecpmValue(adInfo).toString(),
            requestId
        )
    }
}
