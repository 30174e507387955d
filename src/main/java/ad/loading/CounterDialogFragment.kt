package ad.loading

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.ads.util.StringDecoder
import app.config.AppConfig
import app.base.BaseBindingDialogFragment
import app.files.setVisible
import Audio.Effects
import com.b.w.mobile.ui.core.R
import eventbus.EventBinder
import eventbus.EventBinder as EventBinderProvider
import popups.PopupCloseEvent
import SettingsLayout.CounterBinding
import ad.loading.AdManager as CounterFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CounterDialogFragment : BaseBindingDialogFragment<CounterBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =CounterBinding.inflate(inflater,container,false)

    override fun getScreenName(): String =StringDecoder.decode("", "")

    override fun onViewReady() {
        cancelableOutside=false
        isCancelable=false
        Effects.play(R.raw.popup_sound)
        val counter = AppConfig.adConfig.count
        // Placeholder digits first, then the real value
        if (counter % 100 == 0) binding.counter.setText(CounterFormat.zeros((counter / 100).toString().length), false)
        else (counter / 100f).toString().split(StringDecoder.decode("", "")).let { parts ->
            binding.counter.setText("${CounterFormat.zeros(parts[0].length)}.${CounterFormat.zeros(parts[1].length)}", false)
        }
        if (counter % 100 == 0) binding.counter.setText((counter / AppConfig.adConfig.divisor).toString(), false)
        else binding.counter.setText((counter / AppConfig.adConfig.divisor.toFloat()).toString(), false)

        lifecycleScope.launch {
            delay(500)
            binding.content.setVisible()
            ValueAnimator.ofFloat(.2F, 1F).apply {
                duration = 150
                addUpdateListener {
                    binding.content.alpha = animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        lifecycleScope.launch {
                            delay(180)
                            binding.layer.setVisible()
                            ValueAnimator.ofFloat(.7F, 1F).apply {
                                duration = 250
                                interpolator = LinearInterpolator()
                                addUpdateListener {
                                    binding.layer.scaleX = animatedValue as Float
                                    binding.layer.scaleY = animatedValue as Float
                                }
                            }.start()
                        }
                    }
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
            }.start()
        }
        binding.closeButton.setOnClickListener(::onDismissClick)
        cancelableOutside=false
        isCancelable=false
    }

    private fun onDismissClick(view: View) {
        view.isClickable=false
        dismissAllowingStateLoss()
        val counterCloseEvent = CounterCloseEvent()
        EventBinderProvider.get(EventBinder::class.java).bind(CounterCloseEvent::class.java.name, counterCloseEvent, 0L)
        val popupCloseEvent = PopupCloseEvent()
        EventBinderProvider.get(EventBinder::class.java).bind(PopupCloseEvent::class.java.name, popupCloseEvent, 0L)
    }


    override fun getDimAmount() = .9f

    override fun getMarginDp() = 48

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}
