package app.ads.loader

interface AdEventListener {
    fun onEvent(event: String)
}
