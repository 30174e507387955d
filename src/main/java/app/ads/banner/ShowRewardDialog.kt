package app.ads.banner

import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.reward.dialog.BaseRewardFragment
import com.b.w.mobile.ui.core.UiUtils
import kotlinx.coroutines.delay

suspend fun BannerFragment.showRewardDialog() {
        val rewardDialog: BaseRewardFragment<*> = UiUtils.createRewardDialog(
            StringDecoder.getText("VgIH\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        )
        val fragmentManager = requireActivity().supportFragmentManager
        DialogShowHelper.showDialog(
            "",
            "",
            fragmentManager,
            "",
            "",
            rewardDialog,
            fragmentManager
        )
        delay(2000)
        AdManager.getInstance().loadAd(1020, callback = BannerAdLoadCallback(this), scope = lifecycleScope)
    }
