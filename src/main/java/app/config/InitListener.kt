package app.config

/** Told, on the main thread, when the remote config has loaded for the first time. */
fun interface InitListener {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun onInit()
}
