package ad.loading

/** Posted when the counter popup (`CounterDialogFragment`) is closed. */
class CounterCloseEvent
