package EcccE925cc2

data class CoinBalance(val coin: Int?, val list: List<WalletItem?>?, val updateTime: String?)
