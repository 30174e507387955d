package app.files

import AdTracker2.Logger

/**
 * The facade of the app.files helpers as the decompiled callers reach it: it shows hidden texts as
 * toasts when it is the target of an inline call (also under the names `tag` and `SCENE_PROMO`).
 */
object AdEventTracker : Logger.Target {

    /**
     * tag and SCENE_PROMO both return this very object, so all three names act as one target.
     */
    val tag: Logger.Target get() = this

    val SCENE_PROMO: Logger.Target get() = this

    val ToastHelper: app.files.ToastHelper get() = app.files.ToastHelper

    override fun show(text: String) = ToastHelper.showToastText(text)

    fun track(text: String, key: String, target: Logger.Target) = Logger.log(text, key, target)

    fun formatPercentInt(value: Int): String = value.formatPercentInt()
}
