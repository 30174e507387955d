package EcccE925cc2

data class PriceTierList(val list: List<PriceTier>)
