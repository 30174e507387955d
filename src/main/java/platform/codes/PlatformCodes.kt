package platform.codes

object PlatformCodes {
    internal const val PLATFORM_CODE_1 = 1;
    internal const val PLATFORM_CODE_2 = 2;
    internal const val PLATFORM_CODE_3 = 3;
    internal const val PLATFORM_CODE_4 = 4;
    internal const val PLATFORM_CODE_5 = 5;
    internal const val PLATFORM_CODE_6 = 6;
    internal const val PLATFORM_CODE_7 = 7;
    internal const val PLATFORM_CODE_8 = 8;
    internal const val PLATFORM_CODE_9 = 9;
    internal const val PLATFORM_CODE_10 = 10;

    const val PLATFORM_CODE_1000 = 1000;
    const val PLATFORM_CODE_1001 = 1001;
    const val PLATFORM_CODE_1002 = 1002;
    const val PLATFORM_CODE_1003 = 1003;

    internal fun isExtendedCode(platformCode: Int?): Boolean {
        return (platformCode ?: 0) > PLATFORM_CODE_1000
    }
}
