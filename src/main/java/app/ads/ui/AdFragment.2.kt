package app.ads.ui

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.CloseableAd
import ad.cache.AdError2 as AdError
import app.ads.loader.AdLoadCallback
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.setGone
import app.files.setVisible
import app.reward.dialog.HighlightHintFragment
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.UserTaskProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.AppLogger
import AdTracker2.Logger as AdMonitor

/**
 * Base fragment that loads an ad and shows it in its ad containers.
 */
abstract class AdFragment : BaseBindingDialogFragment(), AdEventListener {

    private var currentAd: AdDisplay? = null

    protected val hintFragment by lazy {
        HighlightHintFragment.newInstance(
            StringDecoder.decode(
                "",
                "",
            ),
            StringDecoder.decode("", ""),
        )
    }

    /**
     * Stores the loaded ad and publishes whether loading succeeded, then runs [onFinished].
     */
    protected fun createLoadCallback(onFinished: () -> Unit): AdLoadCallback = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdDisplay) {
            AppLogger.logLoad(
                screenName + StringDecoder.decode(
                    "",
                    "",
                )
            )
            currentAd = adFlyweight
            adReadyState.value = true
            onFinished()
        }

        override fun onAdFailed() {
            AppLogger.logLoad(
                screenName + StringDecoder.decode(
                    "",
                    "",
                )
            )
            adReadyState.value = false
            onFinished()
        }
    }

    /**
     * Shows [adDisplay] in the main ad container each time the lifecycle reaches the required state.
     */
    protected fun observeAd(
        adDisplay: AdDisplay,
    ) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                if (UserTaskProvider.userState == StringDecoder.decode(
                        "",
                        "",
                    )
                ) {
                    Lifecycle.State.CREATED
                } else {
                    Lifecycle.State.STARTED
                }
            ) {
                ViewCompat.animate(binding.adContainer)
                    .alpha(1f)
                    .setDuration(400L)
                    .start()
                loadingIndicator.hide()
                adDisplay.show(this@AdFragment, binding.adContainer, this@AdFragment)
            }
        }
    }

    /**
     * Collects the load result and shows the loaded ad in the overlay container,
     * or moves on when no ad is available.
     */
    protected fun showAd() {
        lifecycleScope.launch {
            adReadyState.collect { isReady ->
                AdMonitor.forTag(
                    StringDecoder.decode("", "")
                ).log(
                    StringDecoder.decode(
                        "",
                        "",
                    ) + isReady
                )
                if (isReady == true) {
                    binding.overlayContainer.setVisible()
                    currentAd?.show(this@AdFragment, binding.overlayContainer, object : AdEventListener {
                        override fun onAdShown() {
                            AppLogger.logShow(
                                screenName + StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                            setNotificationAd(true)
                        }

                        override fun onAdClosed() {
                            binding.adContainer.setGone()
                            AppLogger.logClose(
                                screenName + StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                            if (currentAd is CloseableAd) {
                                // Closable ads are closed after five seconds.
                                lifecycleScope.launch {
                                    delay(5000L)
                                    (currentAd as CloseableAd?)?.close()
                                }
                            }
                        }

                        override fun onAdFailed(adError: AdError) {
                            onAdUnavailable()
                        }

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String,
                        ) {
                            binding.overlayContainer.setGone()
                            AppLogger.logReport(
                                screenName + StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                            onAdUnavailable()
                        }
                    })
                } else if (isReady == false) {
                    onAdUnavailable()
                }
            }
        }
    }
}
