/*
 * Callback interface through which a computed RouteResult is passed to a listener.
 */
package app.geo

interface  RouteListener{
    fun onRouteResult(routeResult: RouteResult)
}
