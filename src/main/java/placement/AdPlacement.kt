package placement

import app.ads.util.StringDecoder
import app.ads.util.StringDecoder as ParamAppender
import app.ads.util.StringDecoder as SuffixAppender

data class AdPlacement(
    val platformId : Int,
    val platformAppId : String?
) {
    val id: Int get() = platformId
    val code: Int get() = platformId

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("", ""))
        ParamAppender.append(sb, platformId, "ThJAXAURU18RWiIRSXlTXA==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")
        return SuffixAppender.append(sb, platformAppId, ')')
    }
}
