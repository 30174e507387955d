package app.events

/** Posted when a reward dialog is dismissed. */
class DismissEvent
