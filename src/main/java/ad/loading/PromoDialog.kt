package ad.loading

import app.ads.loader.AdLoadCallback
import ad.cache.AdError2 as AdError
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import tracking.AppLogger
import app.base.ActivityTracker
import com.b.w.mobile.ui.core.TaskFactory
import dialogs.Dialogs
import dialogs.PromoTags
import app.ads.util.StringDecoder as StringCipher
import app.files.setGone
import app.files.setVisible
import app.base.BaseBindingDialogFragment
import app.ads.loader.AdManager
import com.b.w.mobile.ui.core.createStateDialog
import databinding.DialogPromoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.animation.Animator
import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

class PromoDialog : BaseBindingDialogFragment<DialogPromoBinding>() {

    companion object {
        private val promoTaskFactory = { TaskFactory.createPromoTask() }

        fun bindingOf(dialog: PromoDialog): DialogPromoBinding = dialog.binding

        /** The loading dialog shown while the promo's video loads. */
        fun dialogOf(dialog: PromoDialog): BaseBindingDialogFragment<*> = dialog.loadingDialog
    }

    private val loadingDialog by lazy { createStateDialog() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPromoBinding =
        DialogPromoBinding.inflate(inflater, container, false)

    /** The action button loads the reward video (2001) and shows it in the promo ([showAd]). */
    override fun onViewReady() {
        setCancelableOutside(false)
        isCancelable = false
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.actionButton.setOnClickListener { view ->
            view.isClickable = false
            loadingDialog.show(childFragmentManager, StringCipher.decode("", ""))
            AdManager.getInstance().loadAd(2001, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    lifecycleScope.launch { showAd(adFlyweight) }
                }

                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                    view.isClickable = true
                }
            }, scope = lifecycleScope)
        }
    }

    /** The video is done: its container goes. */
    fun closePromo() {
        binding.adContainer.setGone()
    }

    /** The video was reported: the promo closes. */
    fun onDismissRequested() {
        dismissAllowingStateLoss()
    }

    /** 广告事件监听器实现类 */
    private class AdEventListenerImpl : AdEventListener {
        override fun onAdShown() {}
        override fun onAdClosed() {
            AppLogger.recordClose(
                StringCipher.decode(
                    "",
                    ""
                )
            )
        }

        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            AppLogger.recordReport(
                StringCipher.decode(
                    "",
                    ""
                )
            )
        }

        override fun onAdFailed(adError: AdError) {}
    }

    /** 广告加载回调实现类 */
    private class AdLoadListener(private val promoDialog: PromoDialog) :
        AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdDisplay) {
            AppLogger.recordLoad(
                StringCipher.decode(
                    "",
                    ""
                )
            )

            ActivityTracker.tracker.currentState().activity?.let { activity ->
                adFlyweight.show(
                    activity = activity,
                    container = promoDialog.binding().layout,
                    listener = AdEventListenerImpl()
                )
            }
        }

        override fun onAdFailed() {}
    }

    private class DualAnimatorListenerOne(
        private val firstAnimator: ObjectAnimator,
        private val secondAnimator: ObjectAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            firstAnimator.start()
            secondAnimator.start()
        }
    }

    private class DualAnimatorListenerTwo(
        private val firstAnimator: ObjectAnimator,
        private val secondAnimator: ObjectAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            firstAnimator.start()
            secondAnimator.start()
        }
    }

    private class DualAnimatorListenerThree(
        private val firstAnimator: ObjectAnimator,
        private val secondAnimator: ObjectAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            firstAnimator.start()
            secondAnimator.start()
        }
    }

    private suspend fun revealAnimation(
        openPullAnim: ObjectAnimator,
        openAlphaAnim: ObjectAnimator,
        bottomAlphaAnim: ObjectAnimator
    ) {
        delay(100L)

        binding().closeButton.setGone()
        binding().priceView.setVisible()
        binding().subtitleView.setVisible()
        binding().bottomBar.setVisible()
        binding().footerView.setVisible()

        delay(50L)
        openPullAnim.start()
        openAlphaAnim.start()

        delay(50L)
        bottomAlphaAnim.start()
    }

    private suspend fun delayedHide() {
        delay(200L)
        binding().dialogHost.dismiss()
    }

    private fun showPrompt() {
        with(Dialogs) { PromoTags.PROMO.show(true) }
    }
}
