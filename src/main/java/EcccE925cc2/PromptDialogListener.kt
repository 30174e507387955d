package EcccE925cc2

import app.base.BaseDialogActivity
import tracking.AppLogger
import login.LoginNavigator as PromptNavigator
import EcccE925cc2.PromptDialogFragment as PromptDialogFragment2
import app.ads.util.StringDecoder

class PromptDialogListener(private val dialog: PromptDialogFragment2):PromptDialogFragment2.Listener{
    override fun onConfirm() {
        AppLogger.logEvent(StringDecoder.decode("",
            ""))
        PromptNavigator.open(dialog.requireActivity() as BaseDialogActivity)
        dialog.dismissAllowingStateLoss()

    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()

    }

}
