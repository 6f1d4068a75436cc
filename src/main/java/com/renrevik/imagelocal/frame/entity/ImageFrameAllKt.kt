@file:JvmName("ImageFrameAllKt")

package com.renrevik.imagelocal.frame.entity

import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * Throws if the asset is missing or its JSON doesn't fit ImageFrameAll; re-parses on every call.
 */
fun Context.obtainAllFrames(): List<ImageFrameArgs> {
    // Frames bundled in the assets, newest last in the file, so reversed here
    return Json.decodeFromStream(ImageFrameAll.serializer(), assets.open("frames/local_frame.json")).results.reversed()
}
