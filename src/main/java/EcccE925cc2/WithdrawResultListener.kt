package EcccE925cc2

import tracking.AppLogger
import app.files.ToastHelper as MessageUtils
import eventbus.EventBinder as ServiceLocator
import eventbus.EventBinder
import app.ads.util.StringDecoder
import app.task.reward.TaskRecord
import app.files.ToastHelper as AppUtils
import app.files.formatFloat as formatDecimal
import coin.CoinConfig
import withdraw.WithdrawActivity as CoinActivity
import com.b.w.mobile.ui.core.CoreDialogs

class WithdrawResultListener(private val activity: CoinActivity) : WithdrawCallback {
    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        AppLogger.logAction(
            StringDecoder.decode(
                "",
                ""
            )
        )

            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                activity.hideLoading()
                activity.let {
                    val dialog = CoreDialogs.withdrawSuccessDialog(
                        (withdrawItemData.coinAmount / CoinConfig.getInstance().exchangeRate())
                            .formatDecimal(1)
                            .toString()
                    )
                    dialog.show(it.supportFragmentManager, StringDecoder.decode(
                        "",
                        ""
                    ))
                }

                val viewModel = activity.viewModel
                val selectedItem = viewModel.items[viewModel.selectedIndex]
                if (selectedItem.needRefresh) {
                    PrePayRepository.refresh()
                    val record = TaskRecord("", 0)
                    val locator = ServiceLocator.instance
                    locator.get(EventBinder::class.java)
                        .bind(TaskRecord::class.java.name, record, 0)

                    val placeholder = Placeholder()
                    locator.get(EventBinder::class.java)
                        .bind(Placeholder::class.java.name, placeholder, 0)
                }
            } else {
                AppLogger.logAction(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                activity.hideLoading()
                MessageUtils.show(
                    "",
                    "",
                    AppUtils
                )
            }
        }
}
