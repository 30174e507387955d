package ad.loading

import ad.cache.AdDisplay as AdFlyweight
import tracking.AppLogger
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.UserManager
import kotlinx.coroutines.launch
import AdTracker2.Logger as AdLogger
import app.files.ToastHelper as LogTag

class AdListener(
    val adPosition: Int,
    val dialog: RewardDialog
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        AppLogger.record(UserManager.getUserState() + StringDecoder.decode("", ""))
        AdManager.getInstance().requestAd(adPosition)
        dialog.lifecycleScope.launch {
            showRewardAd(adFlyweight, dialog, adPosition)
        }
    }
    override fun onAdFailed() {
        dialog.loadingDialog.dismissAllowingStateLoss()
        AdLogger.log("", "", LogTag)
        dialog.binding.button.isClickable = true
    }
}
