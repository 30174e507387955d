package app.crossword.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordDao {
  /** [count] random characters of the word bank other than [exclude]. */
  @Query("SELECT * FROM word_bank WHERE word != :exclude ORDER BY RANDOM() LIMIT :count")
  fun randomWords(exclude: String, count: Int): List<Word>
}
