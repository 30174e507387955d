package EcccE925cc2

data class TaskProgress(
    val flag: String?,
    val viewCount: Int,
    val needViewCount: Int,
    val loginDay: Int,
    val needLoginDays: Int,
    val canWithDraw: Boolean
)
