package adbase

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import org.json.JSONObject

class GatherConfig(builder: Builder) {
    val isDebug: Boolean
    val defaultStrategy: Boolean
    val privacyConfig: PrivacyConfig
    val activityGetter: ActivityGetter?
    val trackListener: TrackListener?
    val checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch?
    val gromoreCustomLocalConfig: JSONObject?
    val biddingInfoTransferConfig: BiddingInfoTransferConfig?
    val appName: String
    val channel: String

    init {
        isDebug = builder.isDebug
        defaultStrategy = builder.defaultStrategy
        privacyConfig = builder.privacyConfig
        activityGetter = builder.activityGetter
        trackListener = builder.trackListener
        checkPanglePluginVersionExistingSwitch = builder.checkPanglePluginVersionExistingSwitch
        gromoreCustomLocalConfig = builder.gromoreCustomLocalConfig
        biddingInfoTransferConfig = builder.biddingInfoTransferConfig
        appName = builder.appName
        channel = builder.channel
    }

    class Builder {
        var isDebug: Boolean = false
        var defaultStrategy: Boolean = false
        var activityGetter: ActivityGetter? = null
        var trackListener: TrackListener? = null
        var checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch? = null
        var gromoreCustomLocalConfig: JSONObject? = null
        var biddingInfoTransferConfig: BiddingInfoTransferConfig? = null
        var privacyConfig = PrivacyConfig()
        var appName: String = ""
        var channel: String = ""

        fun build(): GatherConfig {
            return GatherConfig(this)
        }

        fun withActivityGetter(activityGetter: ActivityGetter): Builder {
            this.activityGetter = activityGetter
            return this
        }

        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun withBiddingInfoTransferConfig(biddingInfoTransferConfig: BiddingInfoTransferConfig?): Builder {
            this.biddingInfoTransferConfig = biddingInfoTransferConfig
            return this
        }

        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun withCheckPanglePluginVersionExistingSwitch(checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch): Builder {
            this.checkPanglePluginVersionExistingSwitch = checkPanglePluginVersionExistingSwitch
            return this
        }

        fun withDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun withDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.defaultStrategy = defaultStrategy
            return this
        }

        fun withGromoreCustomLocalConfig(gromoreCustomLocalConfig: JSONObject?): Builder {
            this.gromoreCustomLocalConfig = gromoreCustomLocalConfig
            return this
        }

        fun withPrivacyConfig(privacyConfig: PrivacyConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }

        fun withTrackListener(trackListener: TrackListener): Builder {
            this.trackListener = trackListener
            return this
        }
    }
}
