package ad.loading

import app.ads.util.StringDecoder
import prefs.LocalPrefs

object AdPreferences {
    @JvmField
    val shownKey = StringDecoder.decode("", "")
    @JvmField
    val enabledKey = StringDecoder.decode("", "")
    @JvmField
    val dismissedKey = StringDecoder.decode("", "")
    @JvmField
    val styleKey = StringDecoder.decode("", "")

    fun getStyle(): Int = LocalPrefs.getInstance().getInt(styleKey, 1)

    fun layoutType(): Int = getStyle()

    fun isEnabled(): Boolean = LocalPrefs.getInstance().getBoolean(enabledKey, true)

    fun isShown(): Boolean = LocalPrefs.getInstance().getBoolean(shownKey, true)

    fun isDismissed(): Boolean = LocalPrefs.getInstance().getBoolean(dismissedKey, true)

    fun disable() {
        LocalPrefs.getInstance().putBoolean(enabledKey, false)
    }

    fun setStyle(style: Int) {
        LocalPrefs.getInstance().putInt(styleKey, style)
    }

    fun hide() {
        LocalPrefs.getInstance().putBoolean(shownKey, false)
    }

    fun resetDismissed() {
        LocalPrefs.getInstance().putBoolean(dismissedKey, false)
    }
}
