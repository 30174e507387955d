package com.b.w.ad.pangle.gather

/**
 * Stands in for the maker's in-house switch handed to [com.b.w.core.detail.GatherEntry] (whether to
 * check that the CSJ plugin version exists). Nothing asks it anything, so it has no members.
 */
interface ICheckPanglePluginVersionExistingSwitch
