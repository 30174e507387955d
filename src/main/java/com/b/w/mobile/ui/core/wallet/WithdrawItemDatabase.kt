package com.b.w.mobile.ui.core.wallet

import androidx.room.Database
import androidx.room.RoomDatabase
import EcccE925cc2.WithdrawItem
import EcccE925cc2.WithdrawItemDao

@Database(
    entities = [WithdrawItem::class],
    version = 1, exportSchema = false
)
abstract class WithdrawItemDatabase : RoomDatabase() {
    abstract fun withdrawItemDao(): WithdrawItemDao
}
