package app.cards

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.ui.BaseConfirmDialogFragment
import app.ads.util.StringDecoder
import app.ui.binding.ConfirmDialogBinding
import ui.shake.AnimatorFactory
import ui.widget.ColorClickableSpan
import neo.android.ctscroge.tjb.R

/**
 * Confirmation dialog.
 *
 * Features:
 * - Shake animation on confirm button
 * - Privacy policy and terms of service links
 */
class ConfirmDialogFragment : BaseConfirmDialogFragment<ConfirmDialogBinding>(), View.OnClickListener {

    override fun getThemeResId(): Int {
        return -1
    }

    override fun setupContent() {
        setCloseOnTouchOutside(false)
        setCancelable(false)

        // Setup rich text with links
        val spanText = SpannableString(getString(R.string.confirm_dialog_message))

        // Privacy policy link
        val privacyText = getString(R.string.privacy_policy)
        if (spanText.contains(privacyText)) {
            spanText.setSpan(
                object : ColorClickableSpan(Color.parseColor(StringDecoder.decode("", ""))) {
                    override fun onClick(widget: View) {
                        this@ConfirmDialogFragment.showPrivacyPolicy()
                    }
                },
                spanText.indexOf(privacyText),
                spanText.indexOf(privacyText) + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Terms of service link
        val termsText = getString(R.string.terms_of_service)
        if (spanText.contains(termsText)) {
            spanText.setSpan(
                object : ColorClickableSpan(Color.parseColor(StringDecoder.decode("", ""))) {
                    override fun onClick(widget: View) {
                        this@ConfirmDialogFragment.showTermsOfService()
                    }
                },
                spanText.indexOf(termsText),
                spanText.indexOf(termsText) + termsText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.highlightColor = Color.TRANSPARENT
        binding.messageText.text = spanText

        // Setup shake animation for confirm button
        AnimatorFactory.shake(binding.confirmButton).start()

        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.confirmButton -> {
                v.isClickable = false
                onConfirmClicked()
                dismissAllowingStateLoss()
            }
            binding.cancelButton -> {
                v.isClickable = false
                onCancelClicked()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater, container, false)
    }
}
