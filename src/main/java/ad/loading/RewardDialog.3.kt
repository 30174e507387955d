package ad.loading

import app.ads.loader.AdManager.AdManagerHolder
import ad.cache.AdDisplay
import ad.cache.AdBase as CachedAd
import com.b.w.mobile.ui.core.AppState
import com.b.w.mobile.ui.core.R
import common.LoadingDialog
import common.RewardSettings
import databinding.LayoutAdSettingsBinding
import app.files.setGone as gone
import app.files.setInvisible as inVisible
import app.files.setVisible as visible
import tracking.AppLogger
import app.reward.dialog.ConnectivityChecker
import service.AdServices
import Audio.Effects as SoundPlayer
import status.AdStatus
import util.StringDecoder.decode

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.addListener
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class RewardDialog : BaseBindingDialogFragment<LayoutAdSettingsBinding>() {
    override fun getScreenName(): String {
        return AppState.getUserState() +
                decode("",
                    "")
    }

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
        val noviceReward: Int =
            RewardSettings.getAdConfig().count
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
            val coins: Int = noviceReward / 100
            var newString = AdManager.zeros(coins.toString().length)
            binding.countView.setCountText(newString, false)
        }

        val isRewardClick = noviceReward == 12800
        if (isRewardClick) {
            SoundPlayer.play(R.raw.reward_special)
        } else {
            SoundPlayer.play(R.raw.reward_default)
        }

        lifecycleScope.launch {
            delay(500L)
            binding.contentView.visible()

            val alphaAnim = ValueAnimator.ofFloat(0.2f, 1.0f)
            alphaAnim.duration = 150
            alphaAnim.addUpdateListener {
                val progress: Float = alphaAnim.animatedValue as Float
                binding.contentView.alpha = progress
            }
            alphaAnim.addListener(onEnd = {
                pulse(binding.actionButton)
            })
            alphaAnim.start()
        }
        binding.actionButton.setOnClickListener { onRewardClicked(it) }
        setCancelableOutside(false)
        setCancelable(false)
    }

    override fun onPrepare() {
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

    private fun onRewardClicked(view: View) {
        view.isClickable = false
        pulse(binding.iconView).cancel()
        binding.footerView.gone()
        startReward()
    }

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
                lifecycleScope.launch {
                    val adNewDeferred  = async { RetryAdCoroutine() }
                    val newDeferredP = async { FetchAdCoroutine() }
                    val aDeferred = adNewDeferred.await()
                    val a : Int =
                        if (aDeferred is CachedAd) aDeferred.getPrice()
                        else -1
                    val bDeferred = newDeferredP.await()
                    val b : Int =
                        if (bDeferred is CachedAd) bDeferred.getPrice()
                        else -1
                    val priceCondition = (RewardSettings.getConfig()?.threshold ?: 300).toInt() * 10000

                    if (!AdStatus.isEnabled() && !ConnectivityChecker.isConnected()) {
                        AdManagerHolder.getInstance().report(1021)
                    }

                    // show the higher-priced ad if either reaches the threshold
                    if (a >=priceCondition ||b >= priceCondition){
                        val ad : AdDisplay?
                        if (a > b) {
                            ad = aDeferred
                            AdManager.cachedCount = 2005
                        } else {
                            ad = bDeferred
                            AdManager.cachedCount = 1026
                        }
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

    suspend fun FetchAdCoroutine(): AdDisplay? = suspendCoroutine {
        val holder = AdManagerHolder.getInstance()
        holder.loadAd(1026, callback = FetchCallback(it))
    }

    suspend fun RetryAdCoroutine(): AdDisplay? = suspendCoroutine {
        val holder = AdManagerHolder.getInstance()
        holder.loadAd(
            2005,
            callback = AdRewardCallback(it)
        )
    }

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

        val ador = AdManagerHolder.getInstance()
        ador.loadAd(rewardSlot, callback = AdListener(internalSlot, this@RewardDialog), scope = lifecycleScope)
    }

    private fun getBaseDialog(): LoadingDialog<*> = baseDialog
}
