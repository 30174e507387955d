package app.ads.util

/**
 * The code hides its own strings behind `decode(text, key)` calls. This object decodes nothing:
 * every variant hands back the text it was given.
 */
object StringDecoder {

    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun decode0(text: String, key: String): String = decode(text, key)

    @JvmStatic
    fun getText(text: String, key: String): String = decode(text, key)

    @JvmStatic
    fun decodeString(text: String, key: String): String = decode(text, key)
}
