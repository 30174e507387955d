package app.pelralia

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AppInfoViewModel(application: Application) : BaseViewModel(application) {
    val appInfo: ApplicationInfo = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
    val iconState: MutableStateFlow<Drawable> = MutableStateFlow(value = appInfo.loadIcon(application.packageManager))
    val labelState: MutableStateFlow<CharSequence> = MutableStateFlow(value = appInfo.loadLabel(application.packageManager))
    val versionState: MutableStateFlow<String> = MutableStateFlow(value = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty())
}
