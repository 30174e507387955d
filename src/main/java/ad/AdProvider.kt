package ad

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.b.w.mobile.ui.qa.db.QADatabase
import qadata.QADao
import qadata.QAEntity

/**
 * The quiz's questions, kept in [QADatabase]. The database is filled on creation from the
 * bundled question file, one question a line: text, right answer, wrong answer, tab-separated.
 */
class AdProvider private constructor(private val dao: QADao) {

    /** The question of pass [passCount] (from 1); passes past the last question start over. */
    fun getAds(passCount: Int): List<QAEntity> {
        val count = dao.count()
        // An empty table returns early, which also keeps floorMod from dividing by zero.
        if (count == 0) return emptyList()
        // For 10 questions, pass 1 gives index 0, pass 11 gives 0 again, and pass 0 gives 9.
        return dao.questionAt(Math.floorMod(passCount - 1, count))
    }

    companion object {
        const val DB_NAME = "qa.db"
        const val QUESTIONS_ASSET = "qa_questions.tsv"

        @Volatile
        private var provider: AdProvider? = null

        fun initialize(context: Context) {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check stops a racing thread from building a second database.
            if (provider != null) return
            synchronized(this) {
                if (provider != null) return
                // The application context is kept, so the database holds no activity.
                val appContext = context.applicationContext
                val db = Room.databaseBuilder(appContext, QADatabase::class.java, DB_NAME)
                    .addCallback(object : RoomDatabase.Callback() {
                        // This runs only when the database file is first created, so changes to
                        // the asset never reach an existing database.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            seed(appContext, db)
                        }
                    })
                    .build()
                provider = AdProvider(db.qaDao())
            }
        }

        /**
         * This throws if initialize has not run first.
         */
        fun instance(): AdProvider = provider!!

        private fun seed(context: Context, db: SupportSQLiteDatabase) {
            val lines = context.assets.open(QUESTIONS_ASSET).bufferedReader().use { it.readLines() }
            for (line in lines) {
                val fields = line.split('\t')
                // Lines without exactly three tab-separated fields are skipped, including blank
                // lines and lines with extra tabs.
                if (fields.size != 3) continue
                db.execSQL(
                    "INSERT INTO question (text, correct_answer, wrong_answer) VALUES (?, ?, ?)",
                    arrayOf<Any>(fields[0], fields[1], fields[2])
                )
            }
        }
    }
}
