package app.reward.dialog

import androidx.core.timer.Interval
import app.files.setInvisible

internal class CompleteTickLambda(private val rewardDialog: RewardDialog) : 
        Function2<Interval, Long, Unit> {
    override fun invoke(p1: Interval, p2: Long) {
        rewardDialog.bindingOf.countdownText.setInvisible()
        rewardDialog.bindingOf.view.takeIf { 
                it.isClickable
         }?.performClick()
    }
}
