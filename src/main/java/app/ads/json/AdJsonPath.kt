package app.ads.json

/**
 * Walks an object's fields by name (`AdJsonPath.from(ad)["a"]["b"].asType(X::class.java)`), through
 * private and inherited fields; a missing field gives an empty path, whose value is null.
 */
class AdJsonPath private constructor(private val value: Any?) {

    /**
     * The nearest class wins: a subclass field hides a superclass field of the same name.
     */
    operator fun get(name: String): AdJsonPath {
        var type: Class<*>? = value?.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == name }
            if (field != null) {
                // Needed for private fields. A null value has no class, so the loop never runs and
                // the path is empty.
                field.isAccessible = true
                return AdJsonPath(field.get(value))
            }
            type = type.superclass
        }
        return AdJsonPath(null)
    }

    /**
     * A value of another type gives null, the same as a missing field, rather than throwing.
     */
    fun <T> asType(type: Class<T>): T? = if (type.isInstance(value)) type.cast(value) else null

    companion object {
        @JvmStatic
        fun from(value: Any?): AdJsonPath = AdJsonPath(value)
    }
}
