package app.novice.awarddaytask

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NoviceAwardDayTaskDao {
    @Query("""SELECT * FROM novice_award_day_task WHERE day_mode=:dayMode""")
    fun observeByDayMode(dayMode: Int): Flow<List<NoviceAwardDayTask>>

    @Update
    suspend fun update(task: NoviceAwardDayTask)

    // Sets progress to 1 for every type-1 task of the mode up to and including the given day.
    @Query("""UPDATE novice_award_day_task SET task_progress_current=1 WHERE day_mode=:dayMode AND day<=:day AND task_type=1""")
    suspend fun markTypeOneProgressDone(dayMode: Int, day: Int)

    // SUM yields null when no task has been received yet.
    @Query("""SELECT SUM(task_reward) AS completedTaskReward FROM novice_award_day_task WHERE day_mode=:dayMode AND task_receive=1""")
    fun observeCompletedReward(dayMode: Int): Flow<Int?>
}
