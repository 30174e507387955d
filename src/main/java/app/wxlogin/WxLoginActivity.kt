package app.wxlogin

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import neo.android.ctscroge.tjb.main.MainActivity
import kotlinx.coroutines.Dispatchers
import base.AppConfigHolder
import app.base.BaseDialogActivity
import app.reward.dialog.HintPairDialogFragment
import app.base.BaseViewModel as PelraLiaViewModel
import app.ads.util.StringDecoder
import databinding.WxLoginBinding
import app.files.ToastHelper as MessageUtils
import device.DeviceUtils
import app.ads.loader.AdManager as AdLoader
import app.adstrategy.AdStrategyFetcher
import eventbus.EventBinder
import eventbus.EventBinder as EventBinderProvider
import event.LoginMessage
import app.cancel.ActionListener
import app.cancel.LoginCallbacks
import app.cancel.LoginHelper
import app.files.ToastHelper as ErrorReporter
import app.files.ToastHelper as ToastUtils
import window.WindowHelper

class WxLoginActivity : BaseDialogActivity(),
    ActionListener, LoginCallbacks {

    private val permissionRequestCode = 12113

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConfigHolder.config?.defaultConfig, false)
    }
    private val loadingDialog by lazy { HintPairDialogFragment() }
    private val viewModel by viewModels<PelraLiaViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WxLoginBinding.inflate(layoutInflater) }



    override fun screenName(): String = StringDecoder.decode("",
        "")

    override fun setupContent() {
        WindowHelper.setTransparentStatusBar(this, true)
        EventBinderProvider.instance.getBinder(EventBinder::class.java).observe(
            this,
            LoginMessage::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { message: LoginMessage ->
            // 处理登录消息
            handleLoginMessage(message)
        }
        binding.loginView.setOnClickListener { onLoginClick(it) }
        ValueAnimator.ofFloat(DeviceUtils.getSlideDistance(this), 0f).apply {
            addUpdateListener { onSlideUpdate(it) }
            duration = 500
        }.start()
    }

    override fun createBinding(): WxLoginBinding = binding

    override fun createViewModel(): PelraLiaViewModel = viewModel

    override fun onDismiss2() {

    }

    override fun onError() {
        hideLoading()
        MessageUtils.showMessage(
            "",
            "", ToastUtils
        )
    }

    override fun onAccept() {
        hideLoading()
        LoginHelper.instance.startLogin(lifecycleScope, this)
        showHintFromResource(R.string.Bii4iiB619i)
    }

    override fun onDecline() {
        hideLoading()
        MessageUtils.showMessage(
            "",
            "", ToastUtils
        )
    }

    override fun onRetry() {

    }

    override fun onClose() {}

    override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) {
        hideLoading()
        AdStrategyFetcher.fetch({}, {})
        AdLoader.get().showInterstitial(2000)
        loadingDialog.show(supportFragmentManager, StringDecoder.decode("",
            ""))
        ActivityCompat.requestPermissions(
            this, arrayOf(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            ), permissionRequestCode
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            try { loadingDialog.dismissAllowingStateLoss() }catch(_: Exception){}
            var intent = Intent(this,  MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun handleLoginMessage(message: LoginMessage) {
        when (message.type) {
            StringDecoder.decode(
                "",
                ""
            ) -> {
                when (message.code) {
                    0 -> {
                        showHintFromResource(R.string.Avv8vvAv996)
                        message.token?.let {
                            LoginHelper.instance
                                .login(lifecycleScope, 1, it, this@WxLoginActivity)
                        } ?: run {
                            hideLoading()
                            ErrorReporter.showToast(R.string.B2ABrAABAA)
                        }
                    }
                    -2 -> {
                        hideLoading()
                        ErrorReporter.showToast(R.string.Bi7itiiBB)
                    }
                    -4 -> {
                        hideLoading()
                        ErrorReporter.showToast(R.string.Bvvvi2v24)
                    }
                    else -> {
                        hideLoading()
                        ErrorReporter.showToast(R.string.B2ABrAABAA)
                    }
                }
            }

            else -> {
                ErrorReporter.showToast(R.string.B2ABrAABAA)
            }
        }
    }



    private fun onLoginClick(view: View?) {
        if (wxApi.isWXAppInstalled) {
            showHintFromResource(R.string.BrrB930rrr4)
            wxApi.sendReq(SendAuth.Req().apply {
                scope = StringDecoder.decode(
                "",
                "")
                state = StringDecoder.decode(
                "",
                ""
            )

            })
        } else {
            MessageUtils.showMessage(
                "",
                "", ToastUtils
            )
        }
    }


    private fun onSlideUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
                as Float
        binding.loginView.translationX = value
    }
}
