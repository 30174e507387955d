package withdraw

import tracking.AppLogger
import ui.widget.TextAnimations as TextAnimator
import app.base.BaseDialogActivity
import app.base.ActivityCallback as DismissListener
import coin.CoinConfig as CoinPref
import app.ads.util.StringDecoder
import AdTracker2.Logger as AdLogger
import app.web.Navigator as AdNavigator
import app.reward.dialog.EarningDialog
import app.checkin.RewardDialog as LegacyRewardDialog
import coin.CoinConfig.toCash
import login.LoginNavigator as RouterHolder
import app.files.AdEventTracker
import app.cancel.ActionListener
import app.cancel.LoginHelper
import EcccE925cc2.WithdrawViewModel
import EcccE925cc2.WithdrawItem
import EcccE925cc2.amount
import EcccE925cc2.CoinSelectAdapter as ItemAdapter
import EcccE925cc2.PromptDialogFragment2 as ConfirmDialog
import EcccE925cc2.PrePayRepository as PremiumState
import EcccE925cc2.WalletV2ClickListener
import EcccE925cc2.RewardAdListener
import ad.cache.AdDisplay
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.reward.coin.RewardHelper
import com.b.w.mobile.ui.core.createCoinTask

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class WithdrawActivity : BaseDialogActivity(), WalletV2ClickListener {

    val viewModel: WithdrawViewModel by viewModels()

    lateinit var binding: ActivityWithdrawBinding


    private val adapter by lazy {
        ItemAdapter(this, this)
    }


    private val adsManager = AdsManager(this)

    private fun initView() {
        binding.itemRv.adapter = adapter
        lifecycleScope.launch {
            viewModel.coins.collect { coins ->
                val text = binding.cashTv.text
                if (text.isEmpty()) {
                    binding.cashTv.text =
                        (coins / CoinPref.exchangeRate().coinsPerUnit()).toString()
                } else {
                    val view = binding.cashTv
                    val current = view.text.toString()
                    // Normalise the decimal separator before parsing the shown amount
                    val value = if (current.contains(
                            StringDecoder.decode("", "")
                        )
                    ) current.replace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ) else current
                    val animator = ValueAnimator.ofFloat(value.toFloat(), CoinPref.toCash(coins))
                        .setDuration(400L)
                    val format = StringDecoder.decode("", "") +
                            StringDecoder.decode("", "") +
                            "f"
                    animator.interpolator = AccelerateInterpolator()
                    animator.addUpdateListener(TextAnimator.UpdateListener(view, format))
                    animator.start()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.items.collect { items ->
                val sorted = items.sortedBy { it.amount }
                adapter.setItems(sorted, true)
                if (sorted.isNotEmpty()) {
                    selectItem(sorted.first())
                }
            }
        }
        CallbackManager.taskCompletedCallback.register(lifecycle, lifecycleScope) { task ->
            lifecycleScope.launch {
                if (task.type == StringDecoder.decode("", "")) {
                    grantTaskReward(task.reward)
                }
            }
        }
    }

    val onTaskAcceptAction by lazy {
        object : ActionListener {

            override fun onAccept() {
                AdNavigator.navigate(
                    this@WithdrawActivity,
                    StringDecoder.decode("", "")
                )
                AdLogger.log(
                    "",
                    "",
                    AdEventTracker
                )
            }

            override fun onDecline() {
                AdNavigator.navigate(
                    this@WithdrawActivity,
                    StringDecoder.decode("", "")
                )
                AdLogger.log(
                    "",
                    "",
                    AdEventTracker
                )
            }

            override fun onRetry() {}

            override fun onClose() {}
        }
    }


    fun showAccountDialog() {
        lifecycleScope.launch {
            if (LoginHelper.loginDays() >= 7) {
                if (LoginHelper.isEarningDialogEnabled()) {
                    EarningDialog().show(
                        supportFragmentManager,
                        StringDecoder.decode("", "")
                    )
                } else {
                    val dialog = ConfirmDialog()
                    dialog.setListener(object : ConfirmDialog.Listener {
                        override fun onConfirm() {
                            AppLogger.logEvent(
                                StringDecoder.decode("", "")
                            )
                            RouterHolder.open(dialog.requireActivity() as BaseDialogActivity)
                            dialog.dismissAllowingStateLoss()
                        }

                        override fun cancel() {
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    dialog.show(
                        supportFragmentManager,
                        StringDecoder.decode("", "")
                    )
                }
            } else {
                val dialog = LegacyRewardDialog()
                dialog.dismissListener = object : DismissListener {
                    @RequiresApi(26)
                    override fun onActivity(activity: FragmentActivity) {
                        if (!PremiumState.isAdFree()) {
                            openAdFreeDialog()
                        }
                    }
                }
                dialog.show(
                    supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            }
        }
    }

    fun createConfirmDialog(): ConfirmDialog {
        val dialog = ConfirmDialog()
        dialog.setListener(object : ConfirmDialog.Listener {
            override fun onConfirm() {
                AppLogger.logEvent(
                    StringDecoder.decode("", "")
                )
                RouterHolder.open(dialog.requireActivity() as BaseDialogActivity)
                dialog.dismissAllowingStateLoss()
            }

            override fun cancel() {
                dialog.dismissAllowingStateLoss()
            }
        })
        return dialog
    }


    fun selectItem(item: WithdrawItem) {
        viewModel.selectItem(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun createBinding(): ActivityWithdrawBinding =
        ActivityWithdrawBinding.inflate(layoutInflater).also { binding = it }

    override fun createViewModel(): WithdrawViewModel = viewModel

    override fun screenName(): String = StringDecoder.decode("", "")

    override fun setupContent() {}

    /** A tapped amount is picked, and the account dialog leads on to withdrawing it. */
    override fun onItemClick(item: WithdrawItem) {
        selectItem(item)
        showAccountDialog()
    }

    /** A completed task grants its coins: the coin reward dialog shows them. */
    fun grantTaskReward(reward: Int) {
        createCoinTask(reward).show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /** Loads the reward video under the loading dialog; its report is counted by [onRewardAdReported]. */
    fun loadAd() {
        showDialog()
        AdManager.getInstance().load(placeId = 2000, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) {
                adFlyweight.show(this@WithdrawActivity, binding.root, RewardAdListener(this@WithdrawActivity, true))
            }

            override fun onAdFailed() = dismissDialog()
        }, scope = lifecycleScope)
    }

    /** A reward video was shown here: it is reported for the screen's task. */
    fun onRewardAdReported() = RewardHelper.reportAdShown(screenName(), null)

    fun openAdFreeDialog() {
        IAPUtils.showPremiumScreen(
            launch = IAPUtils.LaunchType.WITHDRAW,
            adsManager.getVariant(),
            adsManager.getPackageName(),
            true
        )
    }

}
