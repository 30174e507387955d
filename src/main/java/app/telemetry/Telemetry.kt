package app.telemetry

/** The telemetry switch set at start: [Options.enabled] says whether usage data is collected. */
object Telemetry {

    class Options {
        var enabled: Boolean = true
    }

    /**
     * Replaced whole by configure; collection stays on until then.
     */
    var options = Options()
        private set

    fun configure(options: Options) {
        this.options = options
    }
}
