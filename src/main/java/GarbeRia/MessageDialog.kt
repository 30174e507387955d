package GarbeRia

import SettingsLayout.MessageDialogBinding
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import app.files.AppContextHolder as AppContext

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

class MessageDialog(private val cancelable: Boolean = true) : BaseBindingDialogFragment<MessageDialogBinding>() {

    private var defaultText = AppContext.application!!.getString(R.string.Au8u280Auuu)

    private var currentText = defaultText

    fun setHintText(hintText: String) {
        currentText = hintText.ifEmpty {
            defaultText
        }

        lifecycleScope.launchWhenResumed {
            binding.messageText.text = currentText
        }
    }

    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(cancelable)

        binding.messageText.text = currentText
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun isAnalyticsEnabled(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MessageDialogBinding {
        val context = requireContext()
        val layoutInflater = context.getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return MessageDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = resources.getDimension(R.dimen.Laa2aaaL257).toInt()

    override fun getDimAmount(): Float = 0.0f

    // Drops any previous instance before showing; failures are ignored.
    override fun show(manager: FragmentManager, tag: String?) = try {
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    } catch (e: Exception) {
    }
}
