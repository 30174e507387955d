package app.ads.ui

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ads.util.SdkInitializer
import app.ads.util.StringDecoder
import AdTracker2.Logger
import app.base.StringResolver
import app.callback.Listener
import app.cards.ConfirmDialogFragment as AltDialogFragment
import app.cards.ConfirmAltDialogFragment
import app.channel.Channel
import app.dialog.DialogEvents
import app.launch.Tracker
import app.launch.UiEvent
import prefs.LocalPrefs
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.CloseableAd
import ad.cache.AdError2 as AdError
import app.ads.loader.AdLoadCallback
import app.files.setGone
import app.files.setVisible
import app.reward.dialog.HighlightHintFragment
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.UserTaskProvider
import tracking.AppLogger
import AdTracker2.Logger as AdMonitor
import androidx.activity.viewModels
import app.ads.loader.AdManager
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import DordaTro.DaoProvider
import app.ui.binding.LaunchBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import login.LoginNavigator

/**
 * The launch screen (the launcher activity): asks for consent, waits for the start-up, shows the
 * splash ad and goes on to sign-in. It also loads an ad and shows it in its ad containers.
 */
internal class AdFragment : BaseDialogActivity(), AdEventListener {
	
	 private object ConfigFactory : () -> ConfirmAltDialogFragment {
	  	 override operator fun invoke(): ConfirmAltDialogFragment {
	  	 	 return ConfirmAltDialogFragment()
	  	 }
	  }
	
	 private object AltCardFactory : () -> AltDialogFragment {
	 	 override operator fun invoke(): AltDialogFragment {
	 	 	 return AltDialogFragment()
	 		}
	 }
	
	private object StateFlowFactory : () -> MutableStateFlow<Boolean?> {
		override operator fun invoke(): MutableStateFlow<Boolean?> {
			return MutableStateFlow(null)
		}
	}
	
	private object NoOpAction : () -> Unit {
		override operator fun invoke() {}
	}
	
	private object IdleAction : () -> Unit {
		override operator fun invoke() {}
	}
	
	/**
	 * Consumes back presses without doing anything.
	 */
	private class IgnoreBackCallback : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {}
	}
	
	private class OpenAction(private val fragment: AdFragment) : () -> Unit {
		override operator fun invoke() {
			fragment.recordConsent()
			fragment.continueAfterConsent()
		}
	}
	
	/**
	 * Collects [SdkInitializer.flow]; when `true` is received, the preference is stored on [consentDialog]
	 * and [awaitConsent] is invoked.
	 */
	private fun observeConsent() {
		lifecycleScope.launch {
			SdkInitializer.flow.collect { initialized ->
				if (initialized) {
					LocalPrefs.prefs.putBoolean(
						StringDecoder.decode("", ""),
						true
					)
					awaitConsent()
				}
			}
		}
	}
	
	private class EventCollector(private val fragment: AdFragment) :
		FlowCollector<UiEvent> {
		
		override suspend fun emit(value: UiEvent) {
			when (value) {
				UiEvent.Close -> fragment.finish()
				
				UiEvent.ShowConfirm -> {
					fragment.createConsentDialog().show(
						fragment.supportFragmentManager,
						StringDecoder.decode("", "")
					)
				}
				
				UiEvent.ShowHint -> {
					fragment.createHintDialog().show(
						fragment.supportFragmentManager,
						StringDecoder.decode("", "")
					)
				}
				
				UiEvent.Start -> {
					fragment.initViews()
					fragment.showLoadingIndicator()
					fragment.setupStatusBar()
					fragment.recordScreenStart()
					fragment.proceedWithoutConsentPrompt()
				}
				
				UiEvent.Launch -> {
					val channel = Channel.Main
					if (StringDecoder.decode("", "") == channel.value) {
						val strategy = CrashReport.UserStrategy(fragment.application).apply {
							setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
							setAppChannel(channel.value)
							setAppVersion(StringDecoder.decode("", ""))
							setAppPackageName(StringDecoder.decode("", ""))
						}
						CrashReport.setIsDevelopmentDevice(fragment.application, false)
						CrashReport.initCrashReport(fragment.application, StringResolver.resolve(R.string.A8f33Affff), false, strategy)
					}
					
					fragment.initViews()
					Tracker.start()
					fragment.showLoadingIndicator()
					fragment.recordScreenStart()
					delay(1000)
					
					Logger.track(StringDecoder.decode("", ""))
						.event(StringDecoder.decode("", ""))
					
					DialogEvents.setListener(object : Listener {
						override fun MorphTransition() {
							fragment.dismissCurrentDialog()
							
							Logger.track(StringDecoder.decode("", ""))
								.event(StringDecoder.decode("", ""))
						}
						
						override fun StateEmitter() {
							Logger.track(StringDecoder.decode("", ""))
								.event(StringDecoder.decode("", ""))
							
							fragment.dismissCurrentDialog()
						}
					})
					
					fragment.loadSplashAd()
				}
				
				else -> {}
			}
		}
	}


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
                            hideLoadingIfShown(true)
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
                            goToLogin()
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
                            goToLogin()
                        }
                    })
                } else if (isReady == false) {
                    goToLogin()
                }
            }
        }
    }
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LaunchBinding.inflate(layoutInflater) }
    private val viewModel: BaseViewModel by viewModels()

    /** The consent dialog, and the one that asks again after a decline. */
    private val consentDialog by lazy(ConfigFactory)
    private val consentRetryDialog by lazy(AltCardFactory)

    /** Whether the splash ad loaded: null while it loads. */
    private val adReadyState by lazy(StateFlowFactory)

    private val uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)

    private val loadingIndicator get() = binding.loadingIndicator

    val screenName: String get() = screenName()

    override fun screenName(): String = StringDecoder.decode("", "")

    override fun createBinding(): LaunchBinding = binding

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupContent() {
        onBackPressedDispatcher.addCallback(this, IgnoreBackCallback())
        lifecycleScope.launch { uiEvents.collect(EventCollector(this@AdFragment)) }
        observeConsent()
    }

    /** Asks for consent unless it was given before. */
    private fun awaitConsent() {
        val agreed = LocalPrefs.prefs.getBoolean(CONSENT_KEY, false)
        if (agreed) DaoProvider.mapHost.setEnabled(this, true)
        send(if (agreed) UiEvent.Start else UiEvent.ShowConfirm)
    }

    private fun send(event: UiEvent) {
        uiEvents.tryEmit(event)
    }

    private fun createConsentDialog(): ConfirmAltDialogFragment = consentDialog.apply {
        onConfirm = OpenAction(this@AdFragment)
        onCancel = { send(UiEvent.ShowHint) }
    }

    private fun createHintDialog(): AltDialogFragment = consentRetryDialog.apply {
        onConfirm = OpenAction(this@AdFragment)
        onCancel = { send(UiEvent.Close) }
    }

    /** The user agreed: remembered for the next launches, and told to the map's SDKs. */
    private fun recordConsent() {
        LocalPrefs.prefs.putBoolean(CONSENT_KEY, true)
        DaoProvider.mapHost.setEnabled(this, true)
    }

    /** Goes on once the consent dialog is closed. */
    private fun continueAfterConsent() {
        send(UiEvent.Launch)
    }

    /** The ad containers wait hidden until an ad comes. */
    private fun initViews() {
        binding.adContainer.alpha = 0f
        binding.overlayContainer.setGone()
    }

    /** Shows that the launch is under way. */
    private fun showLoadingIndicator() {
        loadingIndicator.show()
    }

    private fun setupStatusBar() {
        configureStatusBar()
    }

    private fun recordScreenStart() {
        AppLogger.recordStart(screenName)
    }

    /** A returning user goes on without being asked. */
    private fun proceedWithoutConsentPrompt() {
        loadSplashAd()
    }

    private fun dismissCurrentDialog() {
        if (consentDialog.isAdded) consentDialog.dismissAllowingStateLoss()
        if (consentRetryDialog.isAdded) consentRetryDialog.dismissAllowingStateLoss()
    }

    /** Loads the splash ad; [showAd] shows it when it comes. */
    private fun loadSplashAd() {
        showAd()
        AdManager.instance.loadAd(SPLASH_SLOT, createLoadCallback(NoOpAction), lifecycleScope)
    }

    private fun hideLoadingIfShown(shown: Boolean) {
        if (shown) loadingIndicator.hide()
    }

    /** The splash is over (shown, or none to show): on to sign-in. */
    private fun goToLogin() {
        if (isFinishing) return
        LoginNavigator.launchLogin(this)
        finish()
    }

    override fun onAdShown() {
        hideLoadingIfShown(true)
    }

    override fun onAdFailed(adError: AdError) {
        goToLogin()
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
        goToLogin()
    }

    companion object {
        private const val CONSENT_KEY = "privacy_consent"

        /** The splash ad's slot: the loading-screen slot of the ad strategy. */
        private const val SPLASH_SLOT = 1012
    }
}
