/*
 * Atmosphere effects: a toast message to show, or a back navigation with an optional saved Uri
 * that defaults to null.
 */
package renrevik.ui.image.atmosphere.model

import android.net.Uri

sealed interface AtmosphereEffect {
    data class ShowToast(val message: String) : AtmosphereEffect
    data class NavigateBack(val savedUri: Uri? = null) : AtmosphereEffect
}
