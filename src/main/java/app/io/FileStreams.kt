package app.io

import java.io.File

object FileStreams {
    /** The whole content of the file [name] in [dir]. */
    fun read(dir: File, name: String): ByteArray = File(dir, name).readBytes()
}
