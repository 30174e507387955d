package EcccE925cc2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.R

class StatusWidgetProvider : AppWidgetProvider() {

    val tag = StringDecoder.decode("", "")

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Log.i(tag, appWidgetId.toString() + StringDecoder.decode("", ""))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach { appWidgetId ->
            Log.i(tag, appWidgetId.toString() + StringDecoder.decode("", ""))
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Log.i(tag, StringDecoder.decode("", ""))
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Log.i(tag, StringDecoder.decode("", ""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i(tag, StringDecoder.decode("", ""))
        if (StringDecoder.decode("", "") == intent?.action) {
            Log.i(tag, StringDecoder.decode("", "") + intent?.extras?.size())
            updateAllWidgets(context)
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.i(tag, StringDecoder.decode("", ""))
        appWidgetIds?.forEach { appWidgetId ->
            appWidgetManager?.updateAppWidget(appWidgetId, buildViews(appWidgetId, context))
        }
    }

    companion object {

        fun updateAllWidgets(context: Context?) {
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetComponentName = ComponentName(context!!, StatusWidgetProvider::class.java)
            val appWidgetIds: IntArray? = appWidgetManager.getAppWidgetIds(appWidgetComponentName)

            appWidgetIds?.forEach { appWidgetId ->
                appWidgetManager.updateAppWidget(appWidgetComponentName, buildViews(appWidgetId, context))
            }
        }

        fun buildViews(appWidgetId: Int, context: Context?): RemoteViews {
            val intent = Intent(context?.packageName + StringDecoder.decode("", ""))
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            return RemoteViews(context?.packageName, R.layout.D7kkkDk714k).apply {
                setOnClickPendingIntent(R.id.Fu941uuu7uF, pendingIntent)
                setInt(R.id.BqqBq4qq453, StringDecoder.decode("", ""), 0)
            }
        }
    }
}
