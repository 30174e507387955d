package app.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseIndexedAdapter<E, VB : ViewBinding>(@get:JvmName("adapterContext") val context: Context) : RecyclerView.Adapter<IndexedViewHolder<VB>>() {
    @get:JvmName("itemList") val items: ArrayList<E> = arrayListOf()
    private var clickListener: ResultConsumer<E>? = null

    fun getItems() = items
    fun getClickListener() = clickListener
    abstract fun bindItem(viewBinding: VB, position: Int)
    open fun bindPartial(viewBinding: VB, position: Int, payloads: MutableList<Any>) {
        bindItem(viewBinding, position)
    }

    override fun onBindViewHolder(holder: IndexedViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun onBindViewHolder(holder: IndexedViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bindItem(holder.binding, position)
        else bindPartial(holder.binding, position, payloads)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexedViewHolder<VB> {
        return IndexedViewHolder(
            createBinding(parent, viewType)
        )
    }

    fun setClickListener(listener: ResultConsumer<E>?) {
        clickListener = listener
    }

    fun setOnItemClickListener(onListItemClickListener: ResultConsumer<E>?) {
        clickListener = onListItemClickListener
    }

    fun getContext() = context

    fun addItem(data: E) {
        items.add(data)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(dataList: List<E>) {
        this.submitItems(dataList, false)
    }

    fun submitItems(
        dataList: List<E>,
        reset: Boolean
    ) {
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun replaceItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E? =
        if (position >= items.size) null
        else items[position]

    override fun getItemCount() = items.size
}
