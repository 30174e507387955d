package app.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogBinding

/**
 * Base fragment whose view is inflated from a [DialogBinding].
 */
abstract class DialogBindingFragment :
    app.base.BaseBindingFragment<DialogBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        return DialogBinding.inflate(inflater, container, false)
    }
}
