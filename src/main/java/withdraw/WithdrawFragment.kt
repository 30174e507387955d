package withdraw

import AdTracker2.Logger as AdLogger
import ui.widget.TextAnimations.UpdateListener as NumberTextUpdateListener
import tracking.AppLogger
import app.base.BaseDialogActivity
import com.b.w.mobile.ui.core.UserStateHolder
import coin.CoinConfig as RemoteConfig
import coin.CoinConfig.coinsToCash
import app.cancel.ActionListener
import app.web.Navigator as AdNavigator
import login.LoginNavigator as AdRouter
import window.WindowHelper
import app.ads.util.StringDecoder
import app.task.reward.TaskRecord
import app.files.AdEventTracker
import EcccE925cc2.WithdrawItem
import EcccE925cc2.WithdrawViewModel
import EcccE925cc2.WalletV2ListAdapter
import EcccE925cc2.WalletV2ClickListener
import EcccE925cc2.sortOrder
import EcccE925cc2.AdShowListener
import EcccE925cc2.PrePayRepository
import EcccE925cc2.WithdrawCallback
import app.ads.loader.AdManager
import app.files.ToastHelper
import EcccE925cc2.PromptDialogFragment2 as PromptDialogFragment
import EcccE925cc2.PromptDialogFragment2 as RewardDialogFragment
import com.b.w.mobile.ui.core.createCoinTask
import eventbus.EventBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WithdrawFragment : Fragment() {

    lateinit var binding: FragmentWithdrawBinding

    private val viewModel: WithdrawViewModel by viewModels()

    val adapter by lazy {
        WalletV2ListAdapter(requireContext(), object : WalletV2ClickListener {
            override fun onItemClick(item: WithdrawItem) = selectItem(item)
        })
    }

    /** Whether one of the fragment's prompts is up. */
    var isDialogShow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemRv.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch { viewModel.coins.collect(CoinCountCollector()) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.items.collect(WithdrawListCollector()) }
        EventBinder.get().observeEvent<TaskRecord>(
            viewLifecycleOwner, TaskRecord::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { onTaskCompleted(it) }
    }

    fun selectItem(item: WithdrawItem) {
        adapter.selectedPosition = adapter.items.indexOf(item)
        viewModel.selectItem(item)
    }

    /** A completed task grants its coins: the coin reward dialog shows them. */
    fun handleTaskReward(reward: Int) {
        createCoinTask(reward).show(childFragmentManager, StringDecoder.decode("", ""))
    }

    /** Loads the reward video into the ad container; its report goes to the task accounting. */
    fun loadAd() {
        AdManager.getInstance().load(placeId = 2000, callback = AdShowListener(this), scope = lifecycleScope)
    }

    /** Takes the shown ad out of its container. */
    fun closeAd() = binding.adContainer.removeAllViews()

    fun showToast(text: String) = ToastHelper.showToastText(text)

    /** Pre-pays the picked amount; the balance shown drops when the server takes it. */
    fun openAdFreeDialog() {
        viewModel.selectedItem?.let { PrePayRepository.withdraw(it, object : WithdrawCallback {}) }
    }

    private fun onTaskCompleted(taskCompletedMessage: TaskRecord) {
        lifecycleScope.launch {
            if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
                handleTaskReward(taskCompletedMessage.reward)
            }
        }
    }

    inner class WindowColorCollector : FlowCollector<Boolean> {
        override suspend fun emit(shouldUseDarkText: Boolean) {
            if (shouldUseDarkText) {
                WindowHelper.setStatusBarColor(requireActivity(), Color.parseColor(
                    StringDecoder.decode("", "")
                ))
            }
        }
    }
    inner class CoinCountCollector : FlowCollector<Int> {
        override suspend fun emit(targetCoinCount: Int) {
            val textView = binding.coinCountText
            if (textView.text.isEmpty()) {
                textView.text = (targetCoinCount / RemoteConfig.current().coinToCashRatio).toString()
            } else {
                var currentText = textView.text.toString()
                if (currentText.contains(StringDecoder.decode("", "")))
                    currentText=currentText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                // Animates the shown value towards the new cash amount
                val animator = ValueAnimator.ofFloat(currentText.toFloat(), RemoteConfig.coinsToCash(targetCoinCount)).setDuration(400)
                val format = StringDecoder.decode("", "")+StringDecoder.decode("", "")+"f"
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener(NumberTextUpdateListener(textView, format))
                animator.start()
            }
        }
    }

    inner class WithdrawListCollector : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(list: List<WithdrawItem>) {
            list.sortedBy { it.sortOrder }.let {
                adapter.setItems(it, true)
                if (AdChannel.isAutoSelectEnabled()) {
                    if (it.isNotEmpty()) {
                        selectItem(it.first())
                    }
                    if (UserStateHolder.getUserState() != StringDecoder.decode("", "")) {
                        AdChannel.resetAutoSelect()
                    }
                }
            }
        }
    }
    inner class ActionCallback : ActionListener {
        override fun onAccept() {
            AdLogger.log("", "", AdEventTracker)
            AdNavigator.navigate(requireActivity(), StringDecoder.decode("", ""))
            AdChannel.trackStartWelcomePage = true
        }
        override fun onDecline() {
            AdLogger.log("", "", AdEventTracker)
            AdNavigator.navigate(requireActivity(), StringDecoder.decode("", ""))
            AdChannel.trackStartWelcomePage = true
        }

        override fun onRetry() {
        }
        override fun onDismiss() {

        }
    }
    inner class PromptListener(private val dialog: PromptDialogFragment) : PromptDialogFragment.Listener {
        override fun onConfirm() {
              AppLogger.track(StringDecoder.decode("", ""))
                AdRouter.launch(dialog.requireActivity() as BaseDialogActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
            val rewardDialogFragment = RewardDialogFragment().newInstance(1)
            rewardDialogFragment.setOptListener(object :
                RewardDialogFragment.OptListener {
                override fun onConfirm() {
                    AdRouter.launch(rewardDialogFragment.requireActivity() as BaseDialogActivity)
                    rewardDialogFragment.dismissAllowingStateLoss()
                }

                override fun cancel() {
                    isDialogShow = false
                    rewardDialogFragment.dismissAllowingStateLoss()
                }
            })
            rewardDialogFragment.show(dialog.requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

}
