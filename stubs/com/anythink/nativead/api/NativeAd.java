package com.anythink.nativead.api;

/** Stand-in for the AnyThink SDK's native ad (the app only carries it as a feed item's data). */
public class NativeAd {
}
