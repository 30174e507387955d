package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.ads.util.StringDecoder as IntParamAppender
import app.ads.util.StringDecoder as NullableIntParamAppender
import app.ads.util.StringDecoder as ParamAppender
import app.ads.util.StringDecoder

data class Device(
    val ua: String,
    val ip: String? = null,
    val ipv6: String? = null,
    val h: Int,
    val w: Int,
    val connectiontype: Int,
    val ifa: String,
    val didmd5: String,
    val geo: Geo? = null,
    val make: String? = null,
    val model: String? = null,
    val os: String,
    val osv: String? = null,
    val devicetype: Int? = null,
    val language: String? = null,
    val ext: DeviceExt
) {
    // The names BidRequestData.kt writes the fields by.
    val height: Int get() = h
    val width: Int get() = w
    val connectionType: Int get() = connectiontype
    val osVersion: String? get() = osv
    val deviceType: Int? get() = devicetype

    /** Ad tracking is not limited (the app passes its advertising id, [ifa]). */
    val lmt: Int get() = 0

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            StringDecoder.decode("", "")
        )
        ParamAppender.append(stringBuilder, ua, "ThJZQFk=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ParamAppender.append(stringBuilder, ip, "ThJZQBJTCA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ParamAppender.append(stringBuilder, ipv6, "ThJYDQ==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        IntParamAppender.append(stringBuilder, h, "ThJHDQ==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        IntParamAppender.append(
            stringBuilder, w, "ThJTXwoLUFMXXgwPTUlHBFs=\n",
            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
        )
        IntParamAppender.append(
            stringBuilder, connectiontype, "ThJZVgVY\n",
            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
        )
        ParamAppender.append(stringBuilder, ifa, "ThJUWQAIUQVe\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ParamAppender.append(stringBuilder, didmd5, "ThJXVQtY\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        stringBuilder.append(geo)
        stringBuilder.append(
            StringDecoder.decode("", "")
        )
        ParamAppender.append(stringBuilder, make, "ThJdXwAAWQ0=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ParamAppender.append(stringBuilder, model, "ThJfQ1k=\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ParamAppender.append(stringBuilder, os, "ThJfQxJY\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        ParamAppender.append(
            stringBuilder, osv, "ThJUVRIMVlUXThMEBA==\n",
            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
        )
        NullableIntParamAppender.append(
            stringBuilder, devicetype, "ThJcUQoCQFEEUl4=\n",
            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
        )
        ParamAppender.append(stringBuilder, language, "ThJVSBBY\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        stringBuilder.append(ext).append(')')
        return stringBuilder.toString()
    }
}
