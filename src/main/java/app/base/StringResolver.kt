package app.base

import app.files.AppContextHolder

/** The app's string resources, read without a context at hand. */
object StringResolver {

    /**
     * Reads through AppContextHolder's context each call; nothing is cached here.
     */
    fun getString(resId: Int): String = AppContextHolder.context.getString(resId)

    /**
     * Same lookup as [getString], under a second name.
     */
    fun resolve(resId: Int): String = getString(resId)
}
