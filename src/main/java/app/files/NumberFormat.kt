package app.files

import app.ads.util.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Formatter
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

const val DAY_MILLIS = 86400000L

fun Float.formatFloat(): String {
    return String.format(StringDecoder.decode("",""), this)
}

// Keeps digits decimal places, rounded half up as the String.format of formatFloat() rounds.
fun Number.formatFloat(digits: Int): String {
    return BigDecimal(toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()
}

fun Double.formatDouble(): String {
    return Formatter().format(StringDecoder.decode("",""), this).toString()
}

fun Int.formatPercentInt(): String {
    return Formatter().format(StringDecoder.decode("",""), this * 0.01F).toString()
}

fun Long.formatPercentLong(): String {
    return Formatter().format(StringDecoder.decode("",""), this * 0.01F).toString()
}

//是否有小数部分
fun Float.hasFractionalPart(): Boolean {
    return this % 1 != .0f
}

fun String.matchesPattern(): Boolean {
    val pattern = StringDecoder.decode("","").toRegex()
    return pattern.matches(this)
}

//按舍入模式保留小数位
fun Double.roundDouble(digits: Int, mode: RoundingMode = RoundingMode.FLOOR): Double {
    var pattern: String = StringDecoder.decode("","")
    for (i in 1..digits) {
        pattern += "#"
    }
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT))
    decimalFormat.roundingMode = mode
    return decimalFormat.format(this).toDouble()
}

fun Float.roundFloat(digits: Int, mode: RoundingMode = RoundingMode.FLOOR): Float {
    var pattern: String = StringDecoder.decode("","")
    for (i in 1..digits) {
        pattern += "#"
    }
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT))
    decimalFormat.roundingMode = mode
    return decimalFormat.format(this).toFloat()
}

fun Long.formatFileSize(): String {
    if (this <= 0) return StringDecoder.decode("","")
    val units = arrayOf(
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("","")
    )
    val index = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return String.format(
        StringDecoder.decode("",""),
        this / 1024.0.pow(index.toDouble()),
        units[index]
    )
}
