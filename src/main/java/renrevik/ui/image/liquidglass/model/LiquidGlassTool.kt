/*
 * Lists the tool panels of the template, each pairing a title string resource with an icon. Each
 * icon is built once, when its enum constant is created.
 */
package renrevik.ui.image.liquidglass.model

import androidx.annotation.StringRes
import com.evrimex.colors.R
import androidx.compose.ui.graphics.vector.ImageVector
import com.evrimex.colors.oppo.engine.IconUtils
import com.evrimex.colors.oppo.engine.TextFieldsIcons

/**
 * Tool panels of the liquid glass template.
 */
enum class LiquidGlassTool(
    @param:StringRes val titleResId: Int,
    val icon: ImageVector,
) {
    TEMPLATE(R.string.image_liquid_glass_panel_template, TextFieldsIcons.templateIcon()),
    PRESETS(R.string.image_liquid_glass_panel_presets, IconUtils.presetsIcon()),
}
