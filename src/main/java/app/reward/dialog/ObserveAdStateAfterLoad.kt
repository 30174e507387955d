package app.reward.dialog

import kotlinx.coroutines.delay

suspend fun observeAdStateAfterLoad(dialog: RewardDialog) {
    delay(100)
    dialog.observeAdState()
}
