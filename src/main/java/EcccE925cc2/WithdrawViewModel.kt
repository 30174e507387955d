package EcccE925cc2

import android.app.Application
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WithdrawViewModel(application: Application) : BaseViewModel(application) {
    val amountFlow = MutableStateFlow(0)
    val statusFlow = MutableStateFlow(0)
    val progressFlow = MutableStateFlow(0)
}
