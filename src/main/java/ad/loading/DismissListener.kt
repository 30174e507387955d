package ad.loading

import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2
import ad.cache.AdRequestInfo
import app.files.AdEventTracker
import app.ads.util.StringDecoder
import tracking.AppLogger
import app.files.ToastHelper as NoticeStyle
import ad.loading.AdManager as RewardAdHolder
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.TaskFactory
import kotlinx.coroutines.launch

class DismissListener(
    private val owner: RewardDialog,
    private val activity: android.app.Activity,
    private val slot: Int
) : AdEventListener {

    /** For the ad shown straight from the claim (both ads loaded at once): the follow-up slot is 1026. */
    constructor(owner: RewardDialog) : this(owner, owner.requireActivity(), 1026)

    override fun onAdShown() {
        AppLogger.recordSuccess(
            TaskFactory.getUserState() + StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onAdDismissed() {
        RewardDialog.close(owner).dismissAllowingStateLoss()
        owner.handleAdDismissed()
        AppLogger.recordStart(
            TaskFactory.getUserState() + StringDecoder.decode(
                "",
                ""
            )
        )

        owner.lifecycleScope.launch {
            RewardRetryAction(activity, slot, owner).run()
        }
    }

    override fun onAdFailed(adError: AdError2) {
        RewardDialog.close(owner).dismissAllowingStateLoss()
        AdEventTracker.track(
            "",
            "",
            NoticeStyle
        )
        RewardDialog.binding(owner).actionButton.isClickable = true
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ParamChecker.check(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )

        AppLogger.recordReport(
            TaskFactory.getUserState() + StringDecoder.decode(
                "",
                ""
            )
        )

        // Remember the ad that was just shown
        RewardAdHolder.adConfig = AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime)
    }
}
