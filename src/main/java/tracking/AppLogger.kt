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
        listener?.onMark(action, customParams)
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
        listener?.onError(action, customParams)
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
        listener?.onPageView(action, customParams)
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

    // The same event under the other names callers use.
    val instance: AppLogger get() = this

    fun recordEvent(action: String, params: Map<String, Any?>?) = recordEvent(action, customParams = params)

    fun recordClick(action: String, params: Map<String, Any?>? = null) = recordEvent(action, customParams = params)

    fun recordAction(action: String, params: Map<String, Any?>? = null) = recordEvent(action, customParams = params)

    fun recordPause(action: String, takeTime: Long) = recordEvent(action, takeTime)

    fun logEvent(action: String) = recordEvent(action)

    fun logAction(action: String) = recordEvent(action)

    fun record(action: String) = recordEvent(action)

    fun log(action: String) = recordEvent(action)

    fun track(action: String) = recordEvent(action)

    fun recordStart(action: String) = recordEvent(action)

    fun recordLoad(action: String) = recordEvent(action)

    fun recordLoaded(action: String) = recordEvent(action)

    fun recordShow(action: String) = recordEvent(action)

    fun recordShown(action: String) = recordEvent(action)

    fun recordReport(action: String) = recordEvent(action)

    fun recordClose(action: String) = recordEvent(action)

    fun recordCancel(action: String) = recordEvent(action)

    fun recordExit(action: String) = recordEvent(action)

    fun recordCreate(action: String) = recordEvent(action)

    fun recordResume(action: String) = recordEvent(action)

    fun recordSuccess(action: String) = recordEvent(action)

    fun recordFailure(action: String) = recordEvent(action)

    fun recordWarning(action: String) = recordEvent(action)

    fun recordState(action: String) = recordEvent(action)

    fun recordAdEvent(action: String) = recordEvent(action)

    fun recordRefresh(action: String) = recordEvent(action)

    fun recordRequest(action: String) = recordEvent(action)

    fun recordTrigger(action: String) = recordEvent(action)

    fun recordNavigate(action: String) = recordEvent(action)

    fun recordInputClick(action: String) = recordEvent(action)

    fun recordImpression(action: String) = recordEvent(action)

    fun recordTap(action: String) = recordEvent(action)

    fun recordView(action: String) = recordEvent(action)

    fun logLoad(action: String) = recordEvent(action)

    fun logShow(action: String) = recordEvent(action)

    fun logClose(action: String) = recordEvent(action)

    fun logReport(action: String) = recordEvent(action)

    // Optional observer, notified after each event has been handed to the reporter.
    var listener: AdTracker? = null
}
