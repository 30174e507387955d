package app.files

import AdTracker2.Logger

/** Shows the hidden text of a decompiled `X.showMessage("", "", Toasts)` call as a toast. */
object Toasts : Logger.Target {
    override fun show(text: String) = ToastHelper.showToastText(text)
}
