package EcccE925cc2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WithdrawViewModel(application: Application) : BaseViewModel(application) {
    val amountFlow = MutableStateFlow(0)
    val statusFlow = MutableStateFlow(0)
    val progressFlow = MutableStateFlow(0)

    /** The coin balance the withdraw screen shows. */
    val coins: StateFlow<Int> get() = PrePayRepository.coinBalance

    /** The amounts one can withdraw, as the withdraw database holds them (read from the first use on). */
    val items: MutableStateFlow<List<WithdrawItem>> by lazy {
        MutableStateFlow<List<WithdrawItem>>(emptyList()).also { flow ->
            viewModelScope.launch {
                WithdrawDatabaseProvider.dao.getAllItems().collect { flow.value = it }
            }
        }
    }

    /** Where in [items] the picked amount stands. */
    var selectedIndex = 0
        private set

    val selectedItem: WithdrawItem? get() = items.value.getOrNull(selectedIndex)

    fun selectItem(item: WithdrawItem) {
        selectedIndex = items.value.indexOf(item).coerceAtLeast(0)
        pickedId = item.id
    }

    companion object {
        /** The id of the amount picked last on any withdraw screen. */
        var pickedId = -1
    }
}

/** The [index]th of the list the flow holds now. */
operator fun <T> StateFlow<List<T>>.get(index: Int): T = value[index]
