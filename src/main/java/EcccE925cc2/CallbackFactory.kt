package EcccE925cc2

import GarbeRia.SpinnerDialog

object CallbackFactory : Function0<SpinnerDialog> {
    override fun invoke(): SpinnerDialog = SpinnerDialog()
}
