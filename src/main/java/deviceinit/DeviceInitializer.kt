package deviceinit

import devicecheck.DeviceChecker

/**
 * Readies the device facts a request carries before they are read. The device id is the system's
 * (see [DeviceChecker]), read as it is asked for, so there is nothing to fetch ahead.
 */
object DeviceInitializer {

    /**
     * Returns the object itself, for callers that expect a singleton getter.
     */
    fun getInstance(): DeviceInitializer = this

    /**
     * Only reads the device id; nothing is stored.
     */
    fun initialize() {
        DeviceChecker.getDeviceId()
    }
}
