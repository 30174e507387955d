package app.task.reward

import app.config.AppConfig as BaseDialogs
import callback.RewardState

object DynamicRewardStrategy  : RewardStrategy {

    // a new random step on every read
    override val step: Int
        get() = (1..10).random()
    override fun threshold(): Float {
        return BaseDialogs.adConfig.threshold.toFloat().takeIf { it != 0F } ?: 100f
    }

    override fun rewardFor(isBonus: Boolean): Int {
        return if (isBonus){
            if (RewardState.isRewardEnabled()) {
                BaseDialogs.adConfig.firstReward.takeIf { it != 0 } ?: 1332
            } else {
                (BaseDialogs.adConfig.firstReward.takeIf { it != 0 } ?: 1332) - (BaseDialogs.adConfig.secondReward.takeIf { it != 0 } ?: 666)
            }
        }else{
            BaseDialogs.adConfig.secondReward.takeIf { it != 0 } ?: 666
        }
    }

    override fun rewardByCount(completeTaskNum: Int): Int {
        val maxReward = maxReward() - (BaseDialogs.adConfig.firstReward.takeIf { it != 0 } ?: 1332)
        return when {
            completeTaskNum < 3 -> {
                (maxReward * 133 / 1000F).toInt()
            }
            completeTaskNum < 6 -> {
                (maxReward * 73 / 1000F).toInt()
            }
            completeTaskNum < 10 -> {
                (maxReward * 28 / 1000F).toInt()
            }
            completeTaskNum < 14 -> {
                (maxReward * 13 / 1000F).toInt()
            }
            completeTaskNum < 18 -> {
                (maxReward * 5 / 1000F).toInt()
            }
            completeTaskNum < 22 -> {
                (maxReward / 1000F).toInt()
            }
            else -> 1
        }
    }


    override fun maxReward(): Int {
        return BaseDialogs.adConfig.maxReward.takeIf { it != 0 } ?: 5000
    }

}
