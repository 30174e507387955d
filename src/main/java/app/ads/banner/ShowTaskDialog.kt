package app.ads.banner

import androidx.lifecycle.lifecycleScope
import ad.cache.AdDisplay as AdFlyweight
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.UiUtils
import kotlinx.coroutines.delay
import app.ads.banner.BannerFragment.DialogReadyListener as TaskDismissListener

suspend fun BannerFragment.showTaskDialog() {
        val taskDialog = UiUtils.createTaskDialog()
        taskDialog.setOnDismissListener(TaskDismissListener(taskDialog))
        taskDialog.show(
            childFragmentManager,
            StringDecoder.getText("FVNcXAER\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        )
        delay(200)
        if (
            UiUtils.getUserState() == StringDecoder.getText("DF1GWQcAalE=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n") ||
            UiUtils.getUserState() == StringDecoder.getText("DF1GWQcAalI=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n") ||
            UiUtils.getUserState() == StringDecoder.getText("DF1GWQcAalM=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ) {
            // Preload the banner ad; it is shown once the fragment is resumed
            AdManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    lifecycleScope.launchWhenResumed {
                        showAdInView(adFlyweight)
                    }
                }

                override fun onAdFailed() {}
            }, scope = lifecycleScope)
        }
    }
