package callback

import app.reward.coin.RewardHelper

/** Whether the bonus reward is still open, as the task accounting keeps it. */
object RewardState {
    /**
     * Asked anew on every call; nothing is cached here.
     */
    fun isRewardEnabled(): Boolean = RewardHelper.rewards.isRewardEnabled()
}
