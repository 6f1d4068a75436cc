/*
 * Describes a finished LUT export and whether presets also received it.
 */
package renrevik.ui.image.colors.core.model.lut

import java.io.File

data class LutExportSuccessInfo(
    val fileName: String,
    val localFile: File,
    val formatType: String,
    val savedToPresets: Boolean = false
)
