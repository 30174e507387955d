/*
 * Declares a typed result callback where onSuccess data defaults to null and fail takes no
 * argument.
 */
package app.base

interface DataCallback<T> {

    fun onSuccess(data: T? = null)

    fun fail()

}
