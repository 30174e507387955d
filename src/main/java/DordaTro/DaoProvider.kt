package DordaTro

import app.map.amap.AmapHost
import app.geo.MapFacade as MapHost

object DaoProvider {

    private val mapHostLazy = lazy { AmapHost.instance() }

    val mapHost: MapHost
        get() = mapHostLazy.value
}
