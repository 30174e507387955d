package app.checkin

data class RewardDay(
    var day: Int = 0,
    var money: String = ""
)
