package app.highlight

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseListAdapter
import app.databinding.ItemBinding
import tracking.AppLogger

class HighlightAdapter(
    context: Context
) : BaseListAdapter<ShortcutItem, ItemBinding>(context) {

    // Colors every marked section of the text, the markers themselves included.
    fun highlightText(text: String): SpannableString {
        val spannable = SpannableString(text)
        var end = 0
        while (true) {
            val start = text.indexOf(StringDecoder.decode("", ""), end)
            end = text.indexOf(StringDecoder.decode("", ""), start)

            if (start < 0 || end < 0) {
                return spannable
            }
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
                start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    override fun bindItem(viewBinding: ItemBinding, data: ShortcutItem) {
        viewBinding.icon.setImageResource(data.icon)
        viewBinding.title.text = data.name
        viewBinding.description.text = highlightText(data.lastMessage)

        viewBinding.root.setOnClickListener {
            openItem(data, this@HighlightAdapter, it)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    companion object {
        fun openItem(item: ShortcutItem, adapter: HighlightAdapter, view: View?) {
            AppLogger.log(
                StringDecoder.decode("", "")
            )
            ShortcutNavigator.open(item.name, item.icon, adapter.items.indexOf(item), adapter.context)
        }
    }
}
