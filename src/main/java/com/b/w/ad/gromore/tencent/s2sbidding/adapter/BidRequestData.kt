package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.ads.util.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

fun deviceToJson(device: Device): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("",
            ""), device.ua)
        device.ip?.let { put(StringDecoder.decode("",
            ""), it) }
        device.ipv6?.let { put(StringDecoder.decode("",
            ""), it) }
        put(StringDecoder.decode("",
            ""), device.height)
        put(StringDecoder.decode("",
            ""), device.width)
        put(StringDecoder.decode("",
            ""), device.connectionType)
        put(StringDecoder.decode("",
            ""), device.ifa)
        put(StringDecoder.decode("",
            ""), device.lmt)
        device.geo?.let { put(StringDecoder.decode("",
            ""), geoToJson(it)) }
        device.make?.let { put(StringDecoder.decode("",
            ""), it) }
        device.model?.let { put(StringDecoder.decode("",
            ""), it) }
        put(StringDecoder.decode("",
            ""), device.os)
        device.osVersion?.let { put(StringDecoder.decode("",
            ""), it) }
        device.deviceType?.let { put(StringDecoder.decode("",
            ""), it) }
        device.language?.let { put(StringDecoder.decode("",
            ""), it) }
        put(StringDecoder.decode("",
            ""), deviceExtToJson(device.ext))
    }
}

fun geoToJson(geo: Geo): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("",
        ""), geo.country)
    geo.lat?.let { json.put(StringDecoder.decode("",
        ""), it) }
    geo.lon?.let { json.put(StringDecoder.decode("",
        ""), it) }
    return json
}

fun deviceExtToJson(deviceExt: DeviceExt): JSONObject{
    val json = JSONObject()
    json.put(StringDecoder.decode("",
        ""), deviceExt.id)
    json.put(StringDecoder.decode("",
        ""), deviceExt.type)
    deviceExt.name?.let { json.put(StringDecoder.decode("",
        ""), it) }
    return json
}

fun appToJson(app: App): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("",
        ""), app.id)
    json.put(StringDecoder.decode("",
        ""), app.bundle)
    app.name?.let { json.put(StringDecoder.decode("",
        ""), it) }
    return json
}

fun videoToJson(video: Video): JSONObject {
    val json = JSONObject()
    video.height?.let { json.put(StringDecoder.decode("",
        ""), it) }
    video.width?.let { json.put(StringDecoder.decode("",
        ""), it) }

    video.minduration?.let { json.put(StringDecoder.decode("",
        ""), it) }
    video.maxduration?.let { json.put(StringDecoder.decode("",
        ""), it) }

    return json
}

fun impToJson(imp: Imp): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("",
        ""), imp.id)
    imp.bidfloor?.let { json.put(StringDecoder.decode("",
        ""), it) }
    imp.bidfloorcur?.let { json.put(StringDecoder.decode("",
        ""), it) }
    imp.video?.let { json.put(StringDecoder.decode("",
        ""), videoToJson(it)) }
    json.put(StringDecoder.decode("",
        ""), imp.secure)
    imp.instl?.let { json.put(StringDecoder.decode("",
        ""), it) }
    return json
}

fun extToJson(ext: Ext): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("",
        ""), ext.version)
    json.put(StringDecoder.decode("",
        ""), ext.source)
    ext.vendor?.let { json.put(StringDecoder.decode("",
        ""), it) }
    ext.required?.let { json.put(StringDecoder.decode("",
        ""), it) }
    ext.optional?.let { json.put(StringDecoder.decode("",
        ""), it) }
    json.put(StringDecoder.decode("",
        ""), ext.flags)
    return json
}

fun bidRequestToJson(bidRequest: BidRequest): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("",
        ""), bidRequest.id)
    json.put(StringDecoder.decode("",
        ""), JSONArray(bidRequest.imp.map { impToJson(it) }))
    json.put(StringDecoder.decode("",
        ""), appToJson(bidRequest.app))
    json.put(StringDecoder.decode("",
        ""), deviceToJson(bidRequest.device))
    bidRequest.cur?.let { json.put(StringDecoder.decode("",
        ""), JSONArray(it)) }
    json.put(StringDecoder.decode("",
        ""), extToJson(bidRequest.ext))
    return json
}
