package app.task.reward

import app.ads.util.StringDecoder

data class TaskRecord(val taskPosition: String, val taskReward: Int) {
    // the names the dialogs read it by (`TaskCompletedMessage.type/reward`)
    val reward: Int get() = taskReward
    val type: String get() = taskPosition
    val position: String get() = taskPosition

    override fun toString(): String {
        return StringDecoder.decode("", "") + taskPosition + StringDecoder.decode("", "") + taskReward + ')'
    }
}
