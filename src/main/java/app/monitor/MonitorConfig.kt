package app.monitor

/** The performance monitor's settings, set at start: on or off, verbose or not, and its sample limit (-1: none). */
object MonitorConfig {

    var enabled = false
        private set
    var verbose = false
        private set
    var limit = -1
        private set

    /**
     * Sets all three at once; only this method can change them.
     */
    fun configure(enabled: Boolean, verbose: Boolean, limit: Int) {
        this.enabled = enabled
        this.verbose = verbose
        this.limit = limit
    }
}
