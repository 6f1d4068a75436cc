/*
 * Gives access to the app's preferences DataStore and derives the user-identifier flow from it.
 * getBasicDataStore exposes the single store. uniquelyFlow maps each snapshot to the stored
 * signed-in identifier or, when none is stored, to the device's ANDROID_ID.
 */
package com.renrevik.basic.datasource

import android.content.Context
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The delegate sits at top level so a single store exists for this file name per process.
 */
private val Context.basicPreferencesStore: DataStore<Preferences> by preferencesDataStore(name = "basic_preferences")

/**
 * Public accessor, because the delegate property itself is private to this file.
 */
fun Context.getBasicDataStore(): DataStore<Preferences> {
    return basicPreferencesStore
}

/**
 * The identifier the back end knows this user by: the signed-in user's, or the device's while
 * nobody is signed in. A new value is emitted only when the identifier changes.
 */
fun Context.uniquelyFlow(): Flow<String> {
    // The secure setting is read again on each store emission that lacks UNIQUELY. A missing
    // ANDROID_ID becomes an empty string through orEmpty, so the flow never emits null.
    return getBasicDataStore().data
        .map { preferences ->
            preferences[PreferencesKeys.UNIQUELY]
                ?: Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        }
        .distinctUntilChanged()
}
