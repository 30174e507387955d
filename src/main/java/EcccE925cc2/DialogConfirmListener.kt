package EcccE925cc2

import tracking.AppLogger
import login.LoginNavigator as PageNavigator
import EcccE925cc2.PromptDialogFragment as PromptDialogFragment2
import app.ads.util.StringDecoder
import app.base.BaseDialogActivity

class DialogConfirmListener(private val dialog: PromptDialogFragment2) :
    PromptDialogFragment2.OnActionListener {
    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }

    override fun confirm() {
        AppLogger.logEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        PageNavigator.open(dialog.requireActivity() as BaseDialogActivity)
        dialog.dismissAllowingStateLoss()
    }
}
