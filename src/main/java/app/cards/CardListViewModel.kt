package app.cards

import android.app.Application
import app.ads.banner.DebugMode
import app.base.BaseViewModel
import app.network.NetworkUtils as NetworkUtil
import kotlinx.coroutines.flow.MutableStateFlow

class CardListViewModel(application: Application) : BaseViewModel(application) {
    val cardsState = MutableStateFlow<List<TabSpec>>(emptyList())

    fun loadCards() {
        val functionCodes = if (NetworkUtil.isNetworkAvailable() && !DebugMode.isEnabled()) {
            listOf(
                app.ads.util.StringDecoder.decode("", ""),
                app.ads.util.StringDecoder.decode("", ""),
                app.ads.util.StringDecoder.decode("", ""),
                app.ads.util.StringDecoder.decode("", "")
            )
        }
        else {
            listOf(
                app.ads.util.StringDecoder.decode("", ""),
                app.ads.util.StringDecoder.decode("", ""),
                app.ads.util.StringDecoder.decode("", ""),
                app.ads.util.StringDecoder.decode("", "")
            )

        }

            cardsState.value = CardFactory.createCards(functionCodes)
    }
}
