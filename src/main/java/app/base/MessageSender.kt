/*
 * Declares a message sender whose content argument is optional and defaults to null.
 */
package app.base

interface MessageSender {

    fun send(content: String? = null)

}
