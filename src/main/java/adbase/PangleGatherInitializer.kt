/*
 * On init, stores the application and config in AdAppContext and forwards any plugin-version
 * switch; setStrategy then registers the strategy and starts GatherEntry.
 */
package adbase

import android.app.Application
import com.b.w.core.detail.GatherEntry

class PangleGatherInitializer : AppConduct {
    override fun init(application: Application, clusterConfig: GatherConfig) {
        AdAppContext.appContext = application
        AdAppContext.clusterConfig = clusterConfig
        clusterConfig.checkPanglePluginVersionExistingSwitch?.let {
            GatherEntry.setCheckPanglePluginVersionExistingSwitch(it)
        }
    }

    override fun setStrategy(strategy: String) {
        ConfigManager.registry().setStrategy(strategy)
        // init must run first, because the config is read here with !! and this throws if it is
        // unset.
        GatherEntry.init(AdAppContext.appContext, AdAppContext.clusterConfig!!.isDebug)
    }
}
