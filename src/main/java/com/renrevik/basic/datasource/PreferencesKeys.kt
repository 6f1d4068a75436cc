/*
 * Names every entry kept in the basic preferences store, as typed Boolean or String keys. Readers
 * and writers share these objects, so a value is always read back under the same name and type it
 * was written with.
 */
package com.renrevik.basic.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the basic store. The key strings are what gets persisted: renaming one loses the
 * stored value.
 */
object PreferencesKeys {
    // Absent until the first-launch download report succeeds.
    val FIRST_LAUNCH: Preferences.Key<Boolean> = booleanPreferencesKey("first_launch")

    // The switches of the last app-control reply.
    val ADVERTISE: Preferences.Key<Boolean> = booleanPreferencesKey("advertise")
    /**
     * PAYMENT, TRIAL and SPARE hold the same-named switches of AppControlReply, as ADVERTISE does.
     */
    val PAYMENT: Preferences.Key<Boolean> = booleanPreferencesKey("payment")
    val TRIAL: Preferences.Key<Boolean> = booleanPreferencesKey("trial")
    val SPARE: Preferences.Key<Boolean> = booleanPreferencesKey("spare")

    // The VIP state of the current identifier, from the last VIP query.
    val VIP: Preferences.Key<Boolean> = booleanPreferencesKey("vip")

    // True once the user agreed to the privacy policy.
    val PRIVACY: Preferences.Key<Boolean> = booleanPreferencesKey("privacy")

    // The signed-in user's identifier; absent while nobody is signed in.
    val UNIQUELY: Preferences.Key<String> = stringPreferencesKey("uniquely")

    // The signed-in user's mobile.
    val MOBILE: Preferences.Key<String> = stringPreferencesKey("mobile")
}
