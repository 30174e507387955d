package app.qa

data class QaConfig(
    val passTimes: Int
)
