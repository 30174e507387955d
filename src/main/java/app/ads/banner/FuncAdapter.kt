package app.ads.banner

import databinding.FuncItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.files.setGone
import app.files.setVisible

class FuncAdapter(context: Context, private val funcClickListener: FuncClickListener?) :
  BaseListAdapter<FuncItem, FuncItemBinding>(context) {

  override fun createBinding(parent: ViewGroup, viewType: Int): FuncItemBinding {
    return FuncItemBinding.inflate(LayoutInflater.from(context), parent, false)
  }

  override fun bindItem(viewBinding: FuncItemBinding, data: FuncItem) {
    viewBinding.icon.setImageResource(data.funcIconRes)
    if (data.funcAdornRes == 0) {
      viewBinding.adorn.setGone()
    } else {
      viewBinding.adorn.setVisible()
      viewBinding.adorn.setImageResource(data.funcAdornRes)
    }
    viewBinding.titleView.text = data.funcTitle
    viewBinding.descView.text = data.funcDesc
    viewBinding.card.setCardBackgroundColor(data.bgColor)
    viewBinding.root.setOnClickListener {
      funcClickListener?.onFuncClick(data.funcAlias)
    }
  }
}
