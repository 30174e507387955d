package com.b.w.mobile.ui.gchat.simple.db

import entity.AdCallback
import app.database.MessageDao
import annotation.Nullability

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Schema is not exported, so migrations must be written by hand when version changes.
 */
@Database(entities = [AdCallback::class], exportSchema = false, version = 1)
abstract class MessageDatabase : RoomDatabase() {
    /**
     * Room generates this DAO's implementation.
     */
    @Nullability
    abstract fun messageDao(): MessageDao
}
