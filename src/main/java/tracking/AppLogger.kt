package tracking

import reporting.EventReporter
import app.ads.util.StringDecoder

object AppLogger {

    fun recordEvent(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onEvent(action, customParams)
    }

    fun recordMark(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onError(action, customParams)
    }

    fun recordFinish(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onFinish(action, customParams)
    }

    fun recordError(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onPageView(action, customParams)
    }

    fun recordPageView(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onRecord(action, customParams)
    }

    fun recordLogin(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onLogin(action, customParams)
    }

    fun recordLogout(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onLogout(action, customParams)
    }

    fun recordPurchase(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onPurchase(action, customParams)
    }

    fun recordShare(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onShare(action, customParams)
    }

    fun recordSearch(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onSearch(action, customParams)
    }

    fun recordRegister(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onRegister(action, customParams)
    }

    fun recordCrash(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        EventReporter.report(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.onCrash(action, customParams)
    }

    // Optional observer, notified after each event has been handed to the reporter.
    var listener: AdTracker? = null
}
