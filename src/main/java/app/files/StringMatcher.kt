package app.files

import app.ads.util.StringDecoder

/**
 * The decompiled form of a suffix test with hidden texts: the value's null check (named by the first
 * hidden text), then whether [receiver] ends with the second hidden text.
 */
object StringMatcher {

    /**
     * True when receiver ends with the decoded suffix. ignoreCase decides whether letter case
     * counts.
     */
    fun matches(
        name: String, nameKey: String, value: String,
        suffix: String, suffixKey: String, receiver: String,
        ignoreCase: Boolean, mask: Int, marker: Any?
    ): Boolean = receiver.endsWith(StringDecoder.decode(suffix, suffixKey), ignoreCase)
}
