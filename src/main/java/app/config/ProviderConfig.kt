/*
 * Holds the remote-config request settings as read-only values copied from a Builder at
 * construction, so changing the builder afterward leaves an existing config unchanged.
 */
package app.config

/** How the remote config is asked for: where, for which app and channel, and in which environment. */
class ProviderConfig(builder: Builder) {

    val baseUrl: String = builder.baseUrl
    val appName: String = builder.appName
    val channel: String = builder.channel
    val verbose: Boolean = builder.verbose
    val testEnv: Boolean = builder.testEnv
    val enableReport: Boolean = builder.enableReport

    class Builder {
        /**
         * The three strings default to empty and can be set only through the chained setters
         * below. verbose, testEnv and enableReport are plain fields that default to false, false
         * and true.
         */
        var baseUrl: String = ""
            private set
        var appName: String = ""
            private set
        var channel: String = ""
            private set
        var verbose: Boolean = false
        var testEnv: Boolean = false
        var enableReport: Boolean = true

        fun setBaseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun setAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun setChannel(channel: String): Builder {
            this.channel = channel
            return this
        }
    }
}
