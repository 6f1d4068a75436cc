/*
 * Builds a fallback LUT title from the current local time.
 */
@file:JvmName("LutExportFormatKt")

package renrevik.ui.image.colors.core.model.lut

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun generateDefaultLutTitle(): String {
    val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    // Two calls within the same second return identical titles.
    return sdf.format(Date()) + "_LUT_PRESET"
}
