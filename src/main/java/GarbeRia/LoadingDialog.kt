package GarbeRia

import SettingsLayout.LoadingDialogBinding
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import Audio.Effects as Audio

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

class LoadingDialog(private val cancelable: Boolean = false) : BaseBindingDialogFragment<LoadingDialogBinding>() {

    val handler by lazy {
        ProgressHandler()

    }

    // Advances the progress bar every 30 ms; once full it starts over and the dialog becomes dismissible.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress >= 100) {
                binding.progressBar.progress = 0
                setCancelableOutside(true)
                setCancelable(true)
            } else binding.progressBar.progress += 1

            sendEmptyMessageDelayed(1, 30)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(cancelable)
        Audio.play(R.raw.Ad341dd8ddA)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun isAnalyticsEnabled(): Boolean  = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingDialogBinding {
        val context = requireContext()
        val layoutInflater = context.getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return LoadingDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.0f

    // Drops any previous instance before showing; failures are ignored.
    override fun show(manager: FragmentManager, tag: String?) = try {
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    } catch (e: Exception) {
    }
}
