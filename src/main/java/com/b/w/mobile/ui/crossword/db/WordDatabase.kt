package com.b.w.mobile.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.crossword.data.Word
import app.crossword.data.WordDao

/**
 * Opened from the same prepackaged crossword file as [IdiomDatabase]; schema not exported.
 */
@Database(entities = [Word::class], version = 1, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    /**
     * Room supplies the body when the database is built.
     */
    abstract fun wordDao(): WordDao
}
