package app.files

import android.content.pm.PackageManager
import android.content.res.AssetManager
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

//密钥为 "版本号_文件名" 的 MD5 十六进制串
@Throws(
    PackageManager.NameNotFoundException::class,
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun AssetManager.decryptAsset(fileName: String): String {
    val packageInfo = AppContextHolder.context.packageManager.getPackageInfo(AppContextHolder.context.packageName, 0)
    val key = "${packageInfo.versionCode}_$fileName"
    val keyBytes = key.encodeUtf8().md5().hex().toByteArray()
    return open(fileName).run { source().buffer() }.use { it.readByteString().decryptToBase64(keyBytes) }
}
