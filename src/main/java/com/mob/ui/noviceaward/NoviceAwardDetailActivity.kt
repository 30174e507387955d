/*
 * Shows one novice award plan as a list grouped by day. onCreate waits for a plan, calls
 * markTypeOneProgressDone for today, then keeps the list and the reward total in step with two
 * database flows. Taps come back through receiveReward and openTask, which show the coin or the
 * progress dialog.
 */
package com.mob.ui.noviceaward

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.util.StringDecoder
import app.novice.awarddaytask.NoviceAwardDayTask
import app.novice.awarddaytask.NoviceAwardPlan
import callback.NoviceAwardDayTaskOption
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDbProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The tasks of the novice-award plan the user picked, day by day: today's "open the app" tasks
 * count as done, a finished task's coins are received once, an unfinished one tells what is left.
 */
class NoviceAwardDetailActivity : FragmentActivity(), NoviceAwardDayTaskOption {

    private val binding by lazy { NoviceAwardDetailBinding.inflate(layoutInflater) }

    private val dao get() = NoviceAwardDayTaskDbProvider.dao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycleScope.launch {
            // Suspends until dayMode holds a nonzero value, so nothing is marked or shown before a
            // plan is picked.
            val dayMode = NoviceAwardPlan.dayMode.first { it != 0 }
            val currentDay = NoviceAwardPlan.currentDay()
            dao.markTypeOneProgressDone(dayMode, currentDay)
            // Runs in its own child coroutine, since each collect here never returns while its
            // flow runs.
            launch {
                dao.observeCompletedReward(dayMode).collect {
                    binding.completedReward.text = getString(R.string.rewardAmount, it ?: 0)
                }
            }
            // Each emission gets a new adapter. Tasks on days 2, 1 and 2 become the groups 1 and
            // 2, the second holding two tasks.
            dao.observeByDayMode(dayMode).collect { tasks ->
                val adapter = NoviceAwardAdapter(this@NoviceAwardDetailActivity, currentDay, this@NoviceAwardDetailActivity)
                adapter.submitItems(tasks.groupBy { it.day }.entries.sortedBy { it.key }, true)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    override fun receiveReward(task: NoviceAwardDayTask) {
        task.taskReceive = true
        // The dialog opens at once, without waiting for the update to be stored.
        lifecycleScope.launch { dao.update(task) }
        NoviceAwardCoinDialog.newInstance(task.taskReward).show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    override fun openTask(task: NoviceAwardDayTask, pastUnfinished: Boolean) {
        // Shows what is left: a total of 10 with 3 done gives 7.
        NoviceAwardDialog.newInstance(task.taskProgressTotal - task.taskProgressCurrent, task.taskReward)
            .show(supportFragmentManager, StringDecoder.decode("", ""))
    }
}
