package ext

/** The log tag of the reward dialogs' ad errors. */
object EventTags {
    /**
     * One tag shared by the reward dialogs, so their ad error logs line up together.
     */
    const val TAG = "RewardAd"
}
