package app.launch

/** What the launch screen does next: ask for consent, ask again after a decline, start, launch, or close. */
enum class UiEvent {
    /**
     * Entries are in declaration order. Reordering them changes their ordinal values.
     */
    ShowConfirm,
    ShowHint,
    Start,
    Launch,
    Close,
}
