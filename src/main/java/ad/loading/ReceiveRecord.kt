package ad.loading

import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.R

data class ReceiveRecord(
    var avater: Int = R.drawable.avatar,
    var receiveTime: String = "",
    var receiveAmount: String = ""
){
    // The labels are kept encoded and decoded when the text is built.
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode("",
                ""))
            append(avater)
            append(StringDecoder.decode("",
                ""))
            append(receiveTime)
            append(StringDecoder.decode("",
                ""))
            append(receiveAmount)
            append(')')
        }.toString()
    }
}
