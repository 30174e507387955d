package rating.ui

/** One row of the rating list: its value (in cents) and whether it carries a tag. */
data class RatingItem(val value: Int, val showTag: Boolean)
