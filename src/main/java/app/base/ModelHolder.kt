package app.base

import EcccE925cc2.ItemModel
import androidx.viewbinding.ViewBinding

abstract class ModelHolder<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    private var model: ItemModel? = null
    fun getModel() = model
    fun setModel(model: ItemModel?) {
        this.model = model
    }

    /** The model under the names the reward holders read it by. */
    val rewardListener: ItemModel? get() = model

    val itemListener: ItemModel? get() = model
}
