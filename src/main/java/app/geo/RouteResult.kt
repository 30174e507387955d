package app.geo

/**
 * 路径分析结果
 */
 data class RouteResult(
    val strategyName:String, // 路线策略名称
    val takeTime:Long, // 耗时
    val distance:Float, // 路线长度
    val trafficLights:Int, // 红绿灯个数
    val tolls:Float // 路线上过路费
) {
    val title: String get() = strategyName
    val duration: Long get() = takeTime
}
