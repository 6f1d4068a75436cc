/*
 * Defines the navigation route for LUT coloring as a serializable value. Its autoExtract flag
 * selects one of two keys, and the shared default instance can be invoked to get the auto-extract
 * variant.
 */
package renrevik.ui.image.colors.lut.navigation

import com.evrimex.colors.oppo.engine.AppNavigation
import kotlinx.serialization.Serializable

object ImageLutEntries {

    val LutColoring: LutColoringRoute = LutColoringRoute()

    @Serializable
    data class LutColoringRoute(
        val autoExtract: Boolean = false
    ) : AppNavigation.NavigationRoute {
        override val name: String = "Lut\u8c03\u8272"

        // Gives the two variants different keys: autoExtract = true yields image_lut_extract,
        // otherwise image_lut.
        override val key: String
            get() = if (autoExtract) "image_lut_extract" else "image_lut"

        // Switches to auto-extract mode when requested, otherwise keeps this route as it is
        operator fun invoke(autoExtract: Boolean = false): LutColoringRoute =
            if (autoExtract) copy(autoExtract = true) else this
    }
}
