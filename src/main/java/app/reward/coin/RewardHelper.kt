package app.reward.coin

import EEcccc2c132.AdProvider
import EEcccc2c132.TaskReporter
import EcccE925cc2.PrePayRepository
import ad.cache.AdRequestInfo
import app.config.AppConfig
import app.files.ToastHelper
import app.task.reward.TaskRewardReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The one report of "an ad was shown for task N": it sends the task report to the server
 * ([TaskReporter]) and hands the server's answer to the task accounting ([TaskRewardReporter]),
 * which credits the coins and posts `TaskRecord` on the bus for the dialogs. A failed report
 * goes to the caller's [AdProvider] when it gives one, else its message is shown as a toast.
 * The screens call it under the names below; [info] is null when the screen has no shown ad to
 * name (the report then goes with the task alone).
 */
object RewardHelper {

    val rewards = TaskRewardReporter()

    /**
     * SupervisorJob keeps one failed report from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun reportAdShown(taskPosition: String, info: AdRequestInfo?, callback: AdProvider? = null) {
        // On a credit, the pre-pay count and the task accounting run before the caller hears of
        // it.
        val answer = object : AdProvider {
            override fun onReward(amount: Long) {
                PrePayRepository.addPayCount()
                rewards.onTaskReport(taskPosition, info)
                callback?.onReward(amount)
            }

            override fun onResult(code: Int, msg: String) {
                // Without a callback the failure becomes a toast, so it is never dropped silently.
                if (callback != null) callback.onResult(code, msg) else ToastHelper.showToastText(msg)
            }
        }
        if (info == null) {
            TaskReporter.reportTaskDefaults(taskPosition, answer, scope)
        } else {
            TaskReporter.reportTask(
                info.uuid, taskPosition, info.slotId, info.platformId, info.adId, info.price,
                info.adActivityTime, answer, scope
            )
        }
    }

    /**
     * These names all report with no callback; only the three-argument post passes one.
     */
    fun send(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun requestAd(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun enqueue(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun post(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun post(taskPosition: String, info: AdRequestInfo?, callback: AdProvider?) =
        reportAdShown(taskPosition, info, callback)

    fun report(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun insert(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun track(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    fun emit(taskPosition: String, info: AdRequestInfo?) = reportAdShown(taskPosition, info)

    /**
     * All four return this same object.
     */
    fun get(): RewardHelper = this

    fun getInstance(): RewardHelper = this

    fun getTracker(): RewardHelper = this

    fun recorder(): RewardHelper = this

    /** The app's event bus, for the screens that reach it through this name. */
    fun global(): eventbus.EventBinder = eventbus.EventBinder.get()

    /** Fetches the remote config again after a reward (the reward numbers may change). */
    fun refresh(force: Boolean) = config.ConfigProvider.get().refresh()

    /** Coins as money: the amount the dialogs show for [coins]. */
    fun coinToMoney(coins: Float): Float = coins / AppConfig.adConfig.divisor

    /**
     * Same as coinToMoney. Example: with divisor 100, 250 coins give 2.5; a divisor of 0 gives
     * Infinity.
     */
    fun compute(coins: Float): Float = coinToMoney(coins)
}
