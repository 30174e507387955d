package app.net

/** The name of the ad network the app bids with, set at start. */
object AdNetworkConfig {
    /**
     * Empty until assigned; any code can write it at any time.
     */
    var networkName: String = ""
}
