package app.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<E, VB : ViewBinding>(@get:JvmName("adapterContext") val context: Context) : RecyclerView.Adapter<BindingViewHolder<VB>>() {
    @get:JvmName("itemList") val items: MutableList<E> = mutableListOf()
    @get:JvmName("clickConsumer") @set:JvmName("clickConsumer") var clickListener: ResultConsumer<E>? = null
    private var emptyMessage: String = ""

    fun getEmptyMessage() = emptyMessage
    fun getItems() = items
    fun getClickListener() = clickListener
    abstract fun bindItem(viewBinding: VB, data: E)
    open fun bindPayloads(viewBinding: VB, data: E, payloads: MutableList<Any>) {
        bindItem(viewBinding, data)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position])
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bindItem(holder.binding, items[position])
        else bindPayloads(holder.binding, items[position], payloads)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder(
            createBinding(parent, viewType)
        )
    }

    fun setEmptyMessage(message: String) {
        emptyMessage = message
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

    /** The name that subclasses read the click listener by. */
    val itemClickListener: ResultConsumer<E>?
        get() = clickListener

    val resultConsumer: ResultConsumer<E>?
        get() = clickListener

    /** The text the rows highlight (the slot the base keeps as its empty message). */
    var highlightKeyword: String
        get() = emptyMessage
        set(value) {
            emptyMessage = value
        }

    fun submitList(dataList: List<E>, reset: Boolean) {
        submitItems(dataList, reset)
    }

    fun setItems(dataList: List<E>, reset: Boolean) {
        submitItems(dataList, reset)
    }

    fun getItem(position: Int): E? =
        if (position >= items.size) null
        else items[position]

    override fun getItemCount() = items.size
}
