package DordaTro

import app.map.amap.AmapHost
import app.geo.MapFacade as MapHost

object DaoProvider {

    private val daoLazy = lazy { AmapHost.instance() }

    val mapHost: MapHost
        get() = daoLazy.value
}
