package qadata

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A two-choice question: [text], its [correctAnswer] and one [wrongAnswer]. */
@Entity(tableName = "question")
data class QAEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "text")
    val text: String,

    @ColumnInfo(name = "correct_answer")
    val correctAnswer: String,

    @ColumnInfo(name = "wrong_answer")
    val wrongAnswer: String,
)
