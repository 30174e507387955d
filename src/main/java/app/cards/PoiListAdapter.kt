package app.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.ui.binding.ItemPoiBinding

/**
 * POI列表适配器类，用于展示POI列表
 */
class PoiListAdapter(context: Context) : BaseListAdapter<String, ItemPoiBinding>(context) {

    /**
     * 创建ViewBinding对象
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 视图绑定实例
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemPoiBinding {
        // The parent only supplies layout params; attachToRoot is false so the list adds the row
        // view itself.
        return ItemPoiBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * 绑定数据到视图
     * @param viewBinding 视图绑定实例
     * @param data POI名称数据项
     */
    override fun bindItem(viewBinding: ItemPoiBinding, data: String) {
        viewBinding.let {
            it.textView.text = data
            it.root.setOnClickListener {
                // The click reports the bound string itself; with no listener set, the click does
                // nothing.
                clickListener?.accept(data)
            }
        }
    }
}
