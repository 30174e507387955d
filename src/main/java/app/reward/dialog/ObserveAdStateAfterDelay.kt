package app.reward.dialog

import kotlinx.coroutines.delay

suspend fun observeAdStateAfterDelay(dialog: RewardDialog) {
    delay(100)
    dialog.observeAdState()
}
