package EcccE925cc2

import tracking.AppLogger
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.AdError2
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.ModelHolder as BaseBindingDialogFragment
import app.base.ActivityCallback as DismissListener
import databinding.DialogBinding
import ext.EventTags
import app.files.DAY_MILLIS
import app.files.floorToDay
import app.files.setVisible
import app.files.ToastHelper as MessageUtils
import session.UserSession
import settings.AppSettings
import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.timer.setTimeOut
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ui.shake.AnimatorFactory

class RewardAdDialog2 : BaseBindingDialogFragment<DialogBinding>(),
    AdLoadCallback, AdEventListener {

    private val lazyFlag by lazy {
        arguments?.getBoolean(StringDecoder.decode("", ""))
            ?: false
    }

    override fun getWidth(): Int {
            return -1
        }

    override fun getHeight(): Int {
            return -1
        }

    override fun getDimAmount(): Float {
            return 0F
        }

    override fun onViewReady() {
        this.setCancelableOutside(false)
        this.setCancelable(false)

        startIntroAnimation()
        binding.confirmButton.setOnClickListener {
            // 埋点处理
            AppLogger.recordClick(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            notifyHostOpenEvent()
            AdManager.instance.loadAd(
                2000, callback = this, lifecycleScope = lifecycleScope,
            )
        }
        binding.closeButton.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        setTimeOut(3) {
            binding.closeButton.setVisible()
        }
    }

    override fun onCancel() {
        notifyHostCancel()
    }

    override fun onAdLoaded(adDisplay: AdDisplay) {
        notifyHostCancel()
        adDisplay.show2(
            requireActivity(), binding.rootLayout, this,
        )
    }

    override fun onAdFailed() {
        notifyHostCancel()
        MessageUtils.logAdError(
            "",
            "",
            EventTags.TAG
        )
    }

    override fun onAdFailed(adError: AdError2) {
    }

    override fun onAdShown() {
    }

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, requestId: String
    ) {
        UserSession.lastShownTime()
            .floorToDay()
            .let { it + DAY_MILLIS }
            .let(AppSettings::setExpiry)
        getActivity()?.let { activity ->
            val dialogFragment = PromptDialogFragment()
            dialogFragment.dismissListener = ActivityReadyListener(dialogFragment, this)
            dialogFragment.show(
                activity.supportFragmentManager, StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }


    override fun getScreenName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    fun startIntroAnimation() {
        val shakeAnimator = binding.shakeIcon.run(AnimatorFactory::shake)
        val pulseAnimator = AnimatorFactory.animateTogether(binding.leftImage, binding.rightImage)
        binding.glowLayer.run(AnimatorFactory::pulse).apply {
            addListener(AnimatorChainListener(shakeAnimator, pulseAnimator))
            start()
        }
    }

    private class AnimatorChainListener(
        private val firstAnimator: Animator, private val secondAnimator: AnimatorSet,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            firstAnimator.start(); secondAnimator.start()
            AdManager.instance.scheduleAd(2000)
        }

        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogBinding.inflate(inflater, container, false)

    private class ActivityReadyListener(
        private val promptDialog: PromptDialogFragment,
        private val rewardDialog: RewardAdDialog2
    ) : DismissListener {
        override fun onActivity(activity: FragmentActivity) {

            AdManager.instance.loadAd(1020, lifecycleScope =  promptDialog.lifecycleScope, callback = object : AdLoadCallback {
                override fun onAdLoaded(adDisplay: AdDisplay) {
                    adDisplay.show2(activity, activity.findViewById<ViewGroup>(android.R.id.content)!!, null)
                }

                override fun onAdFailed() {
                }
            })

            if (rewardDialog.lazyFlag) rewardDialog.dismissListener = null
            rewardDialog.dismissAllowingStateLoss()
        }
    }
}
