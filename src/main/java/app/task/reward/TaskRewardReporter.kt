package app.task.reward

import ad.loading.AdManager
import app.ads.util.StringDecoder
import callback.RewardCallback
import eventbus.EventBinder as EventBusCore
import eventbus.EventBinder as EventBusProvider
import prefs.LocalPrefs
import EcccE925cc2.PrePayRepository
import ad.cache.AdRequestInfo

class TaskRewardReporter :  RewardCallback {
    private val enabledKey = StringDecoder.decode("", "")
    private val taskKey = StringDecoder.decode("", "")

    override fun threshold(): Float {
        return DynamicRewardStrategy.threshold()
    }


    override fun onTaskReport(taskPosition: String, serverTaskParams: AdRequestInfo?) {
        val completedTaskCount = LocalPrefs.instance().getInt(taskKey, 0)
        LocalPrefs.instance().putInt(taskKey, completedTaskCount + 1)
        val taskReward = DynamicRewardStrategy.rewardByCount(completedTaskCount)
        PrePayRepository.rewardTotal.value += taskReward
        val record = TaskRecord(taskPosition, taskReward)
        // events are keyed by the class name of the posted value
        EventBusProvider.get(EventBusCore::class.java).postEvent(TaskRecord::class.java.name, record, 0L)
    }

    override  fun onRewardReport(isBonus: Boolean, isCompeted: Boolean, serverTaskParams: AdRequestInfo?) {
        AdManager.firstTaskFlag = false
        var taskReward = 0
        if(isCompeted) taskReward = DynamicRewardStrategy.rewardFor(isBonus)
        PrePayRepository.rewardTotal.value += taskReward
        LocalPrefs.instance().putBoolean(enabledKey, false)
        val reward = Reward(taskReward)
        EventBusProvider.get(EventBusCore::class.java).postEvent(Reward::class.java.name, reward, 0L)
    }

    override fun isRewardEnabled():Boolean{
        val localPrefs = LocalPrefs.instance()
        return localPrefs.getBoolean(enabledKey, true)
    }

    fun strategy(): RewardStrategy {
        return DynamicRewardStrategy
    }
}
