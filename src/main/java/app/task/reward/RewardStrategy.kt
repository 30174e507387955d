package app.task.reward

interface RewardStrategy {
    fun rewardFor(isBonus: Boolean): Int
    fun rewardByCount(completeTaskNum: Int): Int
    fun maxReward(): Int
    fun threshold(): Float
    val step: Int
}
