/*
 * Throws a NullPointerException naming a parameter when its value is null. Each public entry point
 * checks three (name, key, value) triples in order. The parameter's name in the message comes from
 * StringDecoder.decode applied to that triple's name and key.
 */
package ad.cache

import app.ads.util.StringDecoder

/**
 * Kotlin's null check of non-null parameters, left in the code by the decompiler: each
 * (name, key, value) triple names a parameter by its hidden name.
 */
object ParamChecker {

    fun check(
        name1: String, key1: String, value1: Any?,
        name2: String, key2: String, value2: Any?,
        name3: String, key3: String, value3: Any?
    ) {
        // The triples are checked first to third, so the first null one is reported and the ones
        // after it are not looked at.
        checkNotNull(name1, key1, value1)
        checkNotNull(name2, key2, value2)
        checkNotNull(name3, key3, value3)
    }

    fun checkParams(
        name1: String, key1: String, value1: Any?,
        name2: String, key2: String, value2: Any?,
        name3: String, key3: String, value3: Any?
    ) = check(name1, key1, value1, name2, key2, value2, name3, key3, value3)

    fun logParams(
        name1: String, key1: String, value1: Any?,
        name2: String, key2: String, value2: Any?,
        name3: String, key3: String, value3: Any?
    ) = check(name1, key1, value1, name2, key2, value2, name3, key3, value3)

    fun reportDisplayData(
        name1: String, key1: String, value1: Any?,
        name2: String, key2: String, value2: Any?,
        name3: String, key3: String, value3: Any?
    ) = check(name1, key1, value1, name2, key2, value2, name3, key3, value3)

    /**
     * Only a null value fails, and the name is decoded only when the exception is built.
     */
    private fun checkNotNull(name: String, key: String, value: Any?) {
        if (value == null) {
            throw NullPointerException(
                "Parameter specified as non-null is null: parameter " + StringDecoder.decode(name, key)
            )
        }
    }
}
