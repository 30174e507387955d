package EcccE925cc2

import withdraw.WithdrawActivity as CoinTaskActivity
import app.task.reward.TaskRecord
import app.ads.util.StringDecoder

class TaskCompletedCoroutine(
    private val taskCompletedMessage: TaskRecord,
    private val outer: CoinTaskActivity
)
{
    fun run() {

        if(taskCompletedMessage.type== StringDecoder.decode("",
                "")){
            outer.grantTaskReward(taskCompletedMessage.reward)
        }
    }
}
