package EcccE925cc2

import databinding.WalletV2ItemBinding
import app.ads.util.StringDecoder
import app.base.BaseListAdapter
import app.files.setGone
import app.files.setVisible
import com.b.w.mobile.ui.core.R
import coin.CoinConfig
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

class WalletV2ListAdapter(
    context: Context,
    private val onWalletV2ListClickListener: WalletV2ClickListener?
) : BaseListAdapter<WithdrawItem, WalletV2ItemBinding>(context) {
    var selectedPosition = 0

    override fun bindItem(viewBinding: WalletV2ItemBinding, data: WithdrawItem) {
        var money = 100
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.itemContainer.setBackgroundResource(R.drawable.wallet_item_selected_bg)
            viewBinding.titleText.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            viewBinding.checkIcon.setVisible()
        } else {
            viewBinding.itemContainer.setBackgroundResource((R.drawable.wallet_item_normal_bg))
            viewBinding.titleText.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            viewBinding.checkIcon.setGone()
        }
        if (data.cashOnly) {
            viewBinding.subtitleText.setGone()
            viewBinding.titleText.text =
                StringDecoder.decode("", "")
            money = data.cash
        } else if (data.mirage) {
            viewBinding.subtitleText.setVisible()
            viewBinding.subtitleText.text =
                StringDecoder.decode("", "")
            viewBinding.titleText.text =
                StringDecoder.decode("", "")
            money = data.cash
        } else {
            if (data.novice || data.fakeNovice) {
                viewBinding.subtitleText.setVisible()
                viewBinding.subtitleText.text =
                    StringDecoder.decode("", "")
                viewBinding.titleText.text =
                    StringDecoder.decode("", "")
            } else {
                viewBinding.subtitleText.setVisible()
                viewBinding.subtitleText.text =
                    StringDecoder.decode("", "")
                viewBinding.titleText.text =
                    StringDecoder.decode("", "")
            }
            money = data.cash
        }

        if (money % CoinConfig.CENTS_PER_UNIT == 0) {
            viewBinding.valueText.text = (money / CoinConfig.CENTS_PER_UNIT).toString()
        } else {
            viewBinding.valueText.text = (money / CoinConfig.CENTS_PER_UNIT.toFloat()).toString()
        }

        viewBinding.itemContainer.setOnClickListener { view ->
            selectedPosition = items.indexOf(data)
            onWalletV2ListClickListener?.onItemClick(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletV2ItemBinding =
        WalletV2ItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
