/*
 * Defines six serializable singleton routes, each tied to its own boolean DataStore key that
 * records whether that route's trial has been used. The shared trialed method writes true under
 * the receiver's key in the trial store, and updateFromPreferences in Routes.kt reads that same
 * key back.
 */
package com.renrevik.imageaigc

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.Serializable

sealed interface ImageAigcRoutes {

    /**
     * Each object supplies a distinct key name, so one route's trial flag never overwrites
     * another's.
     */
    val preferencesKey: Preferences.Key<Boolean>

    @Serializable
    object Anime : ImageAigcRoutes {
        // The key strings are how stored flags are found again, so renaming one makes a previously
        // recorded trial read as unused.
        override val preferencesKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("aigc_anime")
    }

    @Serializable
    object FaceRestoration : ImageAigcRoutes {
        override val preferencesKey: Preferences.Key<Boolean> = booleanPreferencesKey(
            "image_aigc_face_restoration"
        )
    }

    @Serializable
    object RemoveBackground : ImageAigcRoutes {
        override val preferencesKey: Preferences.Key<Boolean> = booleanPreferencesKey(
            "image_aigc_remove_background"
        )
    }

    @Serializable
    object SuperResolution : ImageAigcRoutes {
        override val preferencesKey: Preferences.Key<Boolean> = booleanPreferencesKey(
            "image_aigc_super_resolution"
        )
    }

    @Serializable
    object LamaCleaner : ImageAigcRoutes {
        override val preferencesKey: Preferences.Key<Boolean> = booleanPreferencesKey(
            "image_aigc_lama_cleaner"
        )
    }

    @Serializable
    object DeOldify : ImageAigcRoutes {
        override val preferencesKey: Preferences.Key<Boolean> = booleanPreferencesKey(
            "image_aigc_deoldify"
        )
    }

    /**
     * Suspends until DataStore commits the edit; calling it again leaves the flag true, so repeat
     * calls are harmless.
     */
    suspend fun trialed(context: Context) {
        context.imageAigcTrialDataStore.edit { preferences ->
            preferences[preferencesKey] = true
        }
    }
}
