package EcccE925cc2

import app.ads.util.StringDecoder

/** One wallet (withdraw) entry and the progress of its task. */
data class WalletItem(
    val id: Int,
    val count: Int,
    val taskProgress: TaskProgress?,
)

/** The task's progress as text: views done, then views needed. */
val TaskProgress.progress: String
    get() = viewCount.toString() + StringDecoder.decode("", "") + needViewCount
