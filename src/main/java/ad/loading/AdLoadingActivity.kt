package ad.loading

import app.ads.util.StringDecoder
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import app.reward.dialog.ConnectivityChecker
import tracking.AppLogger
import ad.cache.AdError2
import config.ConfigProvider
import databinding.AdBinding
import window.WindowHelper
import devicecheck.DeviceChecker
import app.ads.loader.AdManager.AdManagerHolder
import app.ads.loader.AdLoadCallback
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * 广告加载页
 *
 * 流程：先尝试加载广告，若广告不可用或加载失败，手动 finishWithResult() → 结果码 1012
 * 流程：广告展示时，onAdReported 回调触发 → finishWithResult() → 结果码 1012
 *
 */
class AdLoadingActivity : BaseDialogActivity() {

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdBinding.inflate(layoutInflater)
    }

    private val viewModel: BaseViewModel by viewModels()

    override fun screenName(): String = StringDecoder.decode("","")
    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupContent() {
        WindowHelper.setStatusBar(this, Color.WHITE, true)

        // 禁用返回键（不作为加载页被中断）
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })

        ConfigProvider.get().refresh()

        if (DeviceChecker.isRestricted() || ConnectivityChecker.isVpnActive()) {
            finishWithResult()
            return
        }

        AppLogger.recordStart(screenName() + StringDecoder.decode("",""))

        AdManagerHolder.instance().load(1012, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) {
                AppLogger.recordLoad(screenName() + StringDecoder.decode("",""))
                AdManagerHolder.instance().report(1020)
                lifecycleScope.launch {
                    var shown = false
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (shown) return@repeatOnLifecycle
                        shown = true
                        val container = viewBinding().adContainer
                        adFlyweight.show2(this@AdLoadingActivity, container, object : AdEventListener {
                            override fun onAdShown() {
                                AppLogger.recordShow(screenName() + StringDecoder.decode("",""))
                            }

                            override fun onAdClicked() {
                                AppLogger.recordAction(screenName() + StringDecoder.decode("",""))
                            }

                            override fun onAdFailed(adError: AdError2) {
                                AppLogger.recordAction(screenName() + StringDecoder.decode("",""))
                                finishWithResult()
                            }

                            override fun onAdReported(
                                uuid: String, slotId: Int, platformId: Int,
                                adId: String, price: Long, adActivityTime: Long, requestId: String
                            ) {
                                ParamChecker.check(
                                    "","", uuid, "","", adId, "","", requestId
                                )
                                AppLogger.recordReport(screenName() + StringDecoder.decode("",""))
                                finishWithResult()
                            }
                        })
                    }
                }
            }

            override fun onAdFailed() {
                AppLogger.recordLoad(screenName() + StringDecoder.decode("",""))
                finishWithResult()
            }
        }, scope = lifecycleScope)
    }

    override fun createBinding(): AdBinding = binding

    private fun viewBinding(): AdBinding = binding

    private fun finishWithResult() {
        setResult(1012)
        finish()
    }
}
