package app.ads.util

/**
 * The code hides its own strings behind `decode(text, key)` calls. This object decodes nothing:
 * every variant hands back the text it was given, and the helpers that join a hidden text with a
 * value join the text as it is.
 */
object StringDecoder {

    /** `Strings.Decoder.decode(...)`: the same decoder under the name some callers read. */
    val Decoder: StringDecoder get() = this

    /** `X.Formatter.format(text, key, value)`: the hidden text followed by the value. */
    val Formatter: StringDecoder get() = this

    /**
     * format("a", key, 5) gives "a5". A null value appends "null".
     */
    fun format(text: String, key: String, value: Any?): String = decode(text, key) + value

    /**
     * The key is ignored, and every variant below returns text unchanged.
     */
    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun decode0(text: String, key: String): String = decode(text, key)

    @JvmStatic
    fun getText(text: String, key: String): String = decode(text, key)

    @JvmStatic
    fun decodeString(text: String, key: String): String = decode(text, key)

    /** The hidden text followed by [value], built in [builder]. */
    @JvmStatic
    fun decode(text: String, key: String, builder: StringBuilder, value: Any?): String =
        builder.append(decode(text, key)).append(value).toString()

    /**
     * The builder keeps what it already held. A builder holding "a", with text "b" and value 1,
     * returns "ab1".
     */
    fun build(text: String, key: String, builder: StringBuilder, value: Any?): String = decode(text, key, builder, value)

    fun format(text: String, key: String, builder: StringBuilder, value: Any?): String = decode(text, key, builder, value)

    fun concat(text: String, key: String, builder: StringBuilder, value: Any?): String = decode(text, key, builder, value)

    /** Appends the hidden text, then [value], to [builder]. */
    fun append(builder: StringBuilder, value: Any?, text: String, key: String): StringBuilder =
        builder.append(decode(text, key)).append(value)

    /**
     * Returns the same builder, so appends can be chained.
     */
    fun appendDecoded(builder: StringBuilder, value: Any?, text: String, key: String): StringBuilder =
        append(builder, value, text, key)

    /** Appends [value] and [suffix] to [builder]. */
    fun append(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
}
