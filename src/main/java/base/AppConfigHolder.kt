package base

import androidx.core.app.proto.RemoteConfig
import config.ConfigProvider

/** The app's config as the remote config last gave it (null before it did). */
object AppConfigHolder {
    /**
     * Custom getter with no backing field, so every read goes to ConfigProvider.
     */
    val config: RemoteConfig.GetConfigResp?
        get() = ConfigProvider.config
}
