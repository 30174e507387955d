package EcccE925cc2

/** The wallet item parser under the object name the reward dialog calls ([parseItem]). */
object WalletItemParser {
    /**
     * Forwards to the top-level parseItem and passes null JSON on unchecked.
     */
    fun parseItem(json: String?): WalletItem? = EcccE925cc2.parseItem(json)
}
