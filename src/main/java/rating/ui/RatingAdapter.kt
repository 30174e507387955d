package rating.ui

import AdTracker2.Logger

import databinding.RatingItemBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import app.ads.util.StringDecoder

import app.base.BaseListAdapter

import app.files.setGone
import app.files.setVisible

import com.b.w.mobile.ui.core.R

import coin.CoinConfig

class RatingAdapter(context: Context) : BaseListAdapter<RatingItem, RatingItemBinding>(context) {
    var selectedPosition = -1

    fun setSelectedIndex(selectIndex: Int) {
        Logger.log(
            StringDecoder.decode("", "") + selectIndex
        )
        val old = selectedPosition
        if (old != selectIndex) {
            selectedPosition = selectIndex
            if (old >= 0) {
                notifyItemChanged(old, 1)
            }
            if (selectIndex >= 0) {
                notifyItemChanged(selectIndex, 1)
            }
        }
    }

    override fun bindItem(viewBinding: RatingItemBinding, data: RatingItem) {
        if (data.value == 0) {
            viewBinding.tvValue.setText(
                StringDecoder.decode("", "")
            )
        } else if (data.value % CoinConfig.CENTS_PER_UNIT == 0) {
            viewBinding.tvValue.text = (data.value / CoinConfig.CENTS_PER_UNIT).toString()
        } else {
            viewBinding.tvValue.text = (data.value / CoinConfig.CENTS_PER_UNIT.toFloat()).toString()
        }
        if (data.showTag) {
            viewBinding.tagView.setVisible()
        } else {
            viewBinding.tagView.setGone()
        }
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.ivSelect.setImageResource(R.drawable.ic_selected)
        } else {
            viewBinding.ivSelect.setImageResource(R.drawable.ic_unselected)
        }
    }

    override fun bindPayloads(
        viewBinding: RatingItemBinding,
        data: RatingItem,
        payloads: MutableList<Any>
    ) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.ivSelect.setImageResource(R.drawable.ic_selected)
        } else {
            viewBinding.ivSelect.setImageResource(R.drawable.ic_unselected)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): RatingItemBinding {
        return RatingItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
