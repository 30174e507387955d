package app.map.amap

import android.content.Context
import app.geo.Tag as DriveMode
import app.geo.GeoLocation
import app.geo.RouteListener
import app.geo.RouteResult
import app.geo.RouteService
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

class AmapRouteService : RouteService {

    override fun prepare(context: Context) {
    }

    @Throws(AMapException::class)
    override fun calculateDriveRoute(
        context: Context,
        from: GeoLocation,
        to: GeoLocation,
        driveMode: DriveMode,
        routeResultListener: RouteListener
    ) {
        val routeSearch = RouteSearch(context)
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                result?.let {
                    if (it.paths.isNotEmpty())
                        routeResultListener.onRouteResult(
                            RouteResult(
                                driveMode.mode,
                                it.paths[0].duration,
                                it.paths[0].distance,
                                it.paths[0].totalTrafficlights,
                                it.paths[0].tolls
                            )
                        )
                }
            }

            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
            }

            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
            }

            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
            }
        })

        routeSearch.calculateDriveRouteAsyn(
            RouteSearch.DriveRouteQuery(
                RouteSearch.FromAndTo(
                    LatLonPoint(from.latitude, from.longitude),
                    LatLonPoint(to.latitude, to.longitude)
                ),
                // AMap driving strategy code
                when (driveMode) {
                    DriveMode.FirstTag -> {
                        10
                    }
                    DriveMode.SecondTag -> {
                        RouteSearch.DrivingDefault
                    }
                    DriveMode.ThirdTag -> {
                        RouteSearch.DrivingAvoidCongestion
                    }

                }, null, null, ""
            )
        )
    }

    override fun release(context: Context) {

    }

    override fun reset(context: Context) {
    }
}
