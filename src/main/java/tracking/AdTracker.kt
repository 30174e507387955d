/*
 * Defines callbacks for twelve kinds of tracked action. Each callback receives the action name and
 * optional custom parameters.
 */
package tracking

/** Optional observer of [AppLogger]: told of each event after it has been reported. */
interface AdTracker {
    /**
     * Every method has an empty default body, so an implementation overrides only the callbacks it
     * needs. customParams may be null.
     */
    fun onEvent(action: String, customParams: Map<String, Any?>?) {}
    fun onMark(action: String, customParams: Map<String, Any?>?) {}
    fun onFinish(action: String, customParams: Map<String, Any?>?) {}
    fun onError(action: String, customParams: Map<String, Any?>?) {}
    fun onPageView(action: String, customParams: Map<String, Any?>?) {}
    fun onLogin(action: String, customParams: Map<String, Any?>?) {}
    fun onLogout(action: String, customParams: Map<String, Any?>?) {}
    fun onPurchase(action: String, customParams: Map<String, Any?>?) {}
    fun onShare(action: String, customParams: Map<String, Any?>?) {}
    fun onSearch(action: String, customParams: Map<String, Any?>?) {}
    fun onRegister(action: String, customParams: Map<String, Any?>?) {}
    fun onCrash(action: String, customParams: Map<String, Any?>?) {}
}
