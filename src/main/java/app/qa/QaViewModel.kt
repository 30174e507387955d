package app.qa

import app.ads.util.StringDecoder
import app.base.BaseViewModel
import qadata.QAEntity as AdItem
import ad.AdProvider
import prefs.LocalPrefs
import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QaViewModel(application: Application) : BaseViewModel(application) {

    private val configId = 472

    val configState = MutableStateFlow<QaConfig?>(null)

    val passCountState = MutableStateFlow(0)
    val firstItemState = MutableStateFlow<AdItem?>(null)

    private val passCountKey = StringDecoder.decode(
        "",
        ""
    )

    var passCount = LocalPrefs.instance().getInt(passCountKey, 1)
        private set

    fun updateConfig(config: QaConfig) {
        configState.value = config
        passCountState.value = passCount
    }

    fun loadFirstItem() {
        viewModelScope.launch(Dispatchers.IO) {
            val questions = AdProvider.instance().getAds(passCount)
            if (questions.isNotEmpty()) {
                firstItemState.value = questions[0]
            }
        }
    }

    fun loadQuestion() = loadFirstItem()

    fun incrementPassCount() {
        passCount++
        LocalPrefs.instance().putInt(passCountKey, passCount)
        passCountState.value = passCount
        loadFirstItem()
    }
}
