package ad.cache

/**
 * 广告平台 ID 常量。
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
annotation class AdPlatformIds {
    companion object {
        const val PLATFORM_0 = 0
        const val PLATFORM_1 = 1
        const val PLATFORM_2 = 2
        const val PLATFORM_3 = 3
        const val PLATFORM_4 = 4
        const val PLATFORM_5 = 5
        const val PLATFORM_6 = 6
    }
}
