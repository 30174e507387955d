/*
 * Suspends 250 ms, then stores the task's reward through setCountValue and shows rewardAmount
 * divided by the configured divisor.
 */
package app.reward.dialog

import app.config.AppConfig
import app.task.reward.TaskRecord
import kotlinx.coroutines.delay

suspend fun CounterFragment.updateCountAfterDelay(taskCompletedMessage: TaskRecord) {
    // Wait 250 ms before updating the count
    delay(250)
    setCountValue(taskCompletedMessage.reward)
    binding.rewardText.text = (rewardAmount / AppConfig.Settings.get().divisor()).toString()
}
