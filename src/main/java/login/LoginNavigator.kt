package login

import android.content.Intent
import app.base.BaseDialogActivity
import app.wxlogin.WxLoginActivity

/** Opens the sign-in screen. */
object LoginNavigator {
    fun launchLogin(activity: BaseDialogActivity) {
        activity.startActivity(Intent(activity, WxLoginActivity::class.java))
    }

    /** [launchLogin] under the names the sign-in prompts call it by. */
    fun open(activity: BaseDialogActivity) = launchLogin(activity)

    fun showBanner(activity: BaseDialogActivity) = launchLogin(activity)
}
