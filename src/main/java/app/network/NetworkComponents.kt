package app.network

import okhttp3.OkHttpClient

/** The network parts the server requests share: one OkHttp client, made at start ([init]) or on first use. */
object NetworkComponents {

    val client: OkHttpClient by lazy { OkHttpClient() }

    fun init() {
        // Reading the lazy property builds the client now rather than on the first request.
        client
    }
}
