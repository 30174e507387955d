package EcccE925cc2

/** The earning tiers, under the names the earning dialog reads them by. */
object PriceTierParser {
    /** The tier list stored as JSON. */
    fun parseTier(json: String?): PriceTierList? = parseList(json)
}

/**
 * Returns the parsed list itself, the same reference as list.
 */
val PriceTierList.tiers: List<PriceTier> get() = list

/** The count from which the tier holds. */
val PriceTier.count: Int get() = cnt
