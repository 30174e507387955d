package app.reward.dialog

import AdTracker2.Logger
import app.ads.util.StringDecoder
import kotlinx.coroutines.delay

// Checks the layout's window focus every 333 ms and applies it when it changes.
suspend fun pollWindowFocus(dialog: RewardDialog) {
    delay(333)

    while (true) {
        val hasWindowFocus = dialog.binding.layout.hasWindowFocus()
        AdTracker2.Logger.log(
            message = StringDecoder.decode("",
                "") + hasWindowFocus +
                StringDecoder.decode("",
                "") + dialog.hadWindowFocus
        )

        if (dialog.hadWindowFocus != hasWindowFocus) {
            if (hasWindowFocus) dialog.applyFocus(true) else dialog.applyFocus(false)
            dialog.hadWindowFocus = hasWindowFocus
        }

        delay(333)
    }
}
