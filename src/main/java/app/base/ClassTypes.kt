package app.base

/** The answer type a server request is parsed as (the decompiled `typeOf<T>()` of the inline request). */
object ClassTypes {

    /**
     * Hands back the class given; nothing is checked or converted.
     */
    fun <T> of(type: Class<T>): Class<T> = type

    fun <T> typeOf(type: Class<T>): Class<T> = type
}
