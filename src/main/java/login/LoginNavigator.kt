package login

import android.content.Intent
import app.base.BaseDialogActivity
import app.cancel.ActionListener
import app.wxlogin.WxLoginActivity
import event.LoginMessage

/** Opens the sign-in screen. */
object LoginNavigator {
    fun launchLogin(activity: BaseDialogActivity) {
        // Starts the screen on top; nothing waits here for a result.
        activity.startActivity(Intent(activity, WxLoginActivity::class.java))
    }

    // the names the prompts open the sign-in screen by
    fun open(activity: BaseDialogActivity) = launchLogin(activity)

    /**
     * Same as launchLogin.
     */
    fun launch(activity: BaseDialogActivity) = launchLogin(activity)

    /**
     * A sign-in answer ([message]) reached a screen that sent the user to sign in: the [activity]'s
     * loading ends, and [listener] hears that the sign-in is done (code 0) or failed.
     */
    fun observe(activity: BaseDialogActivity, message: LoginMessage, listener: ActionListener) {
        // Loading ends for either outcome, before the listener runs.
        activity.hideLoading()
        if (message.code == 0) {
            // Any code other than 0 counts as a failure.
            listener.getOnAction()
        } else {
            listener.setClose()
        }
    }

    /**
     * Opens the sign-in screen, as launchLogin does.
     */
    fun showBanner(activity: BaseDialogActivity) = launchLogin(activity)
}
