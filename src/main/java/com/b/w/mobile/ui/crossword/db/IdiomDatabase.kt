package com.b.w.mobile.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.crossword.data.Idiom
import app.crossword.data.IdiomDao

/**
 * Opened from the prepackaged crossword file; schema not exported.
 */
@Database(entities = [Idiom::class], version = 1, exportSchema = false)
abstract class IdiomDatabase : RoomDatabase() {
    /**
     * idiomDao() below returns this same DAO.
     */
    abstract val idiomDao: IdiomDao

    fun idiomDao(): IdiomDao = idiomDao
}
