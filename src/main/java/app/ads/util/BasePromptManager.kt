package app.ads.util

import adbase.PrivacyConfig

/** The privacy settings handed to the ad SDKs: the defaults of [PrivacyConfig] (no device ids, no personalised ads). */
class BasePromptManager : PrivacyConfig()
