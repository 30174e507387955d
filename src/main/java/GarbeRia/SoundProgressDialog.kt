package GarbeRia

import SettingsLayout.DialogSoundProgressBinding
import Audio.Effects
import com.b.w.mobile.ui.core.R
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

class SoundProgressDialog(private val cancelable: Boolean = false) :
    BaseBindingDialogFragment<DialogSoundProgressBinding>() {

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(cancelable)
        Effects.play(R.raw.progress_sound)
    }

    override fun isAnalyticsEnabled(): Boolean {
        return false
    }

    val handler by lazy {
        ProgressHandler()
    }

    // Advances the bar every 30 ms; once full, it restarts and the dialog becomes dismissable.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress = binding.progressBar.progress + 1
            } else {
                binding.progressBar.progress = 0
                setCancelableOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogSoundProgressBinding {
        return DialogSoundProgressBinding.inflate(
            (requireContext().getSystemService(
                StringDecoder.decode("", "")
            ) as LayoutInflater),
            container, false
        )
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    // Drops a previous instance before showing; failures are ignored.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }
}
