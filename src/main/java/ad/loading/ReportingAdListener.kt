package ad.loading

import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2
import app.ads.util.StringDecoder
import tracking.AppLogger
import com.b.w.mobile.ui.core.TaskFactory

class ReportingAdListener : AdEventListener {
    override fun onAdShown() {
        AppLogger.recordStart(
            TaskFactory.getUserState() + StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onAdDismissed() {
        AppLogger.recordStart(
            TaskFactory.getUserState() + StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onAdFailed(adError: AdError2) {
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
    }
}
