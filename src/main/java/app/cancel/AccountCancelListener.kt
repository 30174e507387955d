package app.cancel

import app.base.BaseDialogActivity
import login.LoginNavigator

/** Confirming the account-cancel notice signs the user out here and sends them to sign in. */
class AccountCancelListener(private val activity: BaseDialogActivity) : CancelListener {
    override fun onCancel() {
        // The signed-out state is set before the login screen launches, not after.
        LoginHelper.loginState.value = false
        LoginNavigator.launchLogin(activity)
    }
}
