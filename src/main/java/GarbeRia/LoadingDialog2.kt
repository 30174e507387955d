package GarbeRia

import databinding.DialogLoadingBinding
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment

class LoadingDialog2(private val cancelable: Boolean = false) :
    BaseBindingDialogFragment<DialogLoadingBinding>() {

    private val countLazy = lazy {
        arguments?.getInt(
            StringDecoder.decode("", ""),
            0
        ) ?: 1332  // 1332 when no arguments were passed
    }

    private val stepsLazy = lazy {
        listOf(
            StepItem(
                StepItem.RUNNING,
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            StepItem(
                StepItem.NOT_STARTED,
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            StepItem(
                StepItem.NOT_STARTED,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }

    private val adapterLazy = lazy {
        StepAdapter(requireActivity())
    }

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getScreenName(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogLoadingBinding =
        DialogLoadingBinding.inflate(
            requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater,
            container,
            false
        )


    override fun isAnalyticsEnabled(): Boolean = false

    override fun onViewReady() {
        this.cancelableOutside = false
        this.isCancelable = cancelable

        binding.countText.text =
            (count / 100f).toString()


        adapter.submitList(steps, true)
        binding.recyclerView.adapter = adapter
        startSpin(binding.spinner)


    }

    val adapter: StepAdapter
        get() = adapterLazy.value

    val steps: List<StepItem>
        get() = stepsLazy.value

    val count: Int
        get() = countLazy.value

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (ignored: Exception) {
        }
    }

    fun startSpin(view: ImageView) {
        val rotation = ObjectAnimator.ofFloat(
            view, StringDecoder.decode("", ""), 0f, 360f
        )
        rotation.duration = 1000
        rotation.interpolator = LinearInterpolator()
        rotation.repeatCount = ObjectAnimator.INFINITE
        rotation.start()
    }
}
