package ad.loading

import ad.cache.AdDisplay
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.ActivityTracker
import tracking.AppLogger
import com.b.w.mobile.ui.core.TaskFactory

class RewardLoadCallback(private val owner: RewardDialog) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdDisplay) {
        AdManager.getInstance().preload(1020)
        AppLogger.recordWarning(
            TaskFactory.getUserState() + StringDecoder.decode(
                "",
                ""
            )
        )
        val activityInstance = ActivityTracker.get().currentActivity ?: return
        adFlyweight.show2(
            activityInstance,
            RewardDialog.binding(owner).root,
            ReportingAdListener()
        )
    }

    override fun onAdFailed() {
    }
}
