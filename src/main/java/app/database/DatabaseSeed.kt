package app.database

import androidx.room.Room
import com.b.w.mobile.assetsfog.decode.AssetDecoder as AssetCodec
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import app.files.AppContextHolder
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable
import app.ads.util.StringDecoder

object DatabaseSeed : Callable<InputStream> {

    fun getDatabase() = databaseLazy.value

    // Supplies the prepackaged database contents that Room copies on first open.
    override fun call(): InputStream {
        return ByteArrayInputStream(AssetCodec.load(
            AppContextHolder.instance.context,
            StringDecoder.decode("", "")
        ))
    }

    private val databaseLazy = lazy {
        Room
            .databaseBuilder(
                AppContextHolder.instance.context,
                MessageDatabase::class.java,
                StringDecoder.decode("", "")
            )
            .createFromInputStream(DatabaseSeed)
            .build()
            .messageDao
    }
}
