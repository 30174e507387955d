package app.task.reward

object DefaultRewardStrategy : RewardStrategy {

    override val step: Int = 1

    override fun maxReward(): Int {
        return 50000
    }

    override fun threshold(): Float {
        return 100F
    }

    override fun rewardFor(isBonus: Boolean): Int {
        return 8888
    }

    override fun rewardByCount(completeTaskNum: Int): Int {
        return when {
            completeTaskNum < 9 -> {
                (8 - completeTaskNum) * 10 + 1700 + (0..10).random()
            }
            completeTaskNum < 14 -> {
                (13 - completeTaskNum) * 10 + 1100 + (0..10).random()
            }
            completeTaskNum < 18 -> {
                (17 - completeTaskNum) * 5 + 600 + (0..10).random()
            }
            completeTaskNum < 25 -> {
                (24 - completeTaskNum) * 8 + 400 + (0..5).random()
            }
            completeTaskNum < 39 -> {
                (38 - completeTaskNum) * 4 + 200 + (0..3).random()
            }
            completeTaskNum < 89 -> {
                (88 - completeTaskNum) % 10 + 50 + (0..1).random()
            }
            completeTaskNum < 159 -> {
                (158 - completeTaskNum) % 10 + 10 + (0..1).random()
            }
            else -> 1

        }
    }
}
