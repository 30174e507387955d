package app.annotation

/** A field whose value comes from the remote config. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigField
