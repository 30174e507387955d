package EcccE925cc2

data class PriceTier(val level: Int, val cnt: Int, val rate: String)
