package com.mob.ui.noviceaward

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseListAdapter
import callback.NoviceAwardDayTaskOption
import com.b.w.mobile.ui.core.R as CoreR
import databinding.ItemNoviceAwardTaskBinding
import app.ads.util.StringDecoder
import app.novice.awarddaytask.NoviceAwardDayTask
import app.files.setGone
import app.files.setVisible

class NoviceAwardTaskAdapter(
    context: Context,
    val currentDay: Int,
    val dayTaskOption: NoviceAwardDayTaskOption
) : BaseListAdapter<NoviceAwardDayTask, ItemNoviceAwardTaskBinding>(context) {

    override fun bindItem(viewBinding: ItemNoviceAwardTaskBinding, data: NoviceAwardDayTask) {
        viewBinding.taskName.text = data.taskName
        viewBinding.progressBar.progress = ((data.taskProgressCurrent * 100)/(data.taskProgressTotal))
        viewBinding.progressText.text = context.getString(R.string.taskProgress,data.taskProgressCurrent,data.taskProgressTotal)
        if (data.taskProgressCurrent == data.taskProgressTotal){
            viewBinding.progressText.setTextColor(Color.WHITE)
        }else{
            viewBinding.progressText.setTextColor(Color.parseColor(StringDecoder.decode("","")))
        }
        viewBinding.rewardText.text = context.getString(R.string.rewardAmount,data.taskReward)
        viewBinding.divider.visibility = if(items.last()==data) View.GONE else View.VISIBLE
        (viewBinding.taskName.layoutParams as ConstraintLayout.LayoutParams).topMargin = context.resources.getDimension(
            if (items.first()==data)CoreR.dimen.firstTaskTopMargin else CoreR.dimen.taskTopMargin).toInt()
        if (data.day > currentDay){
            viewBinding.actionButton.isEnabled = false
            setVisible(viewBinding.actionButton)
            setGone(viewBinding.doneIcon)
            viewBinding.actionButton.setImageResource(R.drawable.btnTaskLocked)
        }else if (data.day == currentDay){
            if (data.taskProgressCurrent == data.taskProgressTotal){
                if (data.taskReceive){
                    viewBinding.actionButton.isEnabled = false
                    setGone(viewBinding.actionButton)
                    setVisible(viewBinding.doneIcon)
                }else{
                    viewBinding.actionButton.isEnabled = true
                    setVisible(viewBinding.actionButton)
                    setGone(viewBinding.doneIcon)
                    viewBinding.actionButton.setImageResource(R.drawable.btnTaskReceive)
                }
            }else{
                viewBinding.actionButton.isEnabled = true
                setVisible(viewBinding.actionButton)
                setGone(viewBinding.doneIcon)
                viewBinding.actionButton.setImageResource(R.drawable.btnTaskGo)
            }
        }else{
            if (data.taskProgressCurrent == data.taskProgressTotal){
                if (data.taskReceive){
                    viewBinding.actionButton.isEnabled = false
                    setGone(viewBinding.actionButton)
                    setVisible(viewBinding.doneIcon)
                }else{
                    viewBinding.actionButton.isEnabled = true
                    setVisible(viewBinding.actionButton)
                    setGone(viewBinding.doneIcon)
                    viewBinding.actionButton.setImageResource(R.drawable.btnTaskReceive)
                }
            }else{
                viewBinding.actionButton.isEnabled = true
                setVisible(viewBinding.actionButton)
                setGone(viewBinding.doneIcon)
                viewBinding.actionButton.setImageResource(R.drawable.btnTaskPastDay)
            }
        }
        viewBinding.actionButton.setOnClickListener {
            val taskProgressCurrent = data.taskProgressCurrent
            val taskProgressTotal = data.taskProgressTotal
            if (taskProgressCurrent == taskProgressTotal && !data.taskReceive){
                dayTaskOption.receiveReward(data)
            }else{
                // Flag marks an unfinished task from an earlier day
                dayTaskOption.openTask(data,data.day<currentDay&&(taskProgressCurrent != taskProgressTotal))
            }
        }
        if (data.taskProgressCurrent == data.taskProgressTotal){
            viewBinding.taskBackground.setImageResource(R.drawable.bgTaskDone)
        }else{
            viewBinding.taskBackground.setImageResource(R.drawable.bgTaskPending)
        }
        setVisible(viewBinding.topLine)
        setVisible(viewBinding.bottomLine)
        if(items.first()==data){
            setGone(viewBinding.topLine)
        }
        if (items.last() == data) {
            setGone(viewBinding.bottomLine)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int) =
        ItemNoviceAwardTaskBinding.inflate(LayoutInflater.from(context), parent, false)
}
