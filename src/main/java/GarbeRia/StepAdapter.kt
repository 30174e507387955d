package GarbeRia

import databinding.ItemStepBinding
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.ads.util.StringDecoder
import app.base.BaseListAdapter
import com.b.w.mobile.ui.core.R

class StepAdapter(context: Context) : BaseListAdapter<StepItem, ItemStepBinding>(context) {
    override fun bindItem(
        viewBinding: ItemStepBinding,
        data: StepItem
    ) {
        viewBinding.titleText.text = data.titleText

        when (data.status) {
            StepItem.NOT_STARTED -> {
                viewBinding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_step_waiting))
            }
            StepItem.RUNNING -> {
                viewBinding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_step_running))
                spinOnce(viewBinding.icon, getItems().indexOf(data))
            }

            StepItem.COMPLETED -> {
                viewBinding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_step_done))
            }

            else -> {
                viewBinding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_step_waiting))
            }
        }

    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemStepBinding {
        return ItemStepBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    fun spinOnce(
        view: ImageView,
        position: Int
    ) {
        val rotation = ObjectAnimator.ofFloat(
            view, StringDecoder.decode("", ""), 0f, 360f
        )
        rotation.duration = 1000

        // Use a LinearInterpolator for smooth rotation
        rotation.interpolator = LinearInterpolator()

        // When the spin ends, mark this step done and start the next one
        rotation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                getItems()
                    .get(position)
                    .status = StepItem.COMPLETED
                if (position < 2) getItems().get(position + 1).status = StepItem.RUNNING
                notifyDataSetChanged()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Repeat five more times
        rotation.repeatCount = 5
        rotation.start()

    }
}
