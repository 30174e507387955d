package app.highlight

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One message of the group chat (table `group_message`). [type]: 1 text ([caption]),
 * 2 red packet, 6 opened red packet, 3 image ([thumbnailUrl]). [imageUrl] is the sender's avatar.
 */
@Entity(tableName = "group_message")
data class AdCallback(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int?,
    val title: String?,
    val caption: String?,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    var type: Int?
)
