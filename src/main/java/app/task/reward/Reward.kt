package app.task.reward

import app.ads.util.StringDecoder

data class Reward(val taskReward: Int) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + taskReward + ')'
    }
}
