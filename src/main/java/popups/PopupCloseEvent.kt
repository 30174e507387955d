package popups

/** Posted when a popup is closed by the user. */
class PopupCloseEvent
