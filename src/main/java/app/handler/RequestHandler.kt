package app.handler

import app.network.NetworkComponents
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Sends a request through [client] (the shared one when null) and gives the body of a 2xx answer; another answer is an [IOException]. */
class RequestHandler(private val client: OkHttpClient?) {

    /**
     * execute() blocks the calling thread. use closes the response on every path, including the
     * throw.
     */
    fun handle(request: Request): ByteArray {
        (client ?: NetworkComponents.client).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            return response.body!!.bytes()
        }
    }
}
