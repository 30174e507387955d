package com.b.w.mob.ui.noviceaward.db

import androidx.room.Room
import app.files.AppContextHolder
import app.novice.awarddaytask.NoviceAwardDayTaskDao

/** Builds the novice-award task database once, and hands out its DAO. */
object NoviceAwardDayTaskDbProvider {
    private const val NAME = "novice_award_day_task"

    val database: NoviceAwardDayTaskDatabase by lazy {
        // Built on first use; throws if the app context is not yet set.
        Room.databaseBuilder(AppContextHolder.appContext!!, NoviceAwardDayTaskDatabase::class.java, NAME).build()
    }

    private var daoInUse: NoviceAwardDayTaskDao? = null

    /** The database's DAO (another one may be put in its place). */
    var dao: NoviceAwardDayTaskDao
        get() = daoInUse ?: database.noviceAwardDayTaskDao().also { daoInUse = it }
        set(value) {
            // The DAO set here replaces the database's own for all later reads.
            daoInUse = value
        }
}
