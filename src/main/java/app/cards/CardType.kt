package app.cards

/** How a tab is marked in the tab bar. */
enum class CardType {
    /**
     * The only value; a `when` over CardType needs no other branch.
     */
    NORMAL,
}
