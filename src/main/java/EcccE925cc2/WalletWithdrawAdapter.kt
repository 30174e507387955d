package EcccE925cc2

import AdTracker2.Logger as AdLogger
import databinding.WithdrawItemBinding
import app.base.BaseListAdapter
import app.files.ToastHelper as AppHolder
import app.files.formatFloat
import coin.CoinConfig
import com.b.w.mobile.ui.core.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class WalletWithdrawAdapter(
    context: Context, private val onWalletWithdrawClickListener: ItemModel?
) : BaseListAdapter<WalletItem?, WithdrawItemBinding>(context) {
    override fun bindItem(viewBinding: WithdrawItemBinding, data: WalletItem?) {
        viewBinding.amountText.text = context.getString(
            R.string.withdraw_amount_scaled, ((data?.amount ?: 0) / CoinConfig.COINS_PER_UNIT.toFloat()).formatFloat(1).toString()
        )
        viewBinding.subText.text =
            context.getString(
                R.string.withdraw_amount_raw,
                data?.amount,
            )

        viewBinding.withdrawButton.setOnClickListener {
            val index = items.indexOf(data)
            var enabledBeforeCount = 0
            if (index > 0) {
                // Earlier items that are still enabled keep this one from being withdrawn
                enabledBeforeCount = (0..<items.indexOf(data)).count { items[it]?.status == 1 }
            }
            if (enabledBeforeCount > 0) {
                AdLogger.log(
                    "",
                    "",
                    AppHolder
                )
            } else {
                onWalletWithdrawClickListener?.onWithdrawClick(data)
            }
        }

        if (data != null && data.status == 1) {
            viewBinding.withdrawButton.setImageResource(R.drawable.withdraw_button_enabled)
            viewBinding.withdrawButton.isEnabled = true
            viewBinding.badgeImage.setImageResource(R.drawable.withdraw_badge_active)
        } else {
            viewBinding.withdrawButton.setImageResource(R.drawable.withdraw_button_disabled)
            viewBinding.withdrawButton.isEnabled = false
            viewBinding.badgeImage.setImageDrawable(null)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WithdrawItemBinding =
        WithdrawItemBinding.inflate(LayoutInflater.from(context), parent, false)


    fun takeNextItemAfterFlag(flag: String?): WalletItem? {
        return try {
            var foundItem: WalletItem? = null
            val itemList = items
            for (itemModel in itemList) {
                if (itemModel?.task?.flag == flag) {
                    foundItem = itemModel
                    break
                }
            }
            AdViewCounter.consumeAdViewCount(foundItem?.task?.needViewCount ?: 0)
            if (foundItem != null) {
                foundItem.status = 0
                notifyItemChanged(itemList.indexOf(foundItem))
            }
            if (itemList.size > itemList.indexOf(foundItem) + 1) {
                itemList[itemList.indexOf(foundItem) + 1]
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
