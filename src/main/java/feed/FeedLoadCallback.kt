/*
 * Receives the outcome of a feed load: either the items, or an error code with an optional
 * message.
 */
package feed

interface FeedLoadCallback<T> {
    fun onLoaded(items: List<T>)

    fun onError(code: Int, message: String?)
}
