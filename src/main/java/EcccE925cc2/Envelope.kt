package EcccE925cc2

/** A server envelope: its code, message and detail. */
data class Envelope(val code: Int, val message: String, val detail: Detail?)

/**
 * The detail's payload as a raw string. Envelope.detail itself may be null.
 */
data class Detail(val value: String)
