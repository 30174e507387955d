package app.base

import app.ads.util.StringDecoder as Strings

fun <T> T?.orElse(fallback: T) = this ?: fallback

// Returns the element after currentIndex together with its index, wrapping around to the start.
fun <T> List<T>.nextWithIndex(currentIndex: Int = 0): Pair<T, Int> {
    if (isEmpty()) throw IllegalArgumentException(Strings.Decoder.decode("", ""))
    val nextIndex = (currentIndex + 1) % size
    return get(nextIndex) to nextIndex
}
