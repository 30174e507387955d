package app.ads.banner

import ad.cache.AdDisplay
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.base.ActivityCallback as OnActivityReady
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.R
import window.WindowHelper
import com.b.w.mobile.ui.core.RewardDialogs
import kotlinx.coroutines.flow.FlowCollector

class BannerFragment : Fragment(R.layout.fragment_main) {

    /** The fragment's view, which the ads show in. */
    fun getBinding(): ViewBinding = ViewBinding { requireView() }

    @get:JvmName("bindingValue")
    val binding: ViewBinding
        get() = getBinding()

    class ToggleCollector(
        private val fragment: BannerFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                WindowHelper.applyFullScreen(
                    fragment.requireActivity(),
                    isDarkButton = true
                )
            }
        }
    }

    class PrimaryLoadCallback(
        private val fragment: BannerFragment
    ) : AdLoadCallback {
        override fun onAdLoaded(adDisplay: AdDisplay) {
            AdManager.AdManagerHolder.getInstance().logEvent(1020)
            fragment.lifecycleScope.launchWhenResumed {

                adDisplay.show2(
                    fragment.requireActivity(),
                    parentView = fragment.getBinding().root as ViewGroup,
                    flyweightShowCallback = null
                )
            }
        }

        override fun onAdFailed() {}

    }

    class ReloadCallback(
        private val fragment: BannerFragment
    ) : AdLoadCallback {
        override fun onAdLoaded(adDisplay: AdDisplay) {
            AdManager.AdManagerHolder.getInstance().logEvent(1020)
            fragment.lifecycleScope.launchWhenResumed {
                adDisplay.show2(
                    fragment.requireActivity(),
                    parentView = fragment.getBinding().root as ViewGroup,
                    flyweightShowCallback = null
                )
            }
        }

        override fun onAdFailed() {}

    }


    class DialogReadyListener(
        private val fragment: BaseBindingDialogFragment<*>
    ) : OnActivityReady {
        override fun onActivity(activity: FragmentActivity) {
            val rewardDialog =
                RewardDialogs.createRewardFragment(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            val manager = fragment.requireActivity().supportFragmentManager
            // The encoded strings are passed with their key and decoded by the helper
            DialogShowHelper.showDialog(
                "",
                "",
                manager,
                "",
                "",
                rewardDialog,
                manager
            )
        }
    }

    class DialogLoadCallback(
        private val fragment: BannerFragment
    ) : AdLoadCallback {
        override fun onAdLoaded(adDisplay: AdDisplay) {
            AdManager.AdManagerHolder.getInstance().logEvent(1020)

            fragment.lifecycleScope.launchWhenResumed {
                adDisplay.show2(
                    fragment.requireActivity(),
                    parentView = fragment.getBinding().root as ViewGroup,
                    flyweightShowCallback = null
                )
            }
        }

        override fun onAdFailed() {}

    }
}
