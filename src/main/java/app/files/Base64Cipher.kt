package app.files

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Base64-decodes [encrypted], AES-decrypts it with [key] (as [decryptToBase64] does) and gives the plain text. */
fun decryptBase64(encrypted: String, key: String): String {
    // The key's bytes must number 16, 24 or 32, or init throws InvalidKeyException.
    val cipher = Cipher.getInstance("AES")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
    return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
}
