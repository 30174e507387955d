package app.task.reward

import app.ads.util.StringDecoder

data class TaskRecord(val taskPosition: String, val taskReward: Int) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + taskPosition + StringDecoder.decode("", "") + taskReward + ')'
    }
}
