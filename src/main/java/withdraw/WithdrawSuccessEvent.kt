package withdraw

/** Posted on the event bus (under its class name) when the server settled a withdraw. */
class WithdrawSuccessEvent
