package app.adstrategy

import adbase.SdkFacade
import config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Asks the remote config for the ad strategy and, when it gives one, puts it in use; then [onSuccess] or [onFailure], on the main thread. */
object AdStrategyFetcher {

    /**
     * SupervisorJob: one failed fetch does not cancel the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun fetch(onSuccess: () -> Unit, onFailure: () -> Unit) {
        scope.launch {
            // A failed fetch and a missing or empty strategy both lead to onFailure.
            val strategy = if (ConfigProvider.fetch()) ConfigProvider.config?.adStrategy.orEmpty() else ""
            withContext(Dispatchers.Main) {
                if (strategy.isEmpty()) {
                    onFailure()
                } else {
                    // Applied on the main thread, before onSuccess runs.
                    SdkFacade.applyStrategy(strategy)
                    onSuccess()
                }
            }
        }
    }
}
