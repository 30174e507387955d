package AdTracker2

import android.util.Log
import app.ads.util.StringDecoder

/**
 * The app's debug log, written to logcat. The tree reaches it under many names (`AdLogger`,
 * `AdTracker2`, `AppLog`, `Speaker`, ...) and through the decompiled accessors below, which all
 * stand for this one object.
 */
object Logger {

    /**
     * Calls on the object itself log under this fixed tag. Only a Line logs under its own tag.
     */
    private const val TAG = "Logger"

    /**
     * Each accessor returns this same object, so any of these names can replace another.
     */
    val instance: Logger get() = this
    val shared: Logger get() = this
    val announcer: Logger get() = this
    val speaker: Logger get() = this
    val tracker: Logger get() = this

    // `AdTracker.Logger.log(...)`: the decompiler wrote the companion's name into the path.
    val Logger: Logger get() = this

    // `AdLogger()`: the logger handed to the ad manager is this object.
    operator fun invoke(): Logger = this

    /**
     * Each of these tag factories makes a new Line. None is cached.
     */
    @JvmStatic
    fun withTag(tag: String) = Line(tag)

    @JvmStatic
    fun forTag(tag: String) = Line(tag)

    fun getLogger(tag: String) = Line(tag)

    fun getInstance(tag: String) = Line(tag)

    fun tag(tag: String) = Line(tag)

    fun track(tag: String) = Line(tag)

    fun reportRendered(tag: String) = Line(tag)

    fun begin(tag: String) = Line(tag)

    /** Logs [message]; what is chained after it is logged under [message] as the tag. */
    fun log(message: String): Line {
        Log.d(TAG, message)
        return Line(message)
    }

    fun announce(message: String): Line = log(message)

    /**
     * speak and d do the same thing. Unlike log, they return nothing to chain.
     */
    fun speak(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun error(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }

    /**
     * Unlike the two-argument form, this one logs under the caller's tag, not TAG.
     */
    fun error(tag: String, message: String, e: Throwable) {
        Log.e(tag, message, e)
    }

    fun logError(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    // `X.log("", "", target)` and the like are decompiled inline calls: they hand the hidden text to target.
    fun log(text: String, key: String, target: Target) = target.show(StringDecoder.decode(text, key))

    /**
     * Nothing reaches logcat here. Only target gets the decoded text, the same as with log(text,
     * key, target).
     */
    fun logTo(text: String, key: String, target: Target) = target.show(StringDecoder.decode(text, key))

    fun showMessage(text: String, key: String, target: Target) = target.show(StringDecoder.decode(text, key))

    /** What takes the hidden text of a decompiled inline call. */
    fun interface Target {
        fun show(text: String)
    }

    /** Messages logged under one tag; each call returns the same line for chaining. */
    class Line(private val tag: String) {
        fun log(message: String) = debug(message)
        fun d(message: String) = debug(message)
        fun add(message: String) = debug(message)
        fun append(message: String) = debug(message)
        fun detail(message: String) = debug(message)
        fun say(message: String) = debug(message)
        fun track(message: String) = debug(message)
        fun event(message: String) = debug(message)

        /**
         * Every Line method returns this Line, so chained calls stay under one tag.
         */
        fun debug(message: String): Line {
            Log.d(tag, message)
            return this
        }

        fun info(message: String): Line {
            Log.i(tag, message)
            return this
        }

        fun warn(message: String): Line {
            Log.w(tag, message)
            return this
        }

        fun e(message: String) = error(message)

        fun error(message: String): Line {
            Log.e(tag, message)
            return this
        }

        /**
         * Logs the throwable's message and stack trace under this line's tag.
         */
        fun error(e: Throwable): Line {
            Log.e(tag, e.message, e)
            return this
        }
    }
}

/** `tag.logger()`: messages under this text as the tag. */
fun String.logger() = Logger.Line(this)
