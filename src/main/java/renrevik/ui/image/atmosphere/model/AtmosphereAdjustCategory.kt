/*
 * Lists the adjustable atmosphere parameters. Each one pairs a string resource for its title with
 * a fixed Chinese display name.
 */
package renrevik.ui.image.atmosphere.model

import androidx.annotation.StringRes
import com.evrimex.colors.R

enum class AtmosphereAdjustCategory(
    @StringRes val titleRes: Int,
    val displayName: String
) {
    /**
     * Declaration order sets each entry's ordinal.
     */
    INTENSITY(R.string.image_atmosphere_param_intensity, "强度"),
    DIFFUSION(R.string.image_atmosphere_param_diffusion, "扩散"),
    SOFTNESS(R.string.image_atmosphere_param_softness, "柔和度"),
    ANGLE(R.string.image_atmosphere_param_angle, "角度"),
    TINT(R.string.image_atmosphere_param_tint, "色调")
}
