package withdraw

import EcccE925cc2.PrePayRepository
import EcccE925cc2.WithdrawItem
import EcccE925cc2.WithdrawResultListener
import app.base.ActivityTracker

/**
 * Starts the pre-pay of a withdraw (the screen's "premium" step): the server is asked to pay out the
 * amount, and the answer goes to the withdraw screen in front ([WithdrawResultListener]).
 */
object IAPUtils {

    enum class LaunchType { WITHDRAW }

    fun showPremiumScreen(launch: LaunchType, variant: WithdrawItem?, packageName: String, showLoading: Boolean) {
        // Does nothing unless a WithdrawActivity is in front.
        val host = ActivityTracker.currentActivity as? WithdrawActivity ?: return
        // A null amount, another launch type or another package returns silently, with no loading
        // shown.
        if (launch != LaunchType.WITHDRAW || variant == null || host.packageName != packageName) return
        if (showLoading) host.showDialog()
        // The answer goes to the activity captured here.
        PrePayRepository.withdraw(variant, WithdrawResultListener(host))
    }
}
