package ad.loading

import ad.cache.AdDisplay
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.config.AppConfig
import widget.startCountdown
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import app.databinding.SettingsLayout
import GarbeRia.SpinnerDialog
import eventbus.EventBinder
import eventbus.EventBinder as EventHub
import EcccE925cc2.Placeholder
import app.files.setVisible
import tracking.AppLogger
import window.WindowHelper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingActivity : BaseDialogActivity() {

    override fun screenName(): String = StringDecoder.decode(
        "",
        "",
    )

    private val viewModel: BaseViewModel by viewModels()
    private val binding by lazy { SettingsLayout.inflate(layoutInflater) }
    private val loadingDialog: SpinnerDialog by lazy { SpinnerDialog() }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(): SettingsLayout = binding

    override fun setupContent() {
        WindowHelper.setStatusBarVisible(this, true)
        createBinding().tvValue.text = (AppConfig.adConfig.currentCount / AppConfig.adConfig.maxCount.toFloat()).toString()
        createBinding().btnBack.setOnClickListener { finish() }
        createBinding().btnClose.setOnClickListener { finish() }
        createBinding().countdownView.startCountdown()

        // 显示加载弹窗
        loadingDialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                "",
            ),
        )

        // 延迟一秒后加载插屏
        lifecycleScope.launch {
            delay(1000)
            showInterstitialAd()
        }
        // 加载横幅
        showBannerAd()
    }

    fun showInterstitialAd() {
        AdManager.getInstance().loadInterstitial(
            value = 1020,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    adFlyweight.show(
                        activity = this@LoadingActivity,
                        container = createBinding().interstitialContainer,
                        listener = null,
                    )
                    loadingDialog.dismissAllowingStateLoss()
                }

                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                }
            },
            scope = lifecycleScope,
        )
    }

    fun showBannerAd() {
        AppLogger.recordEvent(screenName() + StringDecoder.decode("", ""))
        AdManager.getInstance().loadBanner(
            value = 1040,
            widthDp = resources.getDimension(R.dimen.banner_ad_width).toInt(),
            timeout = 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    createBinding().bannerContainer.setVisible()
                    adFlyweight.show(this@LoadingActivity, createBinding().bannerContainer, null)
                }

                override fun onAdFailed() {}
            },
            scope = lifecycleScope,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 按类名登记
        val loadingPlaceholder = LoadingPlaceholder()
        EventHub.getService(EventBinder::class.java).register(LoadingPlaceholder::class.java.name, loadingPlaceholder, 0L)
        val placeholder = Placeholder()
        EventHub.getService(EventBinder::class.java).register(Placeholder::class.java.name, placeholder, 0L)
    }
}
