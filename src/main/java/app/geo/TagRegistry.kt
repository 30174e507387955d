package app.geo

object TagRegistry {
    val tags: List<Tag> by lazy {
        listOf(
            Tag.SecondTag,
            Tag.ThirdTag,
            Tag.FirstTag,
        )
    }
}
