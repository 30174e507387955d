package app.checkin

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import eventbus.EventBinder as EventBus
import eventbus.EventBinder as EventChannel
import app.databinding.AdConfig
import EcccE925cc2.CoinCount
import app.files.AdEventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialogFragment : BaseBindingDialogFragment<AdConfig>() {

    companion object {
        val ARG_REWARD = StringDecoder.decode("",
            "")

        @JvmStatic
        fun newInstance(): LoadingDialogFragment {
            return LoadingDialogFragment()
        }

        @JvmStatic
        fun newInstance(reward: Int): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            val args = Bundle()
            args.putInt(ARG_REWARD, reward)
            fragment.arguments = args
            return fragment
        }
    }

    var reward = -1

    private var rotationAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(ARG_REWARD)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdConfig =
        AdConfig.inflate(inflater, container, false)

    override fun getScreenName(): String = StringDecoder.decode("",
        "")

    override fun onViewReady() {
        val rewardStr = AdEventTracker.formatPercentInt(reward)
        val message = StringBuilder()
            .append(rewardStr)
            .append(StringDecoder.decode("", ""))
            .toString()

        binding.message.text = buildSpannedText(message)
        startRotationAnimation()

        lifecycleScope.launchWhenResumed {
            delay(3000)
            dismissAllowingStateLoss()
            RewardDialog().show(parentFragmentManager, StringDecoder.decode("",
                ""))
        }

        // Event is keyed by its class name, sent without delay
        val coinCount = CoinCount(0)
        EventBus.get(EventChannel::class.java).post(CoinCount::class.java.name, coinCount, 0L)
    }

    fun buildSpannedText(text: String): SpannableString {
        val spannable = SpannableString(text)

        val start = 0

        val end = text.length - 1

        spannable.setSpan(
            AbsoluteSizeSpan(28, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun startRotationAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 1080f).apply {
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = 1
            addUpdateListener { animation ->
                binding.spinner.rotation = animation.animatedValue as Float
            }
        }
        rotationAnimator = animator
        animator.start()
    }

    override fun onPause() {
        super.onPause()
        binding.spinner.animate().cancel()
    }

    override fun onDestroyView() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroyView()
    }
}
