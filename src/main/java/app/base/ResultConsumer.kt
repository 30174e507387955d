/*
 * Declares a generic consumer that accepts one result value of type T.
 */
package app.base

interface ResultConsumer<T> {

    fun accept(res: T)

}
