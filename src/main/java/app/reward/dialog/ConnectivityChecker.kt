package app.reward.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.files.AppContextHolder

// Tells whether the active network runs through a VPN. Its callers skip or end ad loading when it
// answers true and load ads when it answers false; the plain "network is up" check is
// app.network.NetworkUtils.isNetworkAvailable().
object ConnectivityChecker {

    fun isVpnActive(): Boolean {
        // activeNetwork needs the ACCESS_NETWORK_STATE permission.
        val manager = AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, answers false, so ad loading goes ahead.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
