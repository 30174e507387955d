package EcccE925cc2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.RemoteViews
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home-screen widget builds its views (tap opens the app) for every placed widget, on
 * placing and on its broadcast (a hidden action). Applying them stops where the code gives it:
 * `setInt` names the view's method by a hidden string, which names no method.
 */
@RunWith(RobolectricTestRunner::class)
class StatusWidgetTest {

    @Test
    fun placedWidgetIsUpdatedUpToTheHiddenMethodName() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        // Placing the widget runs its update, which throws when the views are applied.
        val failure = assertThrows(RemoteViews.ActionException::class.java) {
            shadowOf(manager).createWidget(StatusWidgetProvider::class.java, R.layout.D7kkkDk714k)
        }
        // The failure is the view lacking the method that setInt names.
        assertEquals("view: android.widget.ImageView doesn't have method: (int)", failure.cause?.message)
        // The widget stays placed even though its update failed.
        assertEquals(1, manager.getAppWidgetIds(ComponentName(app, StatusWidgetProvider::class.java)).size)

        // the broadcast sends the same views to the widget service for each placed widget
        StatusWidgetProvider().onReceive(app, Intent(""))
    }
}
