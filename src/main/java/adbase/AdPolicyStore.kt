package adbase

/** The ad policy in use: which ad-source errors (`"code,subCode"`) make the mediation filter the source. */
object AdPolicyStore {
    @JvmStatic
    fun instance(): AdPolicyStore = this

    var policy: AdPolicy = AdPolicy()

    /**
     * Entries are "code,subCode" strings. The default holds null, not an empty set.
     */
    class AdPolicy(private val filterErrorCodes: Set<String>? = null) {
        fun getFilterErrorCodes(): Set<String>? = filterErrorCodes
    }
}
