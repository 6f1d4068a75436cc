/*
 * Serializable LUT record holding id, title, file and thumbnail paths, import time and size, with
 * defaults for optional fields.
 */
package renrevik.ui.image.colors.core.model.lut

import kotlinx.serialization.Serializable

@Serializable
data class LutItem(
    val id: String,
    val title: String,
    val filePath: String,
    val importTime: Long = 0L,
    val isBuiltIn: Boolean = false,
    val thumbnailPath: String? = null,
    val lutSize: Int = 64
) {
    /**
     * Computed with no backing field, so serialization skips it; true only for entries not built
     * in.
     */
    val canManage: Boolean
        get() = !isBuiltIn
}
