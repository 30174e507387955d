package app.core

import app.files.AppContextHolder
import java.io.File

// Stand-in, on branch h-games only, for issue 9's Application `app.core.App` (`instance()`,
// `filesDir()`), so that the crossword compiles and its tests run here. bridge/ is not in the
// committed pom: drop this file once issue 9's App is in.
object App {
    fun instance(): App = this

    fun filesDir(): File = AppContextHolder.context.filesDir
}
