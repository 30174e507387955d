package app.geo

import android.content.Context
import app.geo.Tag as DriveMode

/** Drive routes between two places, one [RouteResult] per [DriveMode] asked for. */
interface RouteService {
    fun prepare(context: Context)
    /**
     * The route is reported through routeResultListener. DriveMode is app.geo.Tag under another
     * name.
     */
    fun calculateDriveRoute(context: Context, from: GeoLocation, to: GeoLocation, driveMode: DriveMode, routeResultListener: RouteListener)
    fun release(context: Context)
    fun reset(context: Context)
}
