/*
 * Collects the ad layer's settings. A mutable Builder is filled through its vars or its chained
 * with-methods, and build() copies the values into a read-only GatherConfig. The config exposes
 * them both as flat fields and regrouped into the nested Strategy, Options, DeviceInfo and
 * ClusterConfig objects that the providers read. DeviceInfo keeps a reference back to the config,
 * so its app name, channel and privacy ids come from the config when they are called.
 * PangleGatherInitializer stores the built config for later use.
 */
package adbase

import android.app.Activity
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

    /**
     * This runs before the property initializers below, because Kotlin initializes in declaration
     * order, so appName and channel are already set when deviceInfo is built from this.
     */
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

    // What the providers read of the config, under the names they read it by.
    val appId: String = builder.appId
    val strategy = Strategy(builder.adEnabled, builder.userId)
    val options = Options(builder.enabledOnInit)
    /**
     * DeviceInfo receives this while construction is still running, but it only stores it;
     * appName(), channel(), oaid() and imei() read the config each time they are called.
     */
    val deviceInfo = DeviceInfo(this, builder.appKey, builder.appVersion)
    val clusterConfig = ClusterConfig(builder.hash)

    /**
     * All three return values the config already holds: the config itself, or activityGetter under
     * two different names.
     */
    val activityProvider: GatherConfig
        get() = this
    val activityHolder: ActivityGetter?
        get() = activityGetter
    val defaultConfigLazy: ActivityGetter?
        get() = activityGetter

    /**
     * Null when no ActivityGetter was given to the builder.
     */
    fun getCurrentActivity(): Activity? = activityGetter?.currentActivity

    /** [enabled]: whether ads are shown at all; [userId]: the user id passed to the content feed. */
    class Strategy(val enabled: Boolean, val userId: String)

    /** [enabledOnInit]: start the content workshops' SDKs when the strategy names them. */
    class Options(val enabledOnInit: Boolean)

    /** The app as the networks are told about it. */
    class DeviceInfo(private val config: GatherConfig, private val appKey: String, private val appVersion: String) {
        fun appKey(): String = appKey
        fun appName(): String = config.appName
        fun appVersion(): String = appVersion
        fun channel(): String = config.channel
        /**
         * Reads through privacyConfig on each call, so a PrivacyConfig subclass can change its
         * answer; the base PrivacyConfig gives empty strings.
         */
        fun oaid(): String = config.privacyConfig.oaid
        fun imei(): String = config.privacyConfig.imei
    }

    /** [hash]: identifies this app's config in the reward verification the networks forward. */
    class ClusterConfig(val hash: String)

    /**
     * Fields start empty, false or null, except adEnabled and enabledOnInit, which start true, and
     * privacyConfig, which starts as a base PrivacyConfig. appId, appKey, appVersion, userId,
     * hash, adEnabled and enabledOnInit have no with-method and are set as vars.
     */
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
        var appId: String = ""
        var appKey: String = ""
        var appVersion: String = ""
        var userId: String = ""
        var hash: String = ""
        var adEnabled: Boolean = true
        var enabledOnInit: Boolean = true

        /**
         * Each call makes a new GatherConfig from the builder's current values. Changing a var
         * afterwards leaves configs already built as they were, though objects such as the
         * JSONObject are shared between builder and config.
         */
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

        // The names the start (app.ads.util.SdkInitializer) sets the config by.
        var debug: Boolean
            get() = isDebug
            /**
             * The var isDebug already gets a JVM setter named setDebug, so this setter needs a
             * different JVM name to avoid a clash; Kotlin callers still write debug = value.
             */
            @JvmName("applyDebug") set(value) {
                isDebug = value
            }

        var localConfig: JSONObject?
            get() = gromoreCustomLocalConfig
            set(value) {
                gromoreCustomLocalConfig = value
            }

        /**
         * Both aliases only forward to the matching with-method and return the same builder.
         */
        fun addPromptManager(privacyConfig: PrivacyConfig): Builder = withPrivacyConfig(privacyConfig)

        fun withAdProvider(biddingInfoTransferConfig: BiddingInfoTransferConfig?): Builder =
            withBiddingInfoTransferConfig(biddingInfoTransferConfig)
    }
}
