package app.files

import android.content.Context
import android.content.Intent
import android.net.Uri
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

    fun openFile(context: Context, url: File) {
        val intent = Intent(StringDecoder.decode("", ""))
        val uri: Uri = Uri.fromFile(url)
        val lowerCase: String = url.toString()
        val lowerCase2: String = lowerCase
        if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TFZfUw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TFZfUxw=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEJUVg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEJARA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEJARBw=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEpcQw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEpcQxw=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEhZQA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEBRQg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEBEVg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEVRRg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TF9AAw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TFVZVg==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TFhAVw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TFhAVQM=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEJeVw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TEZIRA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TAFXQA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TF9AVw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TF9AVQM=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TF9AVQ==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TF9ABA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (StringMatcher.matches("F0BcHhAKZkQRXg0GERk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase, "TFNGWQ==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", lowerCase2, false, 2, null)) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        }
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(268435456)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
