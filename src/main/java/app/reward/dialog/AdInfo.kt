/*
 * A dialog fragment on the ConfirmBinding layout: createBinding inflates it unattached, and
 * onViewReady, which runs once the binding exists, fills the message and wires both buttons to
 * close.
 */
package app.reward.dialog

import SettingsLayout.ConfirmBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment

/** The details of the earning (withdraw-all) rules; either button closes it. */
class AdInfo : BaseBindingDialogFragment<ConfirmBinding>() {

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmBinding =
        ConfirmBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.messageText.text = StringDecoder.decode("", "")
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
