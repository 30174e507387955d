/*
 * Subclasses override isEnabled to turn bidding-info transfer on; enabled mirrors it, and is false
 * by default.
 */
package adbase

open class BiddingInfoTransferConfig {
    open val isEnabled: Boolean
        get() = false

    val enabled: Boolean
        get() = isEnabled
}
