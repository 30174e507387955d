package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ads.util.StringDecoder

/** Opens a mail to the app's feedback address, with the app and its version in the subject. */
object FeedbackHelper {

    /**
     * If no app handles mailto, startActivity throws ActivityNotFoundException to the caller.
     */
    fun sendFeedback(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + StringDecoder.decode("", "")))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.applicationInfo.loadLabel(context.packageManager).toString() + " " + info.versionName)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun send(activity: Activity) = sendFeedback(activity)
}
