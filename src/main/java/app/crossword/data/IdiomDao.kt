package app.crossword.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IdiomDao {
  /**
   * Null when the table is empty; ORDER BY RANDOM() reads every row to pick one.
   */
  @Query("SELECT * FROM idioms ORDER BY RANDOM() LIMIT 1")
  fun randomIdiom(): Idiom?

  /** A random idiom other than [excludeId] that holds the character [letter]. */
  @Query("SELECT * FROM idioms WHERE id != :excludeId AND instr(word, :letter) > 0 ORDER BY RANDOM() LIMIT 1")
  fun crossingIdiom(letter: String, excludeId: Int): Idiom?
}
