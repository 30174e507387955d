package login

import android.content.Intent
import app.base.BaseDialogActivity
import app.wxlogin.WxLoginActivity

/** Opens the sign-in screen. */
object LoginNavigator {
    fun launchLogin(activity: BaseDialogActivity) {
        activity.startActivity(Intent(activity, WxLoginActivity::class.java))
    }
}
