/*
 * Runs the reward dialog's intro as a chain in which each stage starts from the previous stage's
 * end listener: pulseLayer scales for 600 ms, seven views fade in over 150 ms, then after another
 * 150 ms firstLaunchView appears and the pulse animator and countdown start.
 */
package app.reward.dialog

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.files.setVisible
import kotlinx.coroutines.launch

/**
 * 奖励弹窗的入场动画：环形层缩放弹出，随后各组件渐现
 */
internal fun RewardDialog.startPulseIntro() {
	binding.pulseLayer.setVisible()
	// The keyframes run 0.75 to 1.1 to 1, so the layer overshoots and settles back; linear timing
	// splits the 600 ms evenly between the two segments.
	val anim = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
		duration = 600L
		interpolator = LinearInterpolator()
		addUpdateListener { 
			binding.pulseLayer.scaleX = it.animatedValue as Float
			binding.pulseLayer.scaleY = it.animatedValue as Float
		}
		addListener(object : android.animation.AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: android.animation.Animator) {
				// 缩放结束后，显示计数器并让各组件渐现
				binding.counterView.setVisible()
				// 正文区域渐现
				val bodyFade = ValueAnimator.ofFloat(0.3f, 1f).apply {
					duration = 150L
					addUpdateListener {
						val alpha = it.animatedValue as Float
						binding.contentView.alpha = alpha
						binding.overlayView.alpha = alpha
						binding.badgeView.alpha = alpha
						binding.coinView.alpha = alpha
						binding.progressView.alpha = alpha
						binding.iconView.alpha = alpha
						binding.footerView.alpha = alpha
					}
					addListener(object : android.animation.AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: android.animation.Animator) {
							// 正文展现结束后，显示初次视图并启动脉冲动画
							lifecycleScope.launch {
								kotlinx.coroutines.delay(150L)
								binding.firstLaunchView.setVisible()
								 // 播放脉冲动画并启动倒计时
								createPulseAnimator(binding.pulseView).start()
								countdown.start()
							}
						}
					})
				}
				bodyFade.start()
			}
		})
	}
	anim.start()
}
