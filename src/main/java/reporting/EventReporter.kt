package reporting

import android.util.Log

/** Where the app's analytics events end: each event is written to logcat. */
object EventReporter {

    private const val TAG = "EventReporter"

    fun report(
        action: String,
        type: String,
        takeTime: Long,
        customParams: Map<String, Any?>?,
        needReportPrevious: Boolean
    ) {
        // Nothing is sent anywhere else. A null customParams prints as "null".
        Log.i(TAG, "$type $action $takeTime $customParams $needReportPrevious")
    }
}
