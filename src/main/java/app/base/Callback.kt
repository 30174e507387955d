/*
 * Declares a completion callback with a single no-argument onDone method.
 */
package app.base

interface Callback { fun onDone() }
