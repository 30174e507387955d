package app.reward.event

/** Posted when the coin reward dialog (`RewardDialogFragment`) closes. */
class RewardDialogDismissedEvent
