package com.b.w.mob.ui.noviceaward.db

import app.novice.awarddaytask.NoviceAwardDayTask
import app.novice.awarddaytask.NoviceAwardDayTaskDao
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NoviceAwardDayTask::class], version = 1, exportSchema = false)
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {
    abstract fun noviceAwardDayTaskDao(): NoviceAwardDayTaskDao
}
