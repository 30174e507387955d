package com.mob.ui.noviceaward

import app.base.BaseListAdapter
import MessageUtils.IconItem
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.IconItemBinding

/**
 * 图标适配器
 */
class IconAdapter(context: Context) : BaseListAdapter<IconItem, IconItemBinding>(context) {

    init {
        addItems(
            listOf(
                IconItem(
                    R.drawable.ic_novice_icon_1,
                    R.string.novice_icon_label_1
                ),
                IconItem(
                    R.drawable.ic_novice_icon_2,
                    R.string.novice_icon_label_2
                ),
                IconItem(
                    R.drawable.ic_novice_icon_3,
                    R.string.novice_icon_label_3
                ),
                IconItem(
                    R.drawable.ic_novice_icon_4,
                    R.string.novice_icon_label_4
                )
            )
        )
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): IconItemBinding {
        return IconItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: IconItemBinding, data: IconItem) {
        viewBinding.icon.setImageResource(data.iconRes)
        viewBinding.label.setText(data.labelRes)
    }
}
