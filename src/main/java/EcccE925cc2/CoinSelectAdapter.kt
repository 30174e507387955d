package EcccE925cc2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.files.setVisible
import app.ads.util.StringDecoder
import coin.CoinConfig
import com.b.w.mobile.ui.core.R
import SettingsLayout.ItemCoinSelectBinding
import java.text.DecimalFormat

class CoinSelectAdapter(context: Context, private val onWalletV2ListClickListener: WalletV2ClickListener?) :
    BaseListAdapter<WithdrawItem, ItemCoinSelectBinding>(context) {
    var selectedIndex: Int = 0

    override fun bindItem(viewBinding: ItemCoinSelectBinding, data: WithdrawItem) {
        val cash = data.cash
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.bg_coin_item_selected)
            viewBinding.statusText.setTextColor(context.resources.getColor(R.color.coin_tag_selected_text))
            viewBinding.statusText.setBackground(context.resources.getDrawable(R.drawable.bg_coin_tag_selected))
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.bg_coin_item_normal)
            viewBinding.statusText.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
            viewBinding.statusText.setBackground(context.resources.getDrawable(R.drawable.bg_coin_tag_normal))
        }
        if (data.huge) {
            setVisible(viewBinding.statusText)
            viewBinding.statusText.setText(
                StringDecoder.decode("", "")
            )
        } else if (data.mirage) {
            setVisible(viewBinding.statusText)
            viewBinding.statusText.setText(
                StringDecoder.decode("", "")
            )
        } else if (data.novice || data.fakeNovice) {
            setVisible(viewBinding.statusText)
            if (cash > 30) {
                viewBinding.statusText.setText(
                    StringDecoder.decode("", "")
                )
            } else {
                viewBinding.statusText.setText(
                    StringDecoder.decode("", "")
                )
            }
        } else {
            setVisible(viewBinding.statusText)
            viewBinding.statusText.setText(
                StringDecoder.decode("", "")
            )
        }
        if (cash > 30) {
            val df = DecimalFormat(
                StringDecoder.decode("", "")
            )
            val str = df.format(cash / CoinConfig.CENTS_PER_UNIT.toFloat())
            viewBinding.amountText.setText(str)
        } else {
            viewBinding.amountText.setText("${cash / CoinConfig.CENTS_PER_UNIT.toFloat()}")
        }

        viewBinding.container.setOnClickListener {
            selectedIndex = items.indexOf(data)
            onWalletV2ListClickListener?.onItemClick(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemCoinSelectBinding {
        return ItemCoinSelectBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
