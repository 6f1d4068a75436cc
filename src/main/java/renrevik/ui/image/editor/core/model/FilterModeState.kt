/*
 * Filter-mode state: available categories, selected category and filter indices, intensity, the
 * active filter with its display name, and an optional preview bitmap.
 */
package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap

import com.evrimex.colors.oppo.engine.FilterCategory
import com.evrimex.colors.oppo.engine.GlFilter

data class FilterModeState(
    val filterCategories: List<FilterCategory> = emptyList(),
    val selectedCategoryIndex: Int = 0,
    val filterIndex: Int = 0,
    val filterIntensity: Float = 1f,
    val activeFilter: GlFilter? = null,
    val activeFilterName: String? = "原图",
    val previewBitmap: Bitmap? = null
) : EditorModeState
