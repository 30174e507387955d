/*
 * Defines a Room database that stores AdCallback rows at schema version 1, without exporting its
 * schema.
 */
package com.b.w.mobile.ui.gchat.simple.db

import app.highlight.AdCallback
import app.database.MessageDao
import androidx.annotation.NonNull as Nullability

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AdCallback::class], exportSchema = false, version = 1)
abstract class MessageDatabase : RoomDatabase() {
    @Nullability
    abstract fun messageDao(): MessageDao

    /**
     * Delegates to messageDao() on every read, so Room's generated subclass supplies the instance.
     */
    val messageDao: MessageDao
        get() = messageDao()
}
