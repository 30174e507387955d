package callback

import ad.cache.AdRequestInfo

/** The task accounting the server's answers go to (`app.task.reward.TaskRewardReporter`). */
interface RewardCallback {
    fun threshold(): Float

    /** The server credited the ad shown for the task at [taskPosition]. */
    fun onTaskReport(taskPosition: String, serverTaskParams: AdRequestInfo?)

    /**
     * The server's answer to a reward report; [serverTaskParams] may be null.
     */
    fun onRewardReport(isBonus: Boolean, isCompeted: Boolean, serverTaskParams: AdRequestInfo?)

    fun isRewardEnabled(): Boolean
}
