package app.files

import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.util.Base64
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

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

/** AES-decrypts these bytes with [key] and gives the plain bytes in Base64. */
fun ByteString.decryptToBase64(key: ByteArray): String {
    val cipher = Cipher.getInstance("AES")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
    return Base64.encodeToString(cipher.doFinal(toByteArray()), Base64.NO_WRAP)
}
