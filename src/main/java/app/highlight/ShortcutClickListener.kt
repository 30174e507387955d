package app.highlight

/** Told when the red packet of message [id], at [position] in the chat, is tapped. */
interface ShortcutClickListener {
    /**
     * position is the message's index in the chat list.
     */
    fun onClick(id: Int, position: Int)
}
