package EcccE925cc2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import config.ConfigProvider as ConfigManager
import app.files.AppContextHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDatabase
import kotlinx.coroutines.launch
import app.ads.util.StringDecoder as StringCodec

object WithdrawDatabaseProvider {

    private val databaseLazy = lazy {
        Room.databaseBuilder(
            AppContextHolder.appContext!!,
            WithdrawItemDatabase::class.java,
            StringCodec.decode("", ""),
        ).addCallback(seedCallback).build()
    }

    private val daoLazy = lazy {
        database.withdrawItemDao()
    }

    val database: WithdrawItemDatabase by databaseLazy
    val dao: WithdrawItemDao by daoLazy

    private val seedCallback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            val owner: LifecycleOwner = ProcessLifecycleOwner.get()
            // Seeds the default withdraw items when the database is first created
            owner.lifecycleScope.launch {
                val cashList = ConfigManager.getConfig().withdrawCashList?.takeIf {
                    it.isNotEmpty()
                } ?: listOf(5000, 10000)
                val list = cashList.map {
                    WithdrawItem(0, it, it, null, 2, it / 10, false, true, false, false)
                }
                list.forEach {
                    dao.insert(it)
                }
            }

        }
    }
}
