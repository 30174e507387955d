package feed

import AdTracker2.Logger
import feed.FeedLoadCallback
import adbase.AdAppContext
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import keys.AdKeys
import app.ads.util.StringDecoder

/**
 * 信息流广告加载器
 */
class FeedLoader : NativeCPUManager.CPUAdListener {
    companion object {
        const val AD_TYPE_FEED = 1001
        const val AD_TYPE_BANNER = 1002
        const val AD_TYPE_SPLASH = 1003
    }

    private val STATE_IDLE = 0
    private val STATE_LOADING = 1
    private var state: Int = STATE_IDLE

    var requestCount = 0
        private set

    private val pageSize = 1022
    private val requestTimeoutMillis = 7000

    private var feedLoadCallback: FeedLoadCallback<IBasicCPUData>? = null

    private val manager: NativeCPUManager by lazy {
        val context = AdAppContext.getContext()
        val appId = AdKeys.cpuAppId()
        NativeCPUManager(context, appId, this).apply {
            this.setRequestTimeoutMillis(requestTimeoutMillis)
            this.setRequestParameter(
                CPUAdRequest.Builder().setDownloadAppConfirmPolicy(2)
                    .setCustomUserId(AdAppContext.getConfigOrDefault().strategy.userId)
                    .setLpDarkMode(false)
                    .setLpFontSize(CpuLpFontSize.REGULAR).build()
            )
        }
    }

    // 没有回调时暂存加载到的数据
    private val cachedItems = mutableListOf<IBasicCPUData>()

    /**
     * @param isShowAd 透传给 [NativeCPUManager.loadAd]
     */
    fun requestAd(isShowAd: Boolean) {
        if (state == STATE_IDLE) {
            requestCount++
            Logger.d(
                StringDecoder.decode(
                    "",
                    ""
                ) + requestCount
            )
            state = STATE_LOADING
            manager.loadAd(requestCount, pageSize, isShowAd)
        } else {
            Logger.i(
                StringDecoder.decode(
                    "",
                    ""
                ) + requestCount
            )
        }
    }

    fun setFeedLoadCallback(callback: FeedLoadCallback<IBasicCPUData>?) {
        if (callback != null) {
            if (cachedItems.size > 0) {
                callback.onLoaded(cachedItems.toMutableList())
                cachedItems.clear()
            }
        }
        feedLoadCallback = callback
    }

    override fun onAdError(message: String?, code: Int) {
        Logger.i(
            StringDecoder.decode(
                "",
                ""
            ) + code + StringDecoder.decode(
                "",
                ""
            ) + message
        )
        if (requestCount > 0) {
            requestCount--
        }
        state = STATE_IDLE
        feedLoadCallback?.onError(code, message)
    }

    override fun onAdLoaded(ads: MutableList<IBasicCPUData>?) {
        Logger.i(
            StringDecoder.decode(
                "",
                ""
            ) + requestCount
        )
        state = STATE_IDLE
        if (ads != null) {
            if (feedLoadCallback == null) {
                cachedItems.addAll(ads)
            } else {
                feedLoadCallback?.onLoaded(ads)
            }
        } else {
            feedLoadCallback?.onError(
                10001,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        Logger.d(
            StringDecoder.decode(
                "",
                ""
            ) + position + StringDecoder.decode(
                "",
                ""
            ) + reason
        )
    }

    override fun onExitLp() {
        Logger.d(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onLpCustomEventCallBack(
        data: HashMap<String, Any>?,
        listener: NativeCPUManager.DataPostBackListener?
    ) {
        Logger.d(
            StringDecoder.decode(
                "",
                ""
            ) + data
        )
    }

    override fun onVideoDownloadFailed() {
        Logger.w(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onVideoDownloadSuccess() {
        Logger.d(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
}
