package com.google.okhtp3ex

import android.content.Context
import java.util.SortedMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for the maker's request signer `com.google.okhtp3ex.Entry` (a native library that
 * can't be had). Same calls: [decode] gives the signing key, [HeartBeat] signs a sorted parameter
 * map. This one signs with HMAC-SHA256 over `key=value&...` under its own key (the maker's key is
 * not known), keyed also by the app's package name, and gives the signature in hex.
 */
object Entry {

    // 32 bytes: also an AES-256 key for CommonParams.sign
    private const val KEY = "0f3c5a7e91b2d4c6e8a0b1c3d5e7f9a2"

    @JvmStatic
    fun decode(): String = KEY

    @JvmStatic
    fun HeartBeat(context: Context, params: SortedMap<String, Any>): String {
        val text = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec((KEY + context.packageName).toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
