package events

import ad.cache.AdEventListener

/**
 * A reward dialog that hears its reward video: the video closing ([onRewardClosed]), the server's
 * credit or error for its report, and that the reward is ready to show.
 */
interface EventSubscriber : AdEventListener {
    /**
     * Called when the reward video closes, including through onAdDismissed.
     */
    fun onRewardClosed()

    fun onError(code: Int, message: String)

    fun onRewardCoins(rewardCoinNumber: Long)

    fun notifyRewardReady()

    /**
     * Any ad dismissal counts as the reward video closing.
     */
    override fun onAdDismissed() = onRewardClosed()
}
