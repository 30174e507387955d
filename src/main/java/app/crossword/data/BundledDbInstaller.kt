package app.crossword.data

import android.content.Context
import java.io.File

/**
 * Puts the crossword database that ships in the assets into filesDir, where
 * [PrepackagedDbProvider] reads it from. Run once at start, before the crossword opens.
 */
object BundledDbInstaller {
    const val NAME = "crossword.db"

    fun install(context: Context) {
        val target = File(context.filesDir, NAME)
        if (target.exists()) return
        // Copied under a .part name and then renamed, so an interrupted copy never leaves a
        // crossword.db that the exists() check would accept.
        val part = File(context.filesDir, "$NAME.part")
        context.assets.open(NAME).use { input -> part.outputStream().use { input.copyTo(it) } }
        part.renameTo(target)
    }
}
