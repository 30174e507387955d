package app.network

import app.handler.RequestHandler
import com.google.protobuf.Any
import com.google.protobuf.Message
import com.google.protobuf.MessageOrBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a [Call] to the server's [api] path. A message goes as its bytes packed in a protobuf
 * `Any`, which names its type to the server; the params go in the query, in the order added.
 */
class RequestBuilder private constructor(private val api: String) {

    /**
     * Used unless withHandler replaces it; the last handler set wins.
     */
    private var handler = RequestHandler(null)
    private val params = ArrayList<Pair<String, String>>()

    /**
     * Returns this same builder; it copies and checks nothing.
     */
    fun build(): RequestBuilder = this

    fun withHandler(handler: RequestHandler): RequestBuilder {
        this.handler = handler
        return this
    }

    fun addParam(name: String, value: String): RequestBuilder {
        params.add(name to value)
        return this
    }

    fun execute(message: MessageOrBuilder): Call {
        // A builder is built here, so later edits to it do not reach this call; any other type
        // throws ClassCastException.
        val built = message as? Message ?: (message as Message.Builder).build()
        return execute(Any.pack(built).toByteArray().toRequestBody(PROTOBUF))
    }

    /**
     * Call keeps this same list, not a copy, so addParam after execute still changes what that
     * call sends.
     */
    fun execute(body: RequestBody): Call = Call(api, params, body, handler)

    companion object {
        private val PROTOBUF = "application/x-protobuf".toMediaType()

        @JvmStatic
        fun newRequest(api: String): RequestBuilder = RequestBuilder(api)
    }
}
