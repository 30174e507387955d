package com.amap.api.col.protocol

import android.content.Context
import app.network.NetworkComponents
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The GET of the map protocol handlers: the params in the query, the SDK's info as the user agent. */
object HttpRequester {

    /** An answer: its text, and the status message of an answer that is no success (else null). */
    class HttpResponse(@JvmField val body: String, @JvmField val message: String?)

    @JvmStatic
    fun request(context: Context, sdkInfo: String, url: String, params: Map<String, String>): HttpResponse {
        /**
         * toHttpUrl throws IllegalArgumentException on a malformed url.
         */
        val urlBuilder = url.toHttpUrl().newBuilder()
        /**
         * Each name and value is URL-encoded; an empty map leaves the url as it is.
         */
        params.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value) }
        val request = Request.Builder().url(urlBuilder.build()).header("User-Agent", sdkInfo).get().build()
        /**
         * Blocking, so it must run off the main thread. use closes the response even on the early
         * return.
         */
        NetworkComponents.client.newCall(request).execute().use { response ->
            return HttpResponse(response.body?.string() ?: "", if (response.isSuccessful) null else response.message)
        }
    }
}
