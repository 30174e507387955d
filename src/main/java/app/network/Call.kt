package app.network

import app.annotation.fieldSetting
import app.handler.RequestHandler
import app.lorbeLor.CommonParams
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody

/**
 * One prepared POST to the server's [api] path. [execute] sends it and gives the answer's body.
 * The server's address is read when it is sent: the `TestBaseUrl` setting of [CommonParams], else its `BaseFeeUrl`.
 */
class Call(
    private val api: String,
    private val params: List<Pair<String, String>>,
    private val body: RequestBody,
    private val handler: RequestHandler,
) {

    fun execute(): ByteArray {
        // Both settings are read on every send, so later changes reach calls already built; an
        // empty testBaseUrl falls back to BASE_FEE_URL.
        val baseUrl = fieldSetting(CommonParams, "testBaseUrl").ifEmpty { fieldSetting(CommonParams, "BASE_FEE_URL") }
        // toHttpUrl throws IllegalArgumentException when base plus path is not a valid http or
        // https URL.
        val url = (baseUrl + api).toHttpUrl().newBuilder()
        params.forEach { (name, value) -> url.addQueryParameter(name, value) }
        return handler.handle(Request.Builder().url(url.build()).post(body).build())
    }
}
