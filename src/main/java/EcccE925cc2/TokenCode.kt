package EcccE925cc2

data class TokenCode(val flag: String)
