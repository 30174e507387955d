/*
 * Plain data classes that nest into one bid request: a BidRequest holds its impressions, the app,
 * the device and an Ext block, and its optional fields default to null, so a builder fills in only
 * what it knows.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

// The server-to-server bid request (OpenRTB shape), written out by BidRequestData.kt.

data class Geo(val country: String, val lat: Float? = null, val lon: Float? = null)

data class DeviceExt(val id: String, val type: Int, val name: String? = null)

data class App(val id: String, val bundle: String, val name: String? = null)

data class Video(
    val height: Int? = null,
    val width: Int? = null,
    val minduration: Int? = null,
    val maxduration: Int? = null
)

/**
 * Only id and secure have no default, so each impression must state both.
 */
data class Imp(
    val id: String,
    val bidfloor: Float? = null,
    val bidfloorcur: String? = null,
    val video: Video? = null,
    val secure: Int,
    val instl: Int? = null
)

data class Ext(
    val version: String,
    val source: String,
    val vendor: String? = null,
    val required: String? = null,
    val optional: String? = null,
    val flags: Int
)

data class BidRequest(
    val id: String,
    val imp: List<Imp>,
    val app: App,
    val device: Device,
    val cur: List<String>? = null,
    val ext: Ext
)
