package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    fun getString(resId: Int): String = getApplication<Application>().getString(resId)
}
