/*
 * Pairs a named LookupFilter with a blend alpha that defaults to 1.
 */
package renrevik.ui.image.editor.core.model

import com.evrimex.colors.oppo.engine.LookupFilter

data class BlendFilterValue(
    val name: String,
    val alpha: Float = 1f,
    val nativeFilter: LookupFilter,
)
