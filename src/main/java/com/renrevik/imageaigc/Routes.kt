/*
 * Stores per-route trial flags in a preferences DataStore on Context. It provides an empty default
 * map and an updater that copies every route's flag from a Preferences snapshot into that map.
 * hasTrial then reads the map, treating an absent entry as an unused trial.
 */
package com.renrevik.imageaigc

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives one store per process for this file name; changing the name leaves earlier
 * flags unread.
 */
internal val Context.imageAigcTrialDataStore: DataStore<Preferences> by preferencesDataStore(name = "image_aigc_trial_status")

/**
 * Starts empty, so hasTrial reports every route as still having its trial until
 * updateFromPreferences runs.
 */
internal fun imageAigcTrialStatusDefault(): MutableMap<ImageAigcRoutes, Boolean> {
    return mutableMapOf()
}

/**
 * A missing key reads as null, and comparing with true turns that into false, so all six routes
 * always get an entry; a route not listed here stays absent.
 */
internal fun MutableMap<ImageAigcRoutes, Boolean>.updateFromPreferences(
    preferences: Preferences
) {
    this[ImageAigcRoutes.Anime] =
        preferences[ImageAigcRoutes.Anime.preferencesKey] == true
    this[ImageAigcRoutes.DeOldify] =
        preferences[ImageAigcRoutes.DeOldify.preferencesKey] == true
    this[ImageAigcRoutes.FaceRestoration] =
        preferences[ImageAigcRoutes.FaceRestoration.preferencesKey] == true
    this[ImageAigcRoutes.LamaCleaner] =
        preferences[ImageAigcRoutes.LamaCleaner.preferencesKey] == true
    this[ImageAigcRoutes.RemoveBackground] =
        preferences[ImageAigcRoutes.RemoveBackground.preferencesKey] == true
    this[ImageAigcRoutes.SuperResolution] =
        preferences[ImageAigcRoutes.SuperResolution.preferencesKey] == true
}

// True while the trial for the route has not been used yet.
fun Map<ImageAigcRoutes, Boolean>.hasTrial(aigcRoutes: ImageAigcRoutes) =
    !getOrDefault(aigcRoutes, false)
