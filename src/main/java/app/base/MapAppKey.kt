/*
 * Wraps a map app key string in a data class, so instances compare by value.
 */
package app.base

data class MapAppKey(val mapAppKey: String)
