package GarbeRia

import databinding.TransparentProgressDialogBinding

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment

class TransparentProgressDialog(@JvmField val cancelable: Boolean = false) :
        BaseBindingDialogFragment<TransparentProgressDialogBinding>() {

    val progressHandler: TransparentProgressHandler by lazy { TransparentProgressHandler() }

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getScreenName(): String = StringDecoder.decode("", "")
    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(cancelable)
    }

    override fun isAnalyticsEnabled(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TransparentProgressDialogBinding {
        return TransparentProgressDialogBinding.inflate(
                requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater, container, false
        )
    }

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(PROGRESS_UPDATE)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(PROGRESS_UPDATE)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: java.lang.Exception) {
        }
    }

    // Advances the bar every 30 ms; once it is full it restarts and the dialog becomes cancelable.
    inner class TransparentProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress += 1
            } else {
                binding.progressBar.progress = 0
                setCancelableOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(PROGRESS_UPDATE, 30)
        }
    }

    companion object {
        private const val PROGRESS_UPDATE = 0x000001
    }
}
