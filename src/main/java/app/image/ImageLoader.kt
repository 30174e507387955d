/*
 * Wraps Coil's image loader and delegates every call to it. The nested Builder collects optional
 * components and a debug switch, then creates the Coil loader that the wrapper holds.
 */
package app.image

import android.content.Context
import coil.ComponentRegistry
import coil.util.DebugLogger

/** The app's image loader: Coil's, built with the app's components. */
class ImageLoader private constructor(loader: coil.ImageLoader) : coil.ImageLoader by loader {

    class Builder(private val context: Context) {

        private var debug = false

        var componentRegistry: ComponentRegistry? = null

        fun setDebugMode(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun build(): ImageLoader {
            val builder = coil.ImageLoader.Builder(context)
            // Components are added only when set, and debug logging is attached only when debug
            // mode was turned on.
            componentRegistry?.let { builder.components(it) }
            if (debug) builder.logger(DebugLogger())
            return ImageLoader(builder.build())
        }
    }
}
