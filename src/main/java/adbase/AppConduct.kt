package adbase

import android.app.Application

interface AppConduct {
    fun init(application: Application, clusterConfig: GatherConfig)
    fun setStrategy(strategy: String)

    fun applyStrategy(strategy: String) = setStrategy(strategy)
}
