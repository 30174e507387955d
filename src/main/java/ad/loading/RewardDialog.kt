/*
 * Shows a full-screen, non-cancellable dialog with a coin amount, a sound and a fade-in, then
 * loads and shows a rewarded ad when the action button is tapped. A tap shows a shared loading
 * dialog and picks an ad path by user state. One path loads two slots at once through
 * suspendCoroutine resumers and shows the higher-priced ad if either reaches a configured
 * threshold. The other paths load one slot through AdListener, which also requests a second slot.
 * handleAdDismissed runs onPrepare, which reports a tracking position, runs initAds and closes the
 * dialog after 300 ms.
 */
package ad.loading

import app.ads.loader.AdManager.AdManagerHolder
import ad.cache.AdDisplay
import ad.cache.AdDisplay as AdFlyweight
import ad.cache.AdBase as CachedAd
import com.b.w.mobile.ui.core.AppState
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.UserManager
import com.b.w.mobile.ui.core.createStateDialog as BaseDialogInitializer
import app.base.BaseBindingDialogFragment
import app.base.BaseBindingDialogFragment as LoadingDialog
import app.config.AppConfig as RewardSettings
import app.config.AppConfig as DialogConfigs
import databinding.LayoutAdSettingsBinding
import app.files.setGone as gone
import app.files.setInvisible as inVisible
import app.files.setVisible as visible
import tracking.AppLogger
import app.reward.dialog.ConnectivityChecker
import app.reward.coin.RewardHelper as AdServices
import Audio.Effects as SoundPlayer
import ad.loading.AdManager
import ad.loading.AdManager as AdStatus
import ad.loading.DismissListener as RewardShowListener
import ad.loading.RewardDialog.AdLoadResumer as FetchCallback
import ad.loading.RewardDialog.SecondaryAdLoadResumer as AdRewardCallback
import app.ads.loader.AdLoadCallback
import app.ads.util.StringDecoder
import app.ads.util.StringDecoder.decode
import app.files.CoroutineLauncher
import app.model.RewardModel
import EcccE925cc2.PrePayRepository
import EcccE925cc2.disconnect
import dialogs.DialogHost
import ui.shake.AnimatorFactory
import AdTracker2.Logger as AdLogger
import app.files.ToastHelper as LogTag

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every view access goes through binding, so these methods need the dialog's view to exist. The
 * coroutines run on lifecycleScope, which cancels them when the fragment is destroyed.
 */
class RewardDialog : BaseBindingDialogFragment<LayoutAdSettingsBinding>() {
    override fun getScreenName(): String {
        return AppState.getUserState() +
                decode("",
                    "")
    }

    /**
     * The JVM name is changed because the default getter, getBaseDialog(), would clash with the
     * private function of that name below. by lazy builds the loading dialog on first access and
     * returns that same instance afterwards, so startReward shows it and AdListener dismisses it
     * through one object.
     */
    @get:JvmName("baseDialogValue")
    private val baseDialog: LoadingDialog<*> by lazy {
        BaseDialogInitializer()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutAdSettingsBinding = LayoutAdSettingsBinding.inflate(inflater, container, false)

    override fun getDimAmount(): Float = 0.9f

    override fun getGravity(): Int = Gravity.TOP

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(false)
        // The configured count is divided by 100 for display: multiples of 100 appear as whole
        // coins, and any other value appears as a fractional amount.
        val noviceReward: Int =
            RewardSettings.getAdConfig().count
        // Example: 250 gives 2.5, whose string the decoded separator must cut into at least two
        // parts. Each part becomes AdManager.zeros of its length, so the placeholders match the
        // digit widths. With only one part, valueSplit[1] throws IndexOutOfBoundsException.
        if (!(noviceReward % 100 == 0)) {
            // placeholder digits for both parts of the fractional amount
            val valueSplit =
                (noviceReward / 100.0f).toString()
                    .split(decode("", ""))
            val newString =
                AdManager.zeros(valueSplit[0].length) + "." + AdManager.zeros(
                    valueSplit[1].length
                )
            binding.countView.setCountText(newString, false)
        } else {
            // Example: 300 gives 3 coins, one digit long, so the placeholder has length 1.
            val coins: Int = noviceReward / 100
            var newString = AdManager.zeros(coins.toString().length)
            binding.countView.setCountText(newString, false)
        }

        // Only an exact count of 12800 selects the special sound; every other value plays the
        // default one.
        val isSpecialReward = noviceReward == 12800
        if (isSpecialReward) {
            SoundPlayer.play(R.raw.reward_special)
        } else {
            SoundPlayer.play(R.raw.reward_default)
        }

        // The content appears 500 ms after setup and fades from 0.2 to full opacity over 150 ms.
        // When the fade ends, pulse is called for the action button.
        lifecycleScope.launch {
            delay(500L)
            binding.contentView.visible()

            val alphaAnim = ValueAnimator.ofFloat(0.2f, 1.0f)
            alphaAnim.duration = 150
            alphaAnim.addUpdateListener {
                val alpha: Float = alphaAnim.animatedValue as Float
                binding.contentView.alpha = alpha
            }
            alphaAnim.addListener(onEnd = {
                pulse(binding.actionButton)
            })
            alphaAnim.start()
        }
        // Taps go to onRewardClicked, which makes the button unclickable until
        // AdListener.onAdFailed makes it clickable again.
        binding.actionButton.setOnClickListener { onRewardClicked(it) }
        setCancelableOutside(false)
        setCancelable(false)
    }

    /**
     * Chooses one of two decoded tracking positions by whether the loaded report's priceValue
     * exceeds 3,000,000, with a missing report counting as 0. It then starts initAds and passes
     * the activity to AppState. Dismissal comes 300 ms later and allows state loss, so it doesn't
     * throw after the state has been saved.
     */
    fun onPrepare() {
        val info = AdManager.loadReport()
        val position = if ((info?.priceValue ?: 0) > 3000000) {
            decode("",
                "")
        } else {
            decode("",
                "")
        }
        AdServices.getTracker().track(position, AdManager.adConfig)
        lifecycleScope.launch { InitAdsCoroutine() }
        activity?.let { AppState.handleActivity(it) }
        lifecycleScope.launch {
            delay(300L)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Builds an animator but doesn't start it. It scales every given view between 1.0 and 1.1, 500
     * ms each way, reversing with no end, so the caller must start it and later cancel it.
     */
    fun pulse(vararg buttonViews: View): Animator {
        var animator =   ValueAnimator.ofFloat(1f, 1.1f)
        animator.addUpdateListener {
            applyScale(buttonViews, it)
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }

    private fun applyScale(buttonViews: Array<out View>, animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        buttonViews.forEach {
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    /**
     * Making the tapped view unclickable stops a second tap from starting a second ad load while
     * one is running.
     */
    private fun onRewardClicked(view: View) {
        view.isClickable = false
        pulse(binding.iconView).cancel()
        binding.footerView.gone()
        startReward()
    }

    /**
     * Shows the shared loading dialog first, then hides the root layout 300 ms later. Invisible
     * keeps the layout's space. The ad path is chosen by comparing the user state with two decoded
     * values.
     */
    private fun startReward() {
        getBaseDialog().show(
            requireActivity().supportFragmentManager,
            decode("",
                "")
        )
        lifecycleScope.launch {
            delay(300L)
            binding.rootLayout.inVisible()
        }
        when (AppState.getUserState()) {
            decode("",
                "") -> {
                AppLogger.recordImpression(
                    decode("",
                        "")
                )
                // Both async blocks start before either await, so the two slots load at the same
                // time. Each block suspends until AdManagerHolder calls its resumer.
                lifecycleScope.launch {
                    val rewardAdDeferred  = async { RetryAdCoroutine() }
                    val followUpAdDeferred = async { FetchAdCoroutine() }
                    val rewardAd = rewardAdDeferred.await()
                    // An ad that isn't a CachedAd, or the null from a failed load, gets price -1,
                    // which never reaches a non-negative threshold.
                    val rewardAdPrice : Int =
                        if (rewardAd is CachedAd) rewardAd.getPrice()
                        else -1
                    val followUpAd = followUpAdDeferred.await()
                    val followUpAdPrice : Int =
                        if (followUpAd is CachedAd) followUpAd.getPrice()
                        else -1
                    // The threshold defaults to 300 when the config or its value is missing, then
                    // is multiplied by 10000: 300 gives 3,000,000.
                    val priceCondition = (RewardSettings.getConfig()?.threshold ?: 300).toInt() * 10000

                    // Reports code 1021 only when AdStatus is disabled and no VPN is detected; the
                    // ad flow continues either way.
                    if (!AdStatus.isEnabled() && !ConnectivityChecker.isVpnActive()) {
                        AdManagerHolder.getInstance().report(1021)
                    }

                    // show the higher-priced ad if either reaches the threshold
                    if (rewardAdPrice >=priceCondition ||followUpAdPrice >= priceCondition){
                        val ad : AdDisplay?
                        if (rewardAdPrice > followUpAdPrice) {
                            ad = rewardAd
                            AdManager.cachedCount = 2005
                        } else {
                            ad = followUpAd
                            AdManager.cachedCount = 1026
                        }
                        // When the fragment is no longer attached to an activity, no ad is shown
                        // and the loading dialog stays up.
                        activity?.let {
                            AppLogger.recordTap(
                                decode(
                                    "",
                                    ""
                                )
                            )
                            ad?.show2(
                                it,
                                binding.rootLayout,
                                RewardShowListener(this@RewardDialog)
                            )
                        }
                    } else {
                        showReward(2005, 1026)
                    }
                }
            }
            decode("",
                "") -> {
                showReward(2006)
            }
            else -> {
                showReward()
            }
        }
    }

    /**
     * Wraps the callback API in a suspend function: loadAd for slot 1026 resumes the coroutine
     * through AdLoadResumer with the ad, or with null on failure.
     */
    suspend fun FetchAdCoroutine(): AdDisplay? = suspendCoroutine {
        val holder = AdManagerHolder.getInstance()
        holder.loadAd(1026, callback = FetchCallback(it))
    }

    /**
     * Same pattern for slot 2005, resumed through SecondaryAdLoadResumer.
     */
    suspend fun RetryAdCoroutine(): AdDisplay? = suspendCoroutine {
        val holder = AdManagerHolder.getInstance()
        holder.loadAd(
            2005,
            callback = AdRewardCallback(it)
        )
    }

    /**
     * Loads rewardSlot and hands internalSlot to AdListener, which requests it once the first ad
     * has loaded. The fallback branch uses the defaults 2001 and 1022; the second user-state
     * branch passes 2006 and keeps 1022.
     */
    private fun showReward(
        rewardSlot: Int = 2001,
        internalSlot: Int = 1022
        ) {
        AppLogger.recordImpression(
            AppState.getUserState() + decode(
                "",
                ""
            )
        )

        val adManager = AdManagerHolder.getInstance()
        adManager.loadAd(rewardSlot, callback = AdListener(internalSlot, this@RewardDialog), scope = lifecycleScope)
    }

    private fun getBaseDialog(): LoadingDialog<*> = baseDialog

    /** The loading dialog under the names its helpers use (`RewardDialog.close(owner)`, [AdListener]). */
    val loadingDialog: LoadingDialog<*> get() = baseDialog

    /** After the reward video is dismissed ([DismissListener]): report, route on and close. */
    fun handleAdDismissed() = onPrepare()

    fun InitAdsCoroutine() = initAds()

    /**
     * The animator comes from AnimatorFactory rather than pulse. startRewardAnimation and
     * CounterAnimatorListener start it themselves.
     */
    fun bounceAnimator(view: View): Animator = AnimatorFactory.pulse(view)

    companion object {
        fun binding(owner: RewardDialog): LayoutAdSettingsBinding = owner.binding

        fun close(owner: RewardDialog): LoadingDialog<*> = owner.loadingDialog
    }


    /**
     * Shows the dialog host and disconnects the current payment from [PrePayRepository].
     */
    fun initAds() {
        // Runs on lifecycleScope, so the disconnect is cancelled if the fragment is destroyed
        // before the dialog host call returns.
        lifecycleScope.launch {
            DialogHost.show(false)
            PrePayRepository.disconnect(RewardModel.currentPayment)
        }
    }

    /**
     * Once the reward icon has bounced, reveals the scale view with a scale animation
     * and then counts up [noviceReward] through [CounterAnimatorListener].
     */
    fun startRewardAnimation(noviceReward: Int) {
        // Sequence: the icon's bounce ends, and 180 ms later scaleView is shown. It is scaled 0.75
        // → 1.1 → 1 over 450 ms at a linear rate. When that scale ends, CounterAnimatorListener
        // writes the amount.
        bounceAnimator(binding.rewardIcon).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.scaleView.visible()
                        ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                            duration = 450
                            interpolator = LinearInterpolator()
                            addUpdateListener {
                                binding.scaleView.scaleX =
                                    ((animatedValue).toString().toFloat())
                                binding.scaleView.scaleY =
                                    ((animatedValue).toString().toFloat())
                            }
                            addListener(CounterAnimatorListener(noviceReward, this@RewardDialog))
                            start()
                        }
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }

    /**
     * Runs [CoroutineLauncher.Main] with a count of 6 on the dialog's lifecycle scope.
     */
    private fun revealRewardIconAndSetClickListener() {
        CoroutineLauncher.Main.launch(6, lifecycleScope, {

        }) {

        }
    }

    /**
     * Writes the reward into the counter view when the scale animation ends, then
     * bounces the reward icon and shows the animation and hint views.
     */
    class CounterAnimatorListener(val counter: Int, val rewardDialog: RewardDialog) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            // A multiple of 100 is divided as an Int and any other count as a Float, so a
            // fractional amount keeps its decimals in the counter text.
            if (counter % 100 == 0) rewardDialog.binding.counterView.appendText((counter / DialogConfigs.adConfig.rewardStep).toString())
            else rewardDialog.binding.counterView.appendText((counter.toFloat() / DialogConfigs.adConfig.rewardStep).toString())
            // launchWhenResumed suspends the block while the fragment isn't resumed. So the
            // one-second wait, the icon bounce, the animation and the hint happen only while it is
            // in the foreground.
            rewardDialog.lifecycleScope.launchWhenResumed {
                delay(1000)
                rewardDialog.bounceAnimator(rewardDialog.binding.rewardIcon).start()
                rewardDialog.binding.animationView.visible()
                rewardDialog.binding.animationView.playAnimation()
                rewardDialog.binding.hintView.visible()
                rewardDialog.revealRewardIconAndSetClickListener()
            }
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    /**
     * Resumes [continuation] with the loaded ad, or with null when loading fails.
     */
    class AdLoadResumer(val continuation: Continuation<AdDisplay?>) : AdLoadCallback {
        /**
         * Must be called once per load: a continuation from suspendCoroutine throws
         * IllegalStateException if it is resumed a second time.
         */
        override fun onAdLoaded(adFlyweight: AdDisplay) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }

    /**
     * Resumes [continuation] with the loaded ad, or with null when loading fails.
     */
    class SecondaryAdLoadResumer(val continuation: Continuation<AdDisplay?>) : AdLoadCallback {
        /**
         * Same single-resume rule as AdLoadResumer; it serves slot 2005 in startReward.
         */
        override fun onAdLoaded(adFlyweight: AdDisplay) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }
}

/**
 * Used by showReward. adPosition is the second slot, requested once the first slot's ad loads, and
 * dialog supplies the scope, the loading dialog and the action button.
 */
class AdListener(
    val adPosition: Int,
    val dialog: RewardDialog
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        AppLogger.record(UserManager.getUserState() + StringDecoder.decode("", ""))
        // The second slot is requested before the loaded ad is shown. showRewardAd runs on the
        // dialog's lifecycleScope, so it is dropped if the dialog is destroyed first.
        AdManagerHolder.getInstance().requestAd(adPosition)
        dialog.lifecycleScope.launch {
            showRewardAd(adFlyweight, dialog, adPosition)
        }
    }
    override fun onAdFailed() {
        // On failure, the loading dialog opened in startReward is dismissed. The action button,
        // made unclickable by onRewardClicked, becomes clickable again so the user can retry.
        dialog.loadingDialog.dismissAllowingStateLoss()
        AdLogger.log("", "", LogTag)
        dialog.binding.actionButton.isClickable = true
    }
}
