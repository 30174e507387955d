package app.geo

import app.ads.util.StringDecoder as StringCodec

sealed class Tag(val label: String) {
    val mode: String get() = label

    object FirstTag : Tag(StringCodec.decode("", ""))
    object SecondTag : Tag(StringCodec.decode("", ""))
    object ThirdTag : Tag(StringCodec.decode("", ""))
}
