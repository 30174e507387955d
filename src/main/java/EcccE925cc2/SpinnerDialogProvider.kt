package EcccE925cc2

import GarbeRia.SpinnerDialog

object SpinnerDialogProvider:()->SpinnerDialog{
    override fun invoke(): SpinnerDialog {
        return SpinnerDialog()
    }
}
