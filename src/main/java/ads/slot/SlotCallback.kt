package ads.slot

import app.ads.config.AdRequest

interface SlotCallback {
    fun onSlotResult(adReq: AdRequest?)
}
