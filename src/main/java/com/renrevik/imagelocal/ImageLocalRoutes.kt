/*
 * Defines a sealed set of serializable route values, each with a fixed keyName. Calling trialed on
 * any route writes true to a boolean preference named by that key in imageLocalTrialDatastore.
 */
package com.renrevik.imagelocal

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.renrevik.imagelocal.editor.state.ImageLocalType
import kotlinx.serialization.Serializable

sealed interface ImageLocalRoutes {
    val keyName: String

    // Records in the trial datastore that this route has been tried.
    suspend fun trialed(context: Context) {
        // DataStore's edit suspends until the change is written, and calling it again for the same
        // route only rewrites true.
        context.imageLocalTrialDatastore.edit { preferences ->
            preferences[booleanPreferencesKey(keyName)] = true
        }
    }

    @Serializable
    object Cutting : ImageLocalRoutes {
        override val keyName: String = "image_local_cutting"
    }

    @Serializable
    data class Editor(
        val type: ImageLocalType = ImageLocalType.Edit,
        val singlePage: Boolean = false,
    ) : ImageLocalRoutes {
        /**
         * The key ignores type and singlePage, so every Editor instance shares one trial flag.
         */
        override val keyName: String = "image_local_editor"
    }

    @Serializable
    object Stitch : ImageLocalRoutes {
        override val keyName: String = "image_local_stitch"
    }

    @Serializable
    object Filters : ImageLocalRoutes {
        override val keyName: String = "image_local_filters"
    }

    @Serializable
    data class Frame(
        val frameId: Int,
    ) : ImageLocalRoutes {
        /**
         * Every frameId maps to this same key, so trying one frame marks all frames as tried.
         */
        override val keyName: String = "image_local_frame"
    }

    @Serializable
    object Resolution : ImageLocalRoutes {
        override val keyName: String = "image_local_resolution"
    }

    @Serializable
    object Camera : ImageLocalRoutes {
        override val keyName: String = "image_local_camera"
    }

    @Serializable
    object Stacks : ImageLocalRoutes {
        override val keyName: String = "image_local_stacks"
    }
}
