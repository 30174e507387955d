package app.ads.ui

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ads.util.SdkInitializer
import app.ads.util.StringDecoder
import AdTracker2.Logger
import app.base.StringResolver
import app.callback.Listener
import app.cards.AltDialogFragment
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

internal class AdFragment {
	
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
			fragment.notifyHostOpenEvent()
			fragment.setOnCloseDismissListener()
		}
	}
	
	/**
	 * Collects [SdkInitializer.flow]; when `true` is received, the preference is stored on [config]
	 * and [awaitConsent] is invoked.
	 */
	private fun observeConsent() {
		lifecycleScope.launch {
			SdkInitializer.flow.collect { hasPermission ->
				if (hasPermission) {
					config.dismissListener = LocalPrefs.prefs.putBoolean(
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
					fragment.createAdDialog().show(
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
					fragment.showHintDialog()
					fragment.setBinding()
					fragment.initTracker()
					fragment.setDismissListener()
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
					fragment.showHintDialog()
					fragment.initTracker()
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
					
					fragment.onLaunchFinished()
				}
				
				else -> {}
			}
		}
	}
}
