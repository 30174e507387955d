package com.anythink.nativead.api;

/** Stand-in for the AnyThink SDK's self-rendered native views to bind (the app renders templates and passes none). */
public class ATNativePrepareInfo {
}
