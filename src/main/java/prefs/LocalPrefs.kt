/*
 * Wraps one MMKV instance in typed get and put calls. Each put returns MMKV's success flag, and
 * each get falls back to the given default. The companion holds the shared instance in a lateinit
 * field, and every static accessor returns that field.
 */
package prefs

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store over MMKV. The one instance is built at start
 * (`SdkInitializer`: `local = LocalPrefs(mmkv)`) and handed out by the accessors below.
 */
class LocalPrefs(private val mmkv: MMKV) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int): Boolean = mmkv.encode(key, value)

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long): Boolean = mmkv.encode(key, value)

    /**
     * decodeString can return null, so the default is applied again to keep the result non-null.
     */
    fun getString(key: String, defaultValue: String): String = mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String): Boolean = mmkv.encode(key, value)

    fun getBytes(key: String, defaultValue: ByteArray): ByteArray = mmkv.decodeBytes(key, defaultValue) ?: defaultValue

    fun putBytes(key: String, value: ByteArray): Boolean = mmkv.encode(key, value)

    fun contains(key: String): Boolean = mmkv.containsKey(key)

    fun clear() {
        mmkv.clearAll()
    }

    companion object {
        /**
         * Reading it before it is assigned throws UninitializedPropertyAccessException, so every
         * accessor depends on start-up having run first.
         */
        lateinit var local: LocalPrefs

        /**
         * Renamed because the default JVM getter name getPrefs would clash with the getPrefs()
         * function below.
         */
        @get:JvmName("prefsValue")
        val prefs: LocalPrefs
            get() = local

        @JvmStatic
        fun get(): LocalPrefs = local

        @JvmStatic
        fun instance(): LocalPrefs = local

        @JvmStatic
        fun getInstance(): LocalPrefs = local

        @JvmStatic
        fun prefs(): LocalPrefs = local

        @JvmStatic
        fun getPrefs(): LocalPrefs = local

        @JvmStatic
        fun preferenceStore(): LocalPrefs = local

        @JvmStatic
        fun store(): LocalPrefs = local
    }
}

fun localPrefs(): LocalPrefs = LocalPrefs.local
