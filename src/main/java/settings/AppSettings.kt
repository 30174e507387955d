package settings

import prefs.LocalPrefs

/** Kept settings of the reward dialogs. */
object AppSettings {
    /** When the reward earned by the one-video dialog runs out (ms). */
    fun setExpiry(expiry: Long) {
        // Stored under "reward_expiry". LocalPrefs must be set up first, or getInstance throws.
        LocalPrefs.getInstance().putLong("reward_expiry", expiry)
    }
}
