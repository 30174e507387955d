package EcccE925cc2

import tracking.AppLogger
import login.LoginNavigator as Holder
import app.base.BaseDialogActivity
import app.ads.util.StringDecoder

class PromptDialogCallback(
    private val dialog: PromptDialogFragment,
) : PromptDialogFragment.PromptCallback {

    override fun onConfirm() {
        AppLogger.recordEvent(
            StringDecoder.decode("", "")
        )
        Holder.showBanner(dialog.requireActivity() as BaseDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
