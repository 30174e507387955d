package app.model

import EcccE925cc2.PrePayRepository

/** The payment the reward dialogs work on: the pre-pays the server took and has not settled yet. */
object RewardModel {
    /**
     * Read from the repository on every access; nothing is cached here.
     */
    val currentPayment: Int get() = PrePayRepository.pendingCount.value
}
