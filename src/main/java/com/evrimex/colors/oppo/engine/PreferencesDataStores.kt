/*
 * Gives Java code the Kotlin preferencesDataStore delegate. Each file name needs exactly one held
 * delegate, because DataStore throws when two active instances share a file.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/**
 * The preferencesDataStore delegate for the Java property holders (Favorites, TemplateStoreKeys):
 * the store takes only its file name; corruption handler, migrations and scope keep their
 * defaults.
 */
object PreferencesDataStores {
    @JvmStatic
    fun dataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name)
}
