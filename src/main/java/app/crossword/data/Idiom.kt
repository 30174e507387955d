package app.crossword.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A four-character idiom of the prepackaged crossword database. */
@Entity(tableName = "idioms")
data class Idiom(
  @PrimaryKey
  val id: Int,

  @ColumnInfo(name = "word")
  val word: String,

  @ColumnInfo(name = "pinyin")
  val pinyin: String,
)
