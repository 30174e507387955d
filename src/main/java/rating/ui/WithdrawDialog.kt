package rating.ui

import AdTracker2.Logger as AdLogger
import tracking.AppLogger as Events
import eventbus.EventBinder
import eventbus.EventBinder as EventBinderFactory
import databinding.SettingsLayout
import event.LoginMessage
import login.LoginNavigator
import Audio.Effects
import coin.CoinConfig as Rates
import EcccE925cc2.PromptDialogFragment as AdPromptDialog
import EcccE925cc2.PrePayRepository
import EcccE925cc2.PromptDialogFragment2
import EcccE925cc2.WithdrawCallback
import EcccE925cc2.WithdrawErrorCode
import EcccE925cc2.WithdrawItem
import EcccE925cc2.fromJson
import EcccE925cc2.fromWalletItem
import ad.cache.AdError2
import ad.cache.AdEventListener
import ad.cache.AdDisplay
import ad.cache.ParamChecker
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.ActivityCallback as ActivityReadyListener
import app.base.BaseBindingDialogFragment
import app.base.BaseDialogActivity
import app.cancel.ActionListener
import app.cancel.LoginHelper
import app.files.ToastHelper as Toasts
import app.files.roundDouble
import com.b.w.mobile.ui.core.TaskFactory
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import kotlinx.coroutines.Dispatchers

class WithdrawDialog : BaseBindingDialogFragment<SettingsLayout>(), ActionListener {

    private var walletItem: WithdrawItem? = null

    companion object {
        fun create(walletItemData: WithdrawItem): WithdrawDialog {
            val dialog = WithdrawDialog()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), fromWalletItem(walletItemData).toString())
            dialog.arguments = args
            return dialog
        }
    }

    override fun getOnAction() {
        notifyHostClose()
    }

    override fun setClose() {
        notifyHostClose()
        AdLogger.showMessage("", "", Toasts)
    }

    override fun onRetry() {
    }

    override fun onDismiss2() {
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun onViewReady() {
        walletItem = fromJson(arguments?.getString(StringDecoder.decode("", "")))
        if(walletItem?.cash != 0){
            binding.amountText.text = ((walletItem?.cash ?: 30).toFloat().div(Rates.current().rate())).toString()
        }

        EventBinderFactory.get(EventBinder::class.java).observe<LoginMessage>(
            this@WithdrawDialog,
            LoginMessage::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            activity?.let { act -> LoginNavigator.observe(act as BaseDialogActivity, it, this) }
        }

        val pulseAnim = ValueAnimator.ofFloat(1f, 0.9f)
        pulseAnim.addUpdateListener {
            binding.withdrawButton.scaleX = it.animatedValue as Float
            binding.withdrawButton.scaleY = it.animatedValue as Float
        }
        pulseAnim.repeatMode = ValueAnimator.REVERSE
        pulseAnim.repeatCount = ValueAnimator.INFINITE

        val fadeAnim = ValueAnimator.ofFloat(0.3f, 1f)
        fadeAnim.addUpdateListener {
            binding.fadeView.scaleX = it.animatedValue as Float
            binding.fadeView.scaleY = it.animatedValue as Float
            binding.fadeView.alpha = it.animatedValue as Float
        }
        fadeAnim.interpolator = OvershootInterpolator()
        fadeAnim.duration = 300
        fadeAnim.start()


        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        if (LoginHelper.isLoggedIn()) {
            binding.iconLeft.setImageResource(com.b.w.mobile.ui.core.R.drawable.withdraw_left_icon_login)
            binding.iconRight.setImageResource(com.b.w.mobile.ui.core.R.drawable.withdraw_right_icon_login)
            binding.withdrawButton.background = resources.getDrawable(com.b.w.mobile.ui.core.R.drawable.withdraw_button_bg_login)
            Effects.play(com.b.w.mobile.ui.core.R.raw.withdraw_sound_login)
        } else {
            binding.iconLeft.setImageResource(com.b.w.mobile.ui.core.R.drawable.withdraw_left_icon_guest)
            binding.iconRight.setImageResource(com.b.w.mobile.ui.core.R.drawable.withdraw_right_icon_guest)
            binding.withdrawButton.background = resources.getDrawable(com.b.w.mobile.ui.core.R.drawable.withdraw_button_bg_guest)
            Effects.play(com.b.w.mobile.ui.core.R.raw.withdraw_sound_guest)
        }


        binding.withdrawButton.setOnClickListener {
            if (LoginHelper.isLoggedIn()) {
                showHintDialog(StringDecoder.decode("", ""))
                val onPromptDismissed = object : ActivityReadyListener {
                    override fun onActivity(activity: FragmentActivity) {
                        AdManager.AdManagerHolder.get().load(2000, callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdDisplay) {
                                activity?.let { act ->
                                    adFlyweight.show2(act, binding.layout, object : AdEventListener {
                                        override fun onAdShown() {
                                        }

                                        override fun onAdClicked() {
                                        }

                                        override fun onAdFailed(adError: AdError2) {
                                            notifyHostClose()
                                            AdLogger.showMessage("", "", Toasts)
                                        }

                                        override fun onAdReported(
                                            uuid: String,
                                            slotId: Int,
                                            platformId: Int,
                                            adId: String,
                                            price: Long,
                                            adActivityTime: Long,
                                            requestId: String,
                                        ) {
                                            ParamChecker.check("", "", uuid, "", "", adId, "", "", requestId)
                                            PrePayRepository.withdraw(walletItemData = walletItem!!, object : WithdrawCallback {
                                                override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                                                    if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                        notifyHostClose()
                                                        this@WithdrawDialog.activity?.let {
                                                            val taskDialog = TaskFactory.createCashTask(withdrawItemData.cash.div(
                                                                Rates.current().rate()).roundDouble(1).toString())
                                                            taskDialog.show(it.supportFragmentManager, StringDecoder.decode("", ""))
                                                        }
                                                        dismissAllowingStateLoss()
                                                    } else {
                                                        notifyHostClose()
                                                        AdLogger.showMessage("", "", Toasts)
                                                        dismissAllowingStateLoss()
                                                    }
                                                }
                                            })
                                        }
                                    })
                                }
                            }

                            override fun onAdFailed() {
                                notifyHostClose()
                                AdLogger.showMessage("", "", Toasts)
                            }
                        }, scope = lifecycleScope)
                    }
                }
                val promptDialog = AdPromptDialog()
                promptDialog.dismissListener = onPromptDismissed

                promptDialog.show(
                    requireActivity().supportFragmentManager,
                    StringDecoder.decode("", "")
                )
                AdManager.AdManagerHolder.get().preload(2000)
            } else {
                if (TaskFactory.getUserState() != StringDecoder.decode("", "")) {
                    val promptDialog = PromptDialogFragment2()
                    promptDialog.setListener(object : PromptDialogFragment2.Listener {
                        override fun onConfirm() {
                            Events.recordEvent(StringDecoder.decode("", ""))
                            LoginNavigator.launchLogin(promptDialog.requireActivity() as BaseDialogActivity)
                            promptDialog.dismissAllowingStateLoss()
                        }

                        override fun cancel() {
                            promptDialog.dismissAllowingStateLoss()
                        }
                    })
                    promptDialog.show(
                        requireActivity().supportFragmentManager,
                        StringDecoder.decode("", "")
                    )
                } else {
                    LoginNavigator.launchLogin(requireActivity() as BaseDialogActivity)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsLayout {
        return SettingsLayout.inflate(inflater, container, false)
    }
}
