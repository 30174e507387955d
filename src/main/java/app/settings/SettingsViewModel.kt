package app.settings

import android.app.Application
import android.content.pm.PackageManager
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel @Throws(PackageManager.NameNotFoundException::class) constructor(
    application: Application
) : BaseViewModel(application) {

    val notificationFlow by lazy { MutableStateFlow(SwitchSettings.getNotificationEnabled()) }
    val bulletScreensFlow by lazy { MutableStateFlow(SwitchSettings.getBulletScreensEnabled()) }
    val vibrateFlow by lazy { MutableStateFlow(SwitchSettings.getVibrateEnabled()) }

    val versionName = MutableStateFlow(
        application.packageManager.getPackageInfo(application.packageName, 0).versionName
    )

    fun setNotificationSwitch(isChecked: Boolean) = SwitchSettings.setNotificationEnabled(isChecked)
    fun setVibrateSwitch(isChecked: Boolean) = SwitchSettings.setBulletScreensEnabled(isChecked)
    fun setVibrateEnabled(isChecked: Boolean) = SwitchSettings.setVibrateEnabled(isChecked)
}
