package ad.cache

interface RewardVerifiable {

    /**
     * 设置奖励验证回调。
     */
    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)

}
