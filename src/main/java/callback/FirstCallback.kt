package callback

fun interface FirstCallback {
    fun onFirst(isFirst: Boolean)
}
