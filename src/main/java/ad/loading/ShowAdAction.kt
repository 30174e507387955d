package ad.loading

import ad.cache.AdDisplay
import app.base.ActivityTracker
import kotlinx.coroutines.delay

class ShowAdAction(
    private val adFlyweight: AdDisplay,
    private val owner: RewardDialog,
    private val internalSlot: Int
) {

    suspend fun run() {
        delay(1000)

        val activityInstance = ActivityTracker.get().currentActivity

        if (activityInstance != null) {
            adFlyweight.show2(
                activityInstance,
                RewardDialog.binding(owner).root,
                DismissListener(owner, activityInstance, internalSlot)
            )
        }
    }
}

/** Shows the loaded reward video over the dialog a second later ([ShowAdAction]). */
suspend fun showRewardAd(adFlyweight: AdDisplay, owner: RewardDialog, internalSlot: Int) =
    ShowAdAction(adFlyweight, owner, internalSlot).run()
