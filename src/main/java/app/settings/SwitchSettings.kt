package app.settings

import app.ads.util.StringDecoder
import prefs.localPrefs

object SwitchSettings {
    val NOTIFICATION_KEY = StringDecoder.decode("",
        "")
    val BULLET_SCREENS_KEY = StringDecoder.decode("",
        "")
    val VIBRATE_KEY = StringDecoder.decode("",
        "")

    fun getNotificationEnabled(): Boolean = localPrefs().getBoolean(NOTIFICATION_KEY, true)
    fun getBulletScreensEnabled(): Boolean = localPrefs().getBoolean(BULLET_SCREENS_KEY, true)
    fun getVibrateEnabled(): Boolean = localPrefs().getBoolean(VIBRATE_KEY, true)

    fun setNotificationEnabled(notificationSwitch: Boolean) {
        localPrefs().putBoolean(NOTIFICATION_KEY, notificationSwitch)
    }

    fun setBulletScreensEnabled(bulletScreensSwitch: Boolean) {
        localPrefs().putBoolean(BULLET_SCREENS_KEY, bulletScreensSwitch)
    }

    fun setVibrateEnabled(vibrateSwitch: Boolean) {
        localPrefs().putBoolean(VIBRATE_KEY, vibrateSwitch)
    }
}
