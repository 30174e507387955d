package app.reward.dialog

import androidx.core.timer.Interval
import com.b.w.mobile.ui.core.R

internal class CountdownTickLambda(private val rewardDialog: RewardDialog) : 
        Function2<Interval, Long, Unit> {
    override fun invoke(p1: Interval, p2: Long) {
        rewardDialog.bindingOf.countdownText.text = rewardDialog.getString(
                R.string.countdown_remaining, (p1.end - p1.count).toString())
    }
}
