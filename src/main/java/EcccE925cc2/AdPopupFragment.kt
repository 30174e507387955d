package EcccE925cc2

import ad.cache.AdError2 as AdError
import app.ads.loader.AdLoadCallback
import ad.cache.AdRequestInfo
import ad.cache.AdEventListener
import ad.cache.AdDisplay as AdFlyweight
import ad.cache.ParamChecker as AdParamChecker
import app.base.BaseDialogActivity
import app.base.ActivityCallback as BaseReadyListener
import eventbus.EventBinder
import eventbus.EventBinder as EventChannel
import eventbus.EventBinder as EventDispatcher
import app.files.ToastHelper as ToastDisplay
import eventbus.EventBinder as EventBus
import tracking.AppLogger
import login.LoginNavigator as DialogRouter
import withdraw.WithdrawFragment as AdPopupFragment
import EcccE925cc2.PromptDialogFragment2 as ConfirmDialog
import EcccE925cc2.RewardAdShownEvent as TaskLoadEvent
import app.ads.util.StringDecoder
import app.task.reward.TaskRecord as TaskCompletedMessage
import app.files.ToastHelper
import window.WindowHelper

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WindowStateCollector(val fragment: AdPopupFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            WindowHelper.update(fragment.requireActivity(), -1)
        }
    }
}

class WithdrawListCollector(val fragment: AdPopupFragment) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val sorted = value.sortedBy { it.sortOrder }
        fragment.adapter.setItems(sorted, true)
        if (sorted.isNotEmpty()) {
            fragment.selectItem(sorted.first())
        }
    }
}

class ConfirmListener(val dialog: ConfirmDialog) : ConfirmDialog.Listener {
    override fun onConfirm() {
        AppLogger.logEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        DialogRouter.open(dialog.requireActivity() as BaseDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}

class ShowAdDialogListener(val dialog: ConfirmDialog) : ConfirmDialog.Listener {
    override fun onConfirm() {
        AppLogger.logEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        DialogRouter.open(dialog.requireActivity() as BaseDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}

class AdLoadListener(val fragment: AdPopupFragment) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        fragment.closeAd()
        val activity = fragment.requireActivity()
        val layout = fragment.binding.adContainer
        adFlyweight.show(activity, layout, AdPopupShowListener(fragment))
    }

    override fun onAdFailed() {
        ToastHelper.show(
            "",
            "",
            ToastDisplay
        )
        fragment.closeAd()
    }
}

class AdPopupShowListener(val fragment: AdPopupFragment) : AdEventListener {
    override fun onAdShown() {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdFailed(adError: AdError) {
        ToastHelper.show(
            "",
            "",
            ToastDisplay
        )
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdParamChecker.check(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        fragment.closeAd()
        fragment.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        EventBus.post(
            StringDecoder.decode("", ""),
            AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime)
        )
        val event = TaskLoadEvent()
        val channel = EventBinder.get(EventChannel::class.java)
        val name = TaskLoadEvent::class.java.name
        EventDispatcher.dispatch(
            "",
            "",
            name, channel, name, event, 0L
        )
    }
}

// Coroutine block run for a task-completed message; only the matching message type is handled.
fun taskCompletedAction(
    taskCompletedMessage: TaskCompletedMessage,
    fragment: AdPopupFragment
): suspend CoroutineScope.() -> Unit = {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        fragment.handleTaskReward(taskCompletedMessage.reward)
    }
}

class PermissionReadyListener(val fragment: AdPopupFragment) : BaseReadyListener {
    @RequiresApi(26)
    override fun onActivity(activity: FragmentActivity) {
        if (!PrePayRepository.isPrePaid()) {
            fragment.openAdFreeDialog()
        }
    }
}
