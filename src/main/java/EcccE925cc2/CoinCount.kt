package EcccE925cc2

data class CoinCount(val coinNum: Int)
