package app.pelralia

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import ad.cache.AdError2
import tracking.AppLogger as Events
import app.feedback.FeedbackHelper
import window.WindowHelper
import settingslayout.BasePromptManager
import app.ads.util.StringDecoder
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

/**
 * 展示广告与若干操作按钮的页面
 */
class PelraLiaActivity : BaseDialogActivity(), View.OnClickListener {

    private val viewModel: Lazy<BaseViewModel> = viewModels<BaseViewModel>()

    // 布局绑定
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BasePromptManager.inflate(layoutInflater) }

    // 页面名称
    override fun screenName(): String = StringDecoder.decode("", "")

    // 页面 ViewModel
    override fun createViewModel(): BaseViewModel = viewModel.value

    // 页面 ViewBinding
    override fun createBinding(): BasePromptManager = binding

    // 页面初始化内容
    override fun setupContent() {
        // 设置状态栏
        WindowHelper.setStatusBarColor(activity = this, color = Color.parseColor(StringDecoder.decode("", "")), lightMode = true)
        // 设置状态栏View适配状态栏高度
        val layoutParams = createBinding().statusBarView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowHelper.getStatusBarHeight(activity = this), 0, 0)
        createBinding().statusBarView.refresh()
        // 设置点击事件
        createBinding().apply { closeButton.setOnClickListener(this@PelraLiaActivity) }
        createBinding().apply { feedbackButton.setOnClickListener(this@PelraLiaActivity) }
        createBinding().apply { rateButton.setOnClickListener(this@PelraLiaActivity) }
        createBinding().apply { shareButton.setOnClickListener(this@PelraLiaActivity) }
        // 记录Start埋点
        Events.recordStart(screenName() + StringDecoder.decode("", ""))
        // 加载并展示广告
        AdManager.AdManagerHolder.instance().load(1020, callback = object : AdLoadCallback {
            override fun onAdLoaded(adDisplay: AdDisplay) {
                Events.recordAdEvent(screenName() + StringDecoder.decode("", ""))
                adDisplay.show2(activity = this@PelraLiaActivity, parentView = createBinding().adContainer , object : AdEventListener {
                    override fun onAdShown() {
                        Events.recordShown(screenName() + StringDecoder.decode("", ""))
                    }

                    override fun onAdClicked() {
                        Events.recordFailure(screenName() + StringDecoder.decode("", ""))
                    }

                    override fun onAdFailed(error: AdError2) {
                        Events.recordFailure(screenName() + StringDecoder.decode("", ""))
                    }

                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        ParamChecker.check("", "", uuid, "", "", adId, "", "", requestId)
                        Events.recordReport(screenName() + StringDecoder.decode("", ""))
                    }
                })
            }

            override fun onAdFailed() {
                Events.recordAdEvent(screenName() + StringDecoder.decode("", ""))
            }
        }, lifecycleScope = lifecycleScope)
    }

    // 页面点击事件监听
    override fun onClick(v: View?) {
        if (v == createBinding().closeButton) {
            // 关闭
            Events.recordClick(screenName() + StringDecoder.decode("", ""))
            finish()
        } else if (v == createBinding().feedbackButton) {
            // 反馈
            FeedbackHelper.send(activity = this@PelraLiaActivity)
            Events.recordClick(screenName() + StringDecoder.decode("", ""))
            finish()
        } else if (v == createBinding().rateButton) {
            // 评分按钮只记录点击并关闭
            Events.recordClick(screenName() + StringDecoder.decode("", ""))
            finish()
        } else if (v == createBinding().shareButton) {
            Events.recordClick(screenName() + StringDecoder.decode("", ""))
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, applicationInfo.loadLabel(packageManager)), null))
            finish()
        }
    }
}
