/*
 * Keeps one flag per image tool in a preferences DataStore and copies them into a plain map that
 * hasTrial reads. updateFromPreferences writes each flag under the same string as its preference
 * key name, and a flag that was never stored reads as false.
 */
package com.renrevik.imagelocal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Declared at top level so the delegate hands out a single DataStore for this file name within the
 * process.
 */
val Context.imageLocalTrialDatastore: DataStore<Preferences> by preferencesDataStore(name = "image_local_trial_datastore")
private val cameraPreferencesKey = booleanPreferencesKey("image_local_camera")
private val editorPreferencesKey = booleanPreferencesKey("image_local_editor")
private val cuttingPreferencesKey = booleanPreferencesKey("image_local_cutting")
private val framePreferencesKey = booleanPreferencesKey("image_local_frame")
private val resolutionPreferencesKey = booleanPreferencesKey("image_local_resolution")
private val stacksPreferencesKey = booleanPreferencesKey("image_local_stacks")
private val stitchPreferencesKey = booleanPreferencesKey("image_local_stitch")
private val filtersPreferencesKey = booleanPreferencesKey("image_local_filters")

fun MutableMap<String, Boolean>.updateFromPreferences(preferences: Preferences) {
    this["image_local_camera"] = preferences[cameraPreferencesKey] ?: false
    this["image_local_editor"] = preferences[editorPreferencesKey] ?: false
    this["image_local_cutting"] = preferences[cuttingPreferencesKey] ?: false
    this["image_local_frame"] = preferences[framePreferencesKey] ?: false
    this["image_local_resolution"] = preferences[resolutionPreferencesKey] ?: false
    this["image_local_stacks"] = preferences[stacksPreferencesKey] ?: false
    this["image_local_stitch"] = preferences[stitchPreferencesKey] ?: false
    this["image_local_filters"] = preferences[filtersPreferencesKey] ?: false
}
/**
 * An empty map makes hasTrial return true for every route until updateFromPreferences fills it.
 */
fun imageLocalTrialStatusDefault() = mutableMapOf<String, Boolean>()
// 检测该功能是否可以免费试用
fun Map<String, Boolean>.hasTrial(route: ImageLocalRoutes): Boolean {
    // A trial is available when the route's flag is false or absent; if image_local_stitch is
    // stored true, the map holds true under that name, and a route whose keyName is that string
    // gets false.
    return !getOrDefault(route.keyName, false)
}
