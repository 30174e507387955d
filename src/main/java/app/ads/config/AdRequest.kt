package app.ads.config

/**
 * The ad strategy: the platforms to start, each platform's app id ([platformStrategies]) and the
 * slots' configs ([providers]).
 */
data class AdRequest(
    val platforms: List<Int>?,
    val platformStrategies: Map<Int, String>?,
    val providers: List<AdConfig?>?
)
