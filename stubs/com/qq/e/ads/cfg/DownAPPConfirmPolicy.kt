package com.qq.e.ads.cfg

/** Stand-in for the GDT ad SDK's app-download confirm policy (passed on as a network extra). */
enum class DownAPPConfirmPolicy {
    NOConfirm
}
