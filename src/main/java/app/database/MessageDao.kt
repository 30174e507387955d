package app.database

import androidx.room.Dao
import androidx.room.Query
import app.highlight.AdCallback

@Dao
interface MessageDao {
    @Query("SELECT * FROM group_message WHERE _id<=:id")
    fun getMessagesUpTo(id: Int): List<AdCallback>

    @Query("SELECT * FROM group_message WHERE _id=:id")
    fun getMessageById(id: Int): List<AdCallback>

    @Query("UPDATE group_message SET type=6 WHERE _id=:id")
    fun updateMessageType(id: Int)
}
