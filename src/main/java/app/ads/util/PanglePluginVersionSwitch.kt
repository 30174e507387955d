package app.ads.util

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch

/** The switch handed to the ad gatherer for the CSJ plugin version check. */
class PanglePluginVersionSwitch : ICheckPanglePluginVersionExistingSwitch
