package adbase

fun String.toDoubleOrZero(): Double = kotlin.runCatching {
    toDouble()
}.getOrNull() ?: 0.0
