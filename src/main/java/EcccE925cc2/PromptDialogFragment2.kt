package EcccE925cc2

import SettingsLayout.ConfirmBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment

/** The prompt that asks a user who isn't signed in to sign in: confirm or cancel, told to its listener. */
class PromptDialogFragment2 : BaseBindingDialogFragment<ConfirmBinding>() {

    interface Listener {
        fun onConfirm()

        fun cancel()
    }

    /**
     * setListener wraps this form into a Listener, so only one listener is kept at a time.
     */
    interface OnActionListener {
        fun confirm()

        fun cancel()
    }

    /** The listener under the name the withdraw screen sets it by. */
    interface OptListener : Listener

    /**
     * Only the last listener set is kept. With none set, both buttons do nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setListener(listener: OnActionListener) {
        // The wrapper lets both buttons call a single listener type.
        this.listener = object : Listener {
            override fun onConfirm() = listener.confirm()

            override fun cancel() = listener.cancel()
        }
    }

    fun setOptListener(listener: OptListener) {
        this.listener = listener
    }

    /** Keeps which prompt this is ([type]) in the arguments. */
    fun newInstance(type: Int): PromptDialogFragment2 {
        // Sets the arguments on this instance. Fragment refuses new arguments once it is added and
        // its state is saved, so call this before showing.
        arguments = Bundle().apply { putInt(StringDecoder.decode("", ""), type) }
        return this
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmBinding =
        ConfirmBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        // Tapping outside does not dismiss the prompt, so only the two buttons answer it.
        setCancelableOutside(false)
        binding.confirmButton.setOnClickListener { listener?.onConfirm() }
        binding.cancelButton.setOnClickListener { listener?.cancel() }
    }
}
