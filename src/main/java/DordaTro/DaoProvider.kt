package DordaTro

import amap.AmapHost
import geo.MapHost

object DaoProvider {

    private val daoLazy = lazy { AmapHost.instance() }

    val mapHost: MapHost
        get() = daoLazy.value
}
