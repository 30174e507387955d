package com.b.w.mobile.assetsfog.decode

import android.content.Context
import app.ads.util.StringDecoder
import okio.buffer
import okio.source
import okio.ByteString.Companion.toByteString
import neo.android.ctscroge.tjb.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec

object AssetDecoder {
    const val BUFFER_SIZE = 1024

    /** [readAsset] under the name the start reads the ad config by. */
    fun read(context: Context, name: String): ByteArray = readAsset(context, name)

    fun readAsset(context: Context, originalName: String): ByteArray {
        try {
            context.assets.open(originalName).source().buffer().use {
                return it.readByteArray()
            }
        } catch (ioException: IOException) {
            // Plain asset is missing; fall back to its encrypted copy below
        }
        val aesKey = hashedAssetName(context, originalName)
        // The encrypted copy is stored under the MD5 hex of the encrypted original name
        val encryptedData = encryptAes(originalName.toByteArray(StandardCharsets.UTF_8), aesKey.toByteArray())
        val encodedName = encryptedData.toByteString().md5().hex()

        val cipher = Cipher.getInstance(
            StringDecoder.decode("", "")
        )
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(
                aesKey.toByteArray(),
                StringDecoder.decode("", "")
            )
        )
        val inputStream = CipherInputStream(context.assets.open(encodedName), cipher)

        val outputStream = ByteArrayOutputStream()
        inputStream.use {
            val buffer = ByteArray(BUFFER_SIZE)
            var length = it.read(buffer)
            while (length != -1) {
                outputStream.write(buffer, 0, length)
                length = it.read(buffer)
            }
        }
        return outputStream.toByteArray()
    }

    fun resolveAssetName(context: Context, originalName: String): String {
        try {
            context.assets.open(originalName)
        } catch (ioException: IOException) {
            val aesKey = hashedAssetName(context, originalName)
            val encryptedData = encryptAes(originalName.toByteArray(StandardCharsets.UTF_8), aesKey.toByteArray())
            return encryptedData.toByteString().md5().hex()
        }
        return originalName
    }

    fun encryptAes(source: ByteArray, aesKey: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(
            StringDecoder.decode("", "")
        )
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(
                aesKey,
                StringDecoder.decode("", "")
            )
        )
        return cipher.doFinal(source)
    }

    fun hashedAssetName(context: Context, fileName: String): String {
        val salt = "${fileName}_${context.getString(R.string.assetSalt)}"
        return MessageDigest.getInstance(
            StringDecoder.decode("", "")
        )
            .digest(salt.toByteArray())
            .joinToString("") {
                StringDecoder.decode("", "").format(it)
            }
            .lowercase()
    }

    /** The asset's bytes, as [readAsset] finds them. */
    fun load(context: Context, name: String): ByteArray = readAsset(context, name)
}
