package ad.loading

import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import tracking.AppLogger
import app.reward.dialog.ConnectivityChecker
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.TaskFactory
import kotlinx.coroutines.delay

class RewardRetryAction(
    private val activity: android.app.Activity,
    private val internalSlot: Int,
    private val owner: RewardDialog
) {
    suspend fun run() {
        AdManager.getInstance().preload(1040, activity.resources.getDimension(R.dimen.ad_size).toInt())
        // No follow-up load when the user state equals the encoded value
        if (TaskFactory.getUserState() == StringDecoder.decode(
                "",
                ""
            )
        ) {
            return
        }
        delay(5000)
        if (!ConnectivityChecker.isVpnActive()) {
            AppLogger.recordFailure(
                TaskFactory.getUserState() + StringDecoder.decode(
                    "",
                    ""
                )
            )
            AdManager.getInstance().loadAd(
                internalSlot,
                callback = RewardLoadCallback(owner),
                scope = owner.lifecycleScope
            )
        }
    }
}
