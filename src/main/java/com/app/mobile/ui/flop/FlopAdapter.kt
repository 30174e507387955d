package com.app.mobile.ui.flop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseListAdapter
import app.ui.flip.FlopViewState as FlopData
import app.ui.flip.FlopListener
import app.ui.flip.FlopState
import databinding.FlopViewHolder
import ui.shake.AnimatorFactory
import com.b.w.mobile.ui.flop.R

class FlopAdapter(
    context: Context,
    private val flopListener: FlopListener
) : BaseListAdapter<FlopData, FlopViewHolder>(context) {

    private var started = false

    override fun createBinding(parent: ViewGroup, viewType: Int): FlopViewHolder {
        return FlopViewHolder.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: FlopViewHolder, data: FlopData) {
        if (data.done) holder.image.setImageResource(R.drawable.flop_card_opened)
        else holder.image.setImageResource(R.drawable.flop_card_closed)
        holder.image.isEnabled = !data.done
        holder.image.setOnClickListener { startFlopAnimation(holder, data, this@FlopAdapter, it) }

        when (data.flopAnimStatus) {
            FlopState.STILLNESS -> {
                if (data.flopAnim == null) {
                    data.flopAnim = AnimatorFactory.pulse(
                        holder.image,
                        scaleMax = 1.1f,
                        scaleMin = 0.9f,
                        angle = 10f,
                        mDuration = 1000
                    )
                    data.flopAnim!!.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            data.flopAnimStatus = FlopState.STILLNESS
                            advanceToNext(data)
                        }

                        override fun onAnimationCancel(animator: Animator) {
                            data.flopAnimStatus = FlopState.STILLNESS
                            advanceToNext(data)
                        }

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }
            }

            FlopState.STANDBY -> {
                if (!data.done) {
                    data.flopAnim?.start()
                }
            }

            FlopState.FLOP -> {
                holder.image.performClick()
            }

            else -> {}
        }
    }

    fun start() {
        if (!started) {
            started = true
            if (items.isNotEmpty()) {
                items[0].flopAnimStatus = FlopState.STANDBY
                notifyItemChanged(0)
            }
        }
    }

    // Moves the standby state to the next item (wrapping around) that is neither done nor running.
    fun advanceToNext(currentData: FlopData) {
        if (items.all { it.done }) return
        val checkIndex =
            if (items.indexOf(currentData) == items.size - 1) 0 else items.indexOf(currentData) + 1
        if (items[checkIndex].done || items[checkIndex].flopAnimStatus == FlopState.RUNNING) {
            advanceToNext(items[checkIndex])
        } else {
            items[checkIndex].flopAnimStatus = FlopState.STANDBY
            notifyItemChanged(checkIndex)
        }
    }

    companion object {

        private fun startFlopAnimation(
            holder: FlopViewHolder,
            data: FlopData,
            adapter: FlopAdapter,
            view: View
        ) {
            val jump = ObjectAnimator.ofFloat(
                holder.image, StringDecoder.decode(
                    "",
                    ""
                ), 0f, 720f
            ).setDuration(1100)

            val scaleUp = ValueAnimator.ofFloat(1f, 1.12f).setDuration(500)
            scaleUp.addUpdateListener { FlopAdapter.applyScaleUp(holder, it) }

            val flip = ObjectAnimator.ofFloat(
                holder.image, StringDecoder.decode(
                    "",
                    ""
                ), 0f, -360f
            ).setDuration(550)
            flip.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    holder.image.setImageResource(R.drawable.flop_card_opened)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })

            val scaleDown = ValueAnimator.ofFloat(1.12f, 1f).setDuration(500)
            scaleDown.addUpdateListener { FlopAdapter.applyScaleDown(holder, it) }

            val flipAnim = AnimatorSet().apply {
                playSequentially(jump, scaleUp, flip, scaleDown)
            }
            flipAnim.start()
            data.flopAnim?.cancel()
            holder.image.scaleX = 1f
            holder.image.scaleY = 1f
            holder.image.rotation = 0f
            data.flopAnimStatus = FlopState.RUNNING
            flipAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    data.done = true
                    data.flopAnimStatus = FlopState.STILLNESS
                    holder.image.isEnabled = false
                    adapter.flopListener.onFlopFinished(adapter.items.indexOf(data))
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

        private fun applyScaleUp(holder: FlopViewHolder, animator: ValueAnimator) {
            holder.image.scaleX = animator.animatedValue as Float
            holder.image.scaleY = animator.animatedValue as Float
        }

        private fun applyScaleDown(holder: FlopViewHolder, animator: ValueAnimator) {
            holder.image.scaleX = animator.animatedValue as Float
            holder.image.scaleY = animator.animatedValue as Float
        }
    }
}
