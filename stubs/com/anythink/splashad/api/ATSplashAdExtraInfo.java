package com.anythink.splashad.api;

/** Stand-in for the AnyThink SDK's splash close details (the app reads none). */
public class ATSplashAdExtraInfo {

    ATSplashAdExtraInfo() {
    }
}
