package event

/** Posted when a coin reward dialog closes. */
class CoinPostcard
