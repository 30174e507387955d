package adbase

fun String.toDoubleOrZero(): Double = kotlin.runCatching {
    toDouble()
}.getOrNull() ?: 0.0

fun String.parseDouble(): Double = toDoubleOrZero()

@JvmName("parseDoubleOf")
fun parseDouble(text: String): Double = text.toDoubleOrZero()
