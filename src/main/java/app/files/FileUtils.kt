package app.files

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.ads.util.StringDecoder
import AdTracker2.Logger
import app.files.StringMatcher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {
    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        return try {
            if (src.exists() && src.canRead() && src.isFile) {
                if (!dest.parentFile.exists()) {
                    dest.parentFile.mkdir()
                }
                if (dest.exists()) {
                    if (overWrite) {
                        dest.delete()
                    } else {
                        return false
                    }
                }
                val inputStream: FileInputStream = FileInputStream(src)
                val out: FileOutputStream = FileOutputStream(dest)
                val buf = ByteArray(1024)
                var len: Int
                while (inputStream.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
                out.close()
                inputStream.close()
                true
            } else {
                false
            }
        } catch (ex: Exception) {
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + src.absolutePath + StringDecoder.decode("", "") + dest.absolutePath + StringDecoder.decode("", ""), ex)
            false
        }
    }

    fun deleteFile(file: File?): Boolean {
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    fun deletePath(path: String?): Boolean {
        if (path.isNullOrBlank()) {
            return false
        }
        return deleteFile(File(path))
    }

    fun openFile(context: Context, file: File): Boolean {
        val intent = Intent(StringDecoder.decode("", ""))
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        val path: String = file.toString()
        if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TFZfUw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TFZfUxw=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEJUVg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEJARA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEJARBw=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEpcQw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEpcQxw=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEhZQA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEBRQg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEBEVg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEVRRg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TF9AAw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TFVZVg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TFhAVw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TFhAVQM=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEJeVw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TEZIRA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TAFXQA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TF9AVw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TF9AVQM=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TF9AVQ==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TF9ABA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, "TFNGWQ==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", path, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        }
        // FLAG_ACTIVITY_NEW_TASK; the viewer may read the content URI
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
