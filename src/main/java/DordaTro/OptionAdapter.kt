package DordaTro

import app.base.BaseListAdapter
import databinding.AdCallback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class OptionAdapter(context: Context) : BaseListAdapter<OptionItem, AdCallback>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int) = AdCallback.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: AdCallback, data: OptionItem) =  with(viewBinding) {
        icon.setImageResource(data.iconRes())
        title.text = data.getTitleText()

        root.setOnClickListener { itemClickListener?.accept(data) }
    }
}
