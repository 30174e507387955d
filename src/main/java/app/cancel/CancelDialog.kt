package app.cancel

import SettingsLayout.CancelDialogBinding
import window.WindowHelper
import app.web.Navigator as LinkOpener
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import ui.widget.ColorClickableSpan

class CancelDialog(@JvmField val cancellationListener: CancelListener) :
    BaseBindingDialogFragment<CancelDialogBinding>(), View.OnClickListener {

    override fun getScreenName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onViewReady() {
        WindowHelper.configureWindow(requireActivity() , false)
        binding.closeButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        val spannableString = SpannableString(getString(R.string.cancel_dialog_message))
        val clickableSpan = object : ColorClickableSpan(
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        ) {
            override fun onClick(widget: View) {
                LinkOpener.open(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
        // The clickable part lies between the two marker characters.
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(StringDecoder.decode("", "")) + 1,
            spannableString.indexOf(StringDecoder.decode("", "")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.messageText.setHighlightColor(Color.TRANSPARENT)
        binding.messageText.setText(spannableString)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CancelDialogBinding = CancelDialogBinding.inflate(inflater, container, false)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_button -> {
                dismissAllowingStateLoss()
            }

            R.id.confirm_button -> {
                cancellationListener.onCancel()
            }
        }

    }
}
