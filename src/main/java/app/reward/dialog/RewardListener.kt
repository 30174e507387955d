package app.reward.dialog

interface RewardListener {
    // 定义一个无参数、无返回值的方法签名
    fun onReward()
}
