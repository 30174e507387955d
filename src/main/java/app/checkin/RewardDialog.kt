package app.checkin

import app.databinding.DialogRewardBinding
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class RewardDialog:BaseBindingDialogFragment<DialogRewardBinding>() {
    override fun onViewReady() {
        binding.cancelButton.setOnClickListener(this::onCancelClick)
        binding.confirmButton.setOnClickListener(this::onConfirmClick)
    }

    override fun getScreenName(): String {
       return StringDecoder.decode("",
           "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater,container,false)
    }

    fun onCancelClick(view:View){ dismiss() }
    fun onConfirmClick(view:View){ dismiss() }
    companion object{
        @JvmStatic
        fun newInstance():RewardDialog{
            return RewardDialog()
        }
    }
}
