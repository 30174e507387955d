/*
 * Keeps values in a map, reloads them from the id's file when the instance is built, and rewrites
 * the whole file on every encode or clearAll (a count, then a key, a type byte and the value for
 * each entry), unlike MMKV, which appends to a memory-mapped file.
 */
package com.tencent.mmkv

import android.content.Context
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

/**
 * Stands in for Tencent MMKV (`com.tencent:mmkv`), whose key-value store lives in a native library
 * built for Android only, so it cannot load on a desktop JVM. This one keeps a map per id and writes
 * it to one file per id (`<id>.kv`) under the root dir given to [initialize]. One process only: the
 * mode is accepted and not used.
 */
class MMKV private constructor(private val file: File) {

    private val values = HashMap<String, Any>()

    init {
        if (file.exists()) {
            DataInputStream(file.inputStream().buffered()).use { input ->
                repeat(input.readInt()) {
                    val key = input.readUTF()
                    values[key] = when (input.readByte().toInt()) {
                        TYPE_BOOLEAN -> input.readBoolean()
                        TYPE_INT -> input.readInt()
                        TYPE_LONG -> input.readLong()
                        TYPE_STRING -> input.readUTF()
                        else -> ByteArray(input.readInt()).also { input.readFully(it) }
                    }
                }
            }
        }
    }

    fun encode(key: String, value: Boolean): Boolean = put(key, value)

    fun encode(key: String, value: Int): Boolean = put(key, value)

    fun encode(key: String, value: Long): Boolean = put(key, value)

    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun encode(key: String, value: ByteArray?): Boolean = put(key, value?.copyOf())

    @Synchronized
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    @Synchronized
    fun decodeInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue

    @Synchronized
    fun decodeLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    @Synchronized
    fun decodeString(key: String, defaultValue: String?): String? = values[key] as? String ?: defaultValue

    @Synchronized
    fun decodeBytes(key: String, defaultValue: ByteArray?): ByteArray? =
        (values[key] as? ByteArray)?.copyOf() ?: defaultValue

    @Synchronized
    fun containsKey(key: String): Boolean = values.containsKey(key)

    @Synchronized
    fun clearAll() {
        values.clear()
        save()
    }

    @Synchronized
    private fun put(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        save()
        return true
    }

    private fun save() {
        file.parentFile?.mkdirs()
        DataOutputStream(file.outputStream().buffered()).use { output ->
            output.writeInt(values.size)
            for ((key, value) in values) {
                output.writeUTF(key)
                when (value) {
                    is Boolean -> { output.writeByte(TYPE_BOOLEAN); output.writeBoolean(value) }
                    is Int -> { output.writeByte(TYPE_INT); output.writeInt(value) }
                    is Long -> { output.writeByte(TYPE_LONG); output.writeLong(value) }
                    is String -> { output.writeByte(TYPE_STRING); output.writeUTF(value) }
                    is ByteArray -> { output.writeByte(TYPE_BYTES); output.writeInt(value.size); output.write(value) }
                }
            }
        }
    }

    companion object {
        const val MULTI_PROCESS_MODE = 2

        private const val TYPE_BOOLEAN = 0
        private const val TYPE_INT = 1
        private const val TYPE_LONG = 2
        private const val TYPE_STRING = 3
        private const val TYPE_BYTES = 4

        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context, rootDir: String): String {
            this.rootDir = rootDir
            return rootDir
        }

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            // Calling this before initialize throws NullPointerException here, unlike MMKV, which
            // throws IllegalStateException.
            val file = File(rootDir!!, "$mmapID.kv")
            return instances.getOrPut(file.absolutePath) { MMKV(file) }
        }
    }
}
