package app.ads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.ads.util.StringDecoder
import app.web.Navigator

/**
 * The consent dialogs' base: inflates [VB] through [inflateBinding], fills it in [setupContent],
 * and tells the host what the user chose through [onConfirm] / [onCancel].
 */
abstract class BaseAltDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: VB
        private set

    /**
     * No-ops by default, so clicks are ignored until the host sets a handler.
     */
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    /** The dialog's theme; -1: the default. */
    abstract fun getThemeResId(): Int

    /** The dialog's style; -1: the default. */
    open fun getStyleResId(): Int = -1

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupContent()

    fun setCloseOnTouchOutside(close: Boolean) {
        // No effect before the dialog exists, since dialog is still null then.
        dialog?.setCanceledOnTouchOutside(close)
    }

    open fun onConfirmClicked() {
        onConfirm()
    }

    open fun onCancelClicked() {
        onCancel()
    }

    fun showPrivacyPolicy() {
        Navigator.open(requireActivity(), StringDecoder.decode("", ""))
    }

    fun showTermsOfService() {
        Navigator.open(requireActivity(), StringDecoder.decode("", ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 gives a title-less style. Theme 0 lets the style pick its default theme.
        val style = if (getStyleResId() == -1) STYLE_NO_TITLE else getStyleResId()
        setStyle(style, if (getThemeResId() == -1) 0 else getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so setupContent can use it.
        setupContent()
    }
}

/** The twin dialog's name for the same base. */
typealias BaseConfirmDialogFragment<VB> = BaseAltDialogFragment<VB>
