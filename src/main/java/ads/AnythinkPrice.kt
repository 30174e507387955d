package ads

import com.anythink.core.api.ATAdInfo

/** The ad's price as the app counts it (ecpm × 10000), 0 under 1.1. */
fun ATAdInfo?.priceOf(): Double = if (this == null || ecpm <= 1.1) 0.0 else ecpm * 10000
