package qadata

import androidx.room.Dao
import androidx.room.Query

@Dao
interface QADao {
    /**
     * Used with questionAt to pick positions from 0 to count() - 1.
     */
    @Query("SELECT COUNT(*) FROM question")
    fun count(): Int

    /** The question at [position] (0-based) in id order; empty past the end. */
    @Query("SELECT * FROM question ORDER BY id LIMIT 1 OFFSET :position")
    fun questionAt(position: Int): List<QAEntity>
}
