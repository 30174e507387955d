package app.files

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings

object AppUtils {

    // The main process is the one named after the package (other processes carry a ":suffix").
    fun isMainProcess(app: Application): Boolean {
        // A null process name, when no running process matches, counts as not main.
        return currentProcessName(app) == app.packageName
    }

    private fun currentProcessName(app: Application): String? {
        // From API 28 the name comes straight from Application. Older versions look up this pid
        // among the running processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    // Opens the system settings page of this app.
    fun openAppSettings(activity: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
