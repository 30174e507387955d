package ad.cache

/**
 * Why an ad could not be loaded or shown: a code and a message. The subclasses name the cases the
 * pipeline and the providers report.
 */
open class AdError2(val errorCode: Int, val message: String) {

    /** No network of the slot's waterfall filled the request. */
    class NoFill : AdError2(204, "no fill")

    /**
     * For example, NoFill prints as "204 no fill".
     */
    override fun toString(): String = "$errorCode $message"
}

/** No provider is registered for the ad's platform. */
class LoadError : AdError2(1001, "no provider")

/** The provider has no ad of the requested type. */
class NotFoundError : AdError2(1002, "no ad type")

/** The ad did not answer in time. */
class TimeoutError : AdError2(408, "timeout")

/** The network answered with an empty list of ads. */
class EmptyAdResult : AdError2(1003, "empty result")

/** The ad loaded but could not be rendered. */
class RenderFail : AdError2(1004, "render failed")

/** The reward video failed while playing. */
class RewardVideoError : AdError2(1005, "video error")
