package app.highlight

import android.app.Application
import app.ads.util.StringDecoder
import app.base.BaseViewModel
import com.b.w.mobile.ui.gchat.R
import kotlinx.coroutines.flow.MutableStateFlow

class HighlightViewModel(application: Application) : BaseViewModel(application) {
    val items: MutableStateFlow<MutableList<ShortcutItem>> = MutableStateFlow(mutableListOf(
        ShortcutItem(R.drawable.ic_default_chat, getApplication<Application>().resources.getString(R.string.default_chat_name), StringDecoder.decode("", ""))))

    fun addItem(nameRes: Int, iconRes: Int) {
        val appName = getApplication<Application>().resources.getString(nameRes)
        items.value = (items.value + ShortcutItem(iconRes, appName, appName + StringDecoder.decode("", ""))).distinct().toMutableList()
    }
}
