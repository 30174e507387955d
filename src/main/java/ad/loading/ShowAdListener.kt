package ad.loading

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.ads.util.StringDecoder
import app.files.AdEventTracker
import app.reward.dialog.ConnectivityChecker
import com.b.w.mobile.ui.core.R
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.AppLogger
import app.ads.loader.AdManager
import ad.cache.AdRequestInfo
import app.reward.coin.RewardHelper as AdReportManager
import AdTracker2.Logger as AdLogger

internal class ShowAdListener(
    private val promoDialog: PromoDialog,
    private val activity: Activity,
) : AdEventListener {

    override fun onAdShown() {
        AppLogger.logShow(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onAdClosed() {
        PromoDialog.dialogOf(promoDialog).dismissAllowingStateLoss()
        promoDialog.closePromo()
        AppLogger.logClose(
            StringDecoder.decode(
                "",
                ""
            )
        )

        promoDialog.lifecycleScope.launch {
            delay(5000L)

            AdManager.getInstance().preload(
                1040,
                activity.resources.getDimension(R.dimen.FqqF7603qqq).toInt()
            )
            AdManager.getInstance().preload(
                1020,
            )

            if (!ConnectivityChecker.isVpnActive()) {
                AppLogger.logLoad(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                AdManager.getInstance().load(
                    1022,
                    callback = ReportLoadCallback(promoDialog),
                    lifecycleScope = promoDialog.lifecycleScope
                )
            }
        }
    }

    override fun onAdFailed(adError: AdError2) {
        PromoDialog.dialogOf(promoDialog).dismissAllowingStateLoss()
        AdLogger.log(
            "",
            "",
            AdEventTracker.SCENE_PROMO,
        )
        PromoDialog.bindingOf(promoDialog).actionButton.isClickable = true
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
        ParamChecker.checkParams(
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
        AppLogger.logReport(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val isHighPrice = (AdSdk.getStats()?.totalPrice ?: 0) + price > 3_000_000L
        val reportRule = if (isHighPrice) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AdReportManager.getInstance()
            .report(
                reportRule,
                AdRequestInfo(
                    uuid,
                    slotId,
                    platformId,
                    adId,
                    price,
                    adActivityTime,
                )
            )
        promoDialog.onDismissRequested()
    }
}
