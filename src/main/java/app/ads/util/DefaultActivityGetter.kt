package app.ads.util

import adbase.ActivityGetter
import app.base.ActivityTracker

/** Gives the ad SDKs the activity on top, as [ActivityTracker] keeps it. */
class DefaultActivityGetter : ActivityGetter by ActivityTracker
