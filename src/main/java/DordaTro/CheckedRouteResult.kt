package DordaTro

import app.geo.RouteResult
import app.ads.util.StringDecoder

/**
 * Pairs a route with a mutable checked flag; as a data class, equals and hashCode change when
 * checked is reassigned.
 */
data class CheckedRouteResult(
	val routeResult: RouteResult,
	var checked: Boolean
)
{
	val routeResultValue: RouteResult get() = routeResult

	// The text parts are stored encoded and decoded when the string is built
	override fun toString(): String =
		"${StringDecoder.decode("MF1FRAE3UEMWWxciUVVUCk4UDRcWAWAAEkAJFQw=\n",
		"YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")}$routeResult${
		StringDecoder.decode("ThJTWAEGXlUHCg==\n",
		"YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")}$checked)"
}
