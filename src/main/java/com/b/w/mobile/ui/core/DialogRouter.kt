package com.b.w.mobile.ui.core

import ad.loading.CounterDialogFragment as AltCounterDialogFragment
import app.cards.CoinRewardDialog as BonusDialog
import ad.loading.CounterDialogFragment
import ui.AdLoadingActivity as EntryActivity
import ad.loading.RewardAdDialog as FlavorRewardDialog
import EcccE925cc2.RewardAdDialog2 as GiftDialog
import ad.loading.PromoDialog
import ad.loading.RewardAdDialog2
import app.reward.dialog.AdLoadingDialogFragment as RewardEntryDialog
import ad.loading.RewardDialog as RewardPopupDialog
import app.ads.banner.BannerDialogFragment as SplashFragment
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.base.ModelHolder
import app.base.OnCloseDismissListener
import checkin.CheckInDialog
import app.files.AppContextHolder
import app.files.setGone
import app.reward.dialog.BaseRewardFragment
import app.reward.dialog.CoinTaskDialog
import app.reward.dialog.CounterFragment
import app.reward.dialog.RewardCoinDialog
import app.reward.dialog.RewardDialog as RewardTaskDialog
import config.ConfigProvider
import devicecheck.DeviceChecker
import databinding.TopBannerBinding
import databinding.TopNoticeBinding
import GarbeRia.AltSoundProgressDialog
import GarbeRia.AutoProgressDialog
import GarbeRia.ProgressDialog as DefaultProgressDialog
import GarbeRia.LoadingDialog
import GarbeRia.ProgressVariantDialog
import GarbeRia.TransparentProgressDialog
import EcccE925cc2.CashNumDialog
import EcccE925cc2.CashNumDialog as CashOutDialog
import EcccE925cc2.CashNumDialog as CashRewardDialog
import com.mob.ui.noviceaward.NoviceAwardFragment as NoviceGiftDialog
import com.mob.ui.noviceaward.NoviceAwardFragment as NoviceGuideDialog
import com.mob.ui.noviceaward.NoviceAwardFragment as NoviceRewardDialog
import EcccE925cc2.RewardAdDialog
import EcccE925cc2.RewardAdDialog3
import EcccE925cc2.RewardAdDialog2 as RewardAdHolder
import EcccE925cc2.RewardAdDialog as TaskEntryHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 路由表: 统一根据用户状态分发弹窗入口。
 */

fun createDefaultDialog(): BaseBindingDialogFragment<*> {
    return when (getUserState()) {
        StringDecoder.decode("", "") -> RewardAdDialog2.newInstance(false)
        StringDecoder.decode("", "") -> BonusDialog()
        StringDecoder.decode("", "") -> PromoDialog()
        StringDecoder.decode("", "") -> RewardPopupDialog()
        StringDecoder.decode("", "") -> SplashFragment()
        StringDecoder.decode("", "") -> GiftDialog()
        else -> {
            val context: Context = AppContextHolder.appContext!!
            if (context.packageName == StringDecoder.decode("", "")) {
                FlavorRewardDialog()
            } else {
                RewardPopupDialog()
            }
        }
    }
}

fun createCoinTask(coinNum: Int, taskPosition: String? = null): BaseRewardFragment<*> {
    return if (getUserType() == StringDecoder.decode("", "")) {
        RewardCoinDialog.newInstance(coinNum, taskPosition)
    } else {
        CounterFragment.newInstance(coinNum, taskPosition)
    }
}

fun createDefaultHolder(): BaseBindingDialogFragment<*> {
    return CheckInDialog()
}

fun showDelayedBanner(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(1000L)
        val decorView = activity.window.decorView
        if (decorView is FrameLayout) {
            val binding = try {
                TopBannerBinding.inflate(LayoutInflater.from(activity)).also {
                    val params = FrameLayout.LayoutParams(
                        activity.resources.getDimension(R.dimen.top_banner_width).toInt(),
                        activity.resources.getDimension(R.dimen.top_banner_height).toInt()
                    )
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = activity.resources.getDimension(R.dimen.top_banner_margin_top).toInt()
                    it.root.layoutParams = params
                    decorView.addView(it.root)
                    delay(3000L)
                }
            } catch (e: Throwable) {
                return@launch
            }
            try {
                setGone(binding.root)
            } catch (e: Throwable) {

            }
        }
    }
}


fun createStateDialog(): BaseBindingDialogFragment<*> {
    return when (getUserState()) {
        StringDecoder.decode("", "") -> TransparentProgressDialog()
        StringDecoder.decode("", "") -> ProgressVariantDialog()
        StringDecoder.decode("", "") -> AutoProgressDialog()
        StringDecoder.decode("", "") -> DefaultProgressDialog()
        StringDecoder.decode("", "") -> AltSoundProgressDialog()
        StringDecoder.decode("", "") -> LoadingDialog()
        else -> DefaultProgressDialog()
    }
}

fun getUserState(): String? {
    ConfigProvider.get().load()

   return DeviceChecker.read()
}

fun getUserType(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserTier(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserRegion(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserLevel(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserRank(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserGroup(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserScope(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserZone(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun getUserBucket(): String? {
    ConfigProvider.get().load()

    return DeviceChecker.read()
}

fun createNoviceTask(taskPosition: String, novice: Boolean = false): BaseRewardFragment<*> {
    return if (getUserType() == StringDecoder.decode("", "")) {
        CoinTaskDialog.newInstance(taskPosition, novice)
    } else {
        RewardTaskDialog.newInstance(taskPosition, novice)
    }
}

fun createCashTask(cashNum: String?): BaseBindingDialogFragment<*> {
    return when (getUserState()) {
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
            CashNumDialog.newInstance(cashNum)
        }

        StringDecoder.decode("", "") -> {
            CashOutDialog.newInstance(cashNum)
        }

        else -> {
            CashRewardDialog.newInstance(cashNum)
        }
    }
}

fun createStateTask(): ModelHolder<*> {
    return when (getUserState()) {
        StringDecoder.decode("", "") -> RewardAdDialog3()
        StringDecoder.decode("", "") -> RewardAdDialog3()
        StringDecoder.decode("", "") -> RewardAdDialog3()

        StringDecoder.decode("", "") -> RewardAdHolder()
        else -> RewardAdDialog()
    }
}

fun createTaskEntry(): ModelHolder<*> {
    return TaskEntryHolder()
}

fun showDelayedTextBanner(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(1000L)
        val decorView = activity.window.decorView
        if (decorView is FrameLayout) {

            if (getUserType() == StringDecoder.decode("", "")) {
                val view = TextView(activity)
                val params = FrameLayout.LayoutParams(
                    dpToPx(activity, 246f),
                    dpToPx(activity, 67f)
                )
                params.gravity = Gravity.CENTER_HORIZONTAL
                params.topMargin = dpToPx(activity, 100f)
                val padding = dpToPx(activity, 10f)
                view.setPadding(padding, padding, padding, padding)
                view.layoutParams = params
                view.setTextColor(Color.WHITE)
                view.gravity = Gravity.CENTER
                view.text = StringDecoder.decode("", "")
                view.textSize = 16f
                view.compoundDrawablePadding = padding
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_top_notice, 0, 0, 0)
                view.setBackgroundResource(R.drawable.bg_top_notice)
                view.visibility = View.VISIBLE
                decorView.addView(view)

            } else {
                val binding = try {


                    TopNoticeBinding.inflate(LayoutInflater.from(activity)).also {
                        val params = FrameLayout.LayoutParams(
                            activity.resources.getDimension(R.dimen.top_banner_width).toInt(),
                            activity.resources.getDimension(R.dimen.top_banner_height).toInt()
                        )
                        params.gravity = Gravity.CENTER_HORIZONTAL
                        params.topMargin =
                            activity.resources.getDimension(R.dimen.top_banner_margin_top).toInt()
                        it.root.layoutParams = params
                        decorView.addView(it.root)
                        delay(3000L)
                    }
                } catch (e: Throwable) {
                    return@launch
                }
                try {
                    setGone(binding.root)
                } catch (e: Throwable) {

                }
            }
        }
    }
}

fun createNoviceDialog(isNovice: Boolean = false): BaseBindingDialogFragment<*> {
    return when (getUserRank()) {
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
            NoviceRewardDialog.newInstance(isNovice)
        }

        StringDecoder.decode("", "") -> {
            NoviceGuideDialog()
        }

        StringDecoder.decode("", "") -> {
            NoviceGiftDialog()
        }

        else -> {
            NoviceGuideDialog()
        }
    }
}

/**
 * 按用户状态请求广告并展示默认弹窗
 * @param fragmentManager FragmentManager实例
 */
fun showAdDialog(
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
    adView: ViewGroup,
    onDialogCloseDismissListener: OnCloseDismissListener? = null
) {
    when (getUserState()) {
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
            AdManager.getLoader().requestAd(2001)
            AdManager.getLoader().requestAd(1022)
            activity.lifecycleScope.launch {
                createDefaultDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
            return
        }

        StringDecoder.decode("", "") -> {
            AdManager.getLoader().requestAd(2002)

            activity.lifecycleScope.launch {
                createDefaultDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
            return
        }

        StringDecoder.decode("", "") -> {
            AdManager.getLoader().requestAd(2002)

            activity.lifecycleScope.launch {
                createDefaultDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
            return
        }

        StringDecoder.decode("", "") -> {
            AdManager.getLoader().requestAd(2006)
            val dialog = createDefaultDialog()
            dialog.setOnCloseDismissListener(
                onDialogCloseDismissListener
            )
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
            return
        }

        else -> {
            AdManager.getLoader().requestAd(2001)
            AdManager.getLoader().requestAd(1022)
            val dialog = createDefaultDialog()

            dialog.setOnCloseDismissListener(
                onDialogCloseDismissListener
            )

            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }
    }
}

fun showDialogForState(activity: FragmentActivity) {
    when (getUserState()) {
        StringDecoder.decode("", "") -> {
               RewardAdDialog2.newInstance(true).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                   }
        StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
            activity.startActivity(Intent(activity,EntryActivity::class.java ))
                   }
        StringDecoder.decode("", "") -> {
               RewardEntryDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                   }
        StringDecoder.decode("", "") -> {
               CounterDialogFragment().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                   }
        StringDecoder.decode("", "") -> {
           AltCounterDialogFragment().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                   }
        else -> {
               RewardEntryDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                   }
    }
}

fun dpToPx(context: Context, dp: Float): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}
