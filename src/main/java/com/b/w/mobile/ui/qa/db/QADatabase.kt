/*
 * Room database holding QAEntity rows at schema version 1, with QADao as its only data-access
 * entry point.
 */
package com.b.w.mobile.ui.qa.db

import qadata.QADao
import qadata.QAEntity

import androidx.room.Database
import androidx.room.RoomDatabase


@Database(entities = [QAEntity::class], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {
    abstract fun qaDao(): QADao
}
