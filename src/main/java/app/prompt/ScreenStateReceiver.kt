/*
 * Registered at runtime through register, the receiver hears screen-on and unlock broadcasts,
 * picks the recall style least recently shown according to PromptState.times, and shows it from a
 * coroutine on the main thread. It keeps the broadcast open with goAsync until that call returns
 * or throws.
 */
package app.prompt

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.config.AppConfig
import com.b.w.mobile.ui.recall.RecallNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import prompt.PromptState

/**
 * When the user turns the screen on, shows a recall notification ([RecallNotifier]) in the style
 * of the remote config ([AppConfig.recallStyles]) that was shown longest ago.
 */
class ScreenStateReceiver : BroadcastReceiver() {

    /**
     * A SupervisorJob keeps one failed show from cancelling the shows launched later from this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action returns here, which also makes the later intent.action!! non-null.
        if (intent.action != Intent.ACTION_SCREEN_ON && intent.action != Intent.ACTION_USER_PRESENT) return
        // A style with no recorded time counts as 0 and so wins: times {a: 500} with styles a and
        // b picks b. With no styles the receiver returns before goAsync.
        val style = AppConfig.recallStyles.minByOrNull { PromptState.times[it.id] ?: 0L } ?: return
        // goAsync lets the work outlive onReceive; the finally clause finishes it even when
        // showNotification throws.
        val pending = goAsync()
        scope.launch {
            try {
                RecallNotifier.showNotification(context.applicationContext, style, intent.action!!)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        fun register(application: Application) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
            }
            application.registerReceiver(ScreenStateReceiver(), filter)
        }
    }
}
