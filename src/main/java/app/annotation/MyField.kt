package app.annotation

/**
 * A field that a setting can replace: the setting is named [name] and is read, when given, from
 * the JVM system property of that name (`-D<name>=...`, or `System.setProperty` in process).
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class MyField(val name: String)

/** The value of [owner]'s field [fieldName]: the setting its [MyField] names when that is set, else the field's own. */
fun fieldSetting(owner: Any, fieldName: String): String {
    /**
     * Only the owner's own class is searched. A missing field throws NoSuchFieldException.
     */
    val field = owner.javaClass.getDeclaredField(fieldName).apply { isAccessible = true }
    /**
     * No annotation, or the property unset: the field's own value is used.
     */
    val setting = field.getAnnotation(MyField::class.java)?.let { System.getProperty(it.name) }
    /**
     * The field must hold a non-null String, or the cast throws.
     */
    return setting ?: field.get(owner) as String
}
