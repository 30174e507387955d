package ad.loading

/** Posted when the reward-and-interstitial dialog (`RewardAdDialog2`) closes. */
class TrackingService
