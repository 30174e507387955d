package app.highlight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.ShortcutBinding
import app.files.setGone
import app.files.setVisible
import coil.load
import com.b.w.mobile.ui.gchat.R

class ShortcutAdapter(
    context: Context,
    private val iconRes: Int,
    private val onChatRPClickListener: ShortcutClickListener
) : BaseListAdapter<AdCallback, ShortcutBinding>(context) {
    fun setItemType(position: Int, type: Int) {
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun bindItem(viewBinding: ShortcutBinding, data: AdCallback): Unit = viewBinding.run {
        if (data.imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(iconRes)
        } else {
            imageView.load(data.imageUrl)
        }
        titleView.text = data.title
        actionView.setOnClickListener(null)
        // the item type decides which of the trailing views is shown
        when (data.type) {
            1 -> {
                textView.setVisible()
                actionView.setGone()
                iconView.setGone()
                textView.text = data.caption
            }

            2 -> {
                textView.setGone()
                iconView.setGone()
                actionView.setVisible()
                actionView.setImageResource(R.drawable.ic_chat_rp_action)
                actionView.setOnClickListener { onItemClick(data, it) }
            }

            6 -> {
                textView.setGone()
                actionView.setVisible()
                iconView.setGone()
                actionView.setImageResource(R.drawable.ic_chat_rp_status)
            }

            3 -> {
                textView.setGone()
                actionView.setGone()
                iconView.setVisible()
                iconView.load(data.thumbnailUrl)
            }

            else -> {
                textView.setGone()
                iconView.setGone()
                actionView.setGone()
            }
        }
    }

    private fun onItemClick(item: AdCallback, view: View) {
        onChatRPClickListener.onClick(item.id!!, items.indexOf(item))
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ShortcutBinding {
        return ShortcutBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
