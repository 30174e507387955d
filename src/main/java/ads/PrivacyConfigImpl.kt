package ads

import adbase.AdAppContext
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevOaid(): String {
        return AdAppContext.getConfigOrDefault().deviceInfo.oaid()
    }

    override fun getDevImei(): String {
        return AdAppContext.getConfigOrDefault().deviceInfo.imei()
    }

    override fun getDevGaid(): String {
        return ""
    }
}
