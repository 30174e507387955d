package EcccE925cc2

/** Posted when the reward video of a wallet dialog was shown and reported. */
class RewardAdShownEvent
