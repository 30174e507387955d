/*
 * The map types a map view can be switched to, or asked an approval number for.
 */
package com.b.w.mobile.ui.map.core

enum class MapType {
    Normal,
    Satellite,
    Night,
}
