package app.crossword.data

import android.content.Context
import androidx.room.Room
import app.ads.util.StringDecoder
import app.core.App
import app.io.FileStreams
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

internal object PrepackagedDbProvider : Callable<InputStream> {

  lateinit var wordDao: WordDao
  lateinit var idiomDao: IdiomDao

  fun initialize(context: Context) {
    val idiomDb =
        Room.databaseBuilder(
            context,
            IdiomDatabase::class.java,
            StringDecoder.decode("", "")
        )
            .createFromInputStream(this)
            .build()

    idiomDao = idiomDb.idiomDao()

    val wordDb =
        Room.databaseBuilder(
            context,
            WordDatabase::class.java,
            StringDecoder.decode("", "")
        )
            .createFromInputStream(this)
            .build()

    wordDao = wordDb.wordDao()
  }

  // Supplies the prepackaged database content that Room copies on first open
  override fun call(): InputStream {
    val dbBytes = FileStreams.read(
        App.instance().filesDir(),
        StringDecoder.decode("", "")
    )
    return ByteArrayInputStream(dbBytes)
  }
}
