package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.Call
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.plus

/**
 * The one server request: sends a [Call] on the IO dispatcher and emits its answer parsed as the
 * given type (a protobuf message by its `parseFrom`, or the text). A failed send or a non-2xx
 * answer is the flow's error. The members are the forms the decompiled inline call takes: `text`
 * and `key` are its hidden text, which the request does not need.
 */
object RequestFlowFactory {

    /**
     * text, key and type are not used; resultType alone picks how the answer is parsed.
     */
    fun <T> request(text: String, key: String, type: Class<T>, call: Call, resultType: Class<T>): Flow<T> =
        call.flowInAt(resultType)

    fun <T> create(text: String, key: String, type: Class<T>, call: Call, resultType: Class<T>): Flow<T> =
        call.flowInAt(resultType)

    fun <T> getResponse(text: String, key: String, type: Class<T>, call: Call, resultType: Class<T>): Flow<T> =
        call.flowInAt(resultType)

    fun <T> getDataFlow(text: String, key: String, type: Class<T>, call: Call, resultType: Class<T>): Flow<T> =
        call.flowInAt(resultType)

    /**
     * Here the result type may differ from type; the result follows resultType.
     */
    fun <T, R> build(text: String, type: Class<T>, call: Call, resultType: Class<R>): Flow<R> =
        call.flowInAt(resultType)
}

@Suppress("UNCHECKED_CAST")
fun <T> Call.flowInAt(type: Class<T>): Flow<T> = flow {
    // The flow is cold, so every collection sends the call again.
    val body = execute()
    emit(
        if (type == String::class.java) String(body) as T
        else type.getMethod("parseFrom", ByteArray::class.java).invoke(null, body) as T
    )
}.flowOn(Dispatchers.IO)

/** The owner's lifecycle scope, named [name]. */
fun LifecycleOwner.scopeOf(name: String = ""): CoroutineScope = lifecycleScope + CoroutineName(name)
