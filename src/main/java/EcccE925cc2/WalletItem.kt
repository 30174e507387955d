package EcccE925cc2

import app.ads.util.StringDecoder

/** One wallet (withdraw) entry: its [count] of coins and the progress of its task. */
data class WalletItem(
    val id: Int,
    val count: Int,
    val progress: TaskProgress?,
) {
    /** 1 while the entry can be withdrawn (its task says so), 0 once it was. */
    var status: Int = if (progress?.canWithDraw == true) 1 else 0

    // the names the screens read the entry by
    val amount: Int get() = count
    /**
     * These getters only alias count and progress. equals, hashCode and copy use id, count and
     * progress, never status.
     */
    val taskProgress: TaskProgress? get() = progress
    val config: TaskProgress? get() = progress
    val task: TaskProgress? get() = progress
}

/** The task's progress as text: views done, then views needed. */
val TaskProgress.progress: String
    get() = viewCount.toString() + StringDecoder.decode("", "") + needViewCount

// the names the JSON writer reads the progress by (the same fields, in the same order)
val TaskProgress.title: String? get() = flag
val TaskProgress.bonus: Int get() = needLoginDays

// the names the JSON writer reads the balance by
val CoinBalance.id: Int? get() = coin
/**
 * A null list stays null, with no empty-list default.
 */
val CoinBalance.items: List<WalletItem?>? get() = list
