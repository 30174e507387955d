package app.network

// The kind of the active network, as NetworkUtils.getNetworkType reports it.
enum class NetworkType {
    NONE,
    WIFI,
    CELLULAR
}
