package callback

import app.novice.awarddaytask.NoviceAwardDayTask

/** What a novice-award task row asks its screen for. */
interface NoviceAwardDayTaskOption {
    /** The task is done and its coins not yet received: receive them. */
    fun receiveReward(task: NoviceAwardDayTask)

    /** Go to the task; [pastUnfinished]: it belongs to an earlier day and was left unfinished. */
    fun openTask(task: NoviceAwardDayTask, pastUnfinished: Boolean)
}
