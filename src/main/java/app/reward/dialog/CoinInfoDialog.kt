package app.reward.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import ui.settings.DialogCoinInfoBinding

class CoinInfoDialog : BaseBindingDialogFragment<DialogCoinInfoBinding>() {
    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(false)
    }

    fun dismissIfAdded() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (isAdded.not()) {
            show(fm, StringDecoder.decode("", ""))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCoinInfoBinding {
        return DialogCoinInfoBinding.inflate(inflater, container, false)
    }
}
