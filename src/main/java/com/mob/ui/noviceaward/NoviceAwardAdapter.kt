package com.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import callback.NoviceAwardDayTaskOption
import databinding.ItemNoviceAwardDayBinding
import app.novice.awarddaytask.NoviceAwardDayTask

class NoviceAwardAdapter(
    context: Context,
    val currentDay: Int,
    val dayTaskOption: NoviceAwardDayTaskOption
) : BaseListAdapter<Map.Entry<Int, List<NoviceAwardDayTask>>, ItemNoviceAwardDayBinding>(context) {
    // One task adapter per day, keyed by the day's position in the list
    val adapterCache by lazy {
        mutableMapOf<Int, NoviceAwardTaskAdapter>()
    }

    override fun bindItem(
        viewBinding: ItemNoviceAwardDayBinding,
        data: Map.Entry<Int, List<NoviceAwardDayTask>>
    ) {
        viewBinding.titleText.text = context.getString(R.string.dayTitle,data.key)
        if (currentDay>=data.key){
            viewBinding.dayContent.visibility = View.GONE
        }else{
            viewBinding.dayContent.visibility = View.VISIBLE
        }

        if (adapterCache[items.indexOf(data)] == null) {
            val adapter = NoviceAwardTaskAdapter(context,currentDay,dayTaskOption)
            adapter.submitItems(data.value, reset = true)
            adapterCache[items.indexOf(data)] = adapter
        }
        viewBinding.recyclerView.adapter = adapterCache[items.indexOf(data)]
    }

    override fun createBinding(parent: ViewGroup, viewType: Int) =
        ItemNoviceAwardDayBinding.inflate(LayoutInflater.from(context), parent, false)
}
