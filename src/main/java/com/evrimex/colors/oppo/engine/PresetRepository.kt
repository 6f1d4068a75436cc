/*
 * Stores custom presets under one DataStore preferences key and exposes them through a PresetFlow
 * built on the store's data.
 */
package com.evrimex.colors.oppo.engine

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.evrimex.colors.Hilt_MainApplication

class PresetRepository(val app: Hilt_MainApplication) {
    val key = Preferences.Key("custom_presets_json")

    val presetIndex = PresetFlow(app.thirdEq.data, this, 10)

    /**
     * Each save replaces the whole stored value for the key.
     */
    suspend fun save(s: String) {
        app.thirdEq.edit { it[key] = s }
    }

    suspend fun saveAll(u: FilterPreset2) {
        app.thirdEq.edit { it[key] = u }
    }
}
