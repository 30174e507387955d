package ad.cache

/** A reward video tells that the network granted its reward. */
fun interface RewardVerifyCallback {
    fun onRewardVerified()

    /**
     * A lambda implements onRewardVerified; this default only calls it.
     */
    fun onVerified() = onRewardVerified()
}
