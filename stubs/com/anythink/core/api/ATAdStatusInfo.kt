package com.anythink.core.api

/** Stand-in for the AnyThink SDK's ad status: the loaded ad ready to show, if any. */
class ATAdStatusInfo(val aTTopAdInfo: ATAdInfo?)
