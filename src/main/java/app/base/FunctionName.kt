/*
 * Wraps a function name string in a data class, so instances compare by value.
 */
package app.base

data class FunctionName(val functionName: String)
