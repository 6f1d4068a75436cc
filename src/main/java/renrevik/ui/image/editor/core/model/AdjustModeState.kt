/*
 * Holds adjust-mode state: filters, a selected index starting at -1, and a ranged value.
 */
package renrevik.ui.image.editor.core.model

data class AdjustModeState(
    val adjustFilters: List<AdjustFilter> = emptyList(),
    val adjustIndex: Int = -1,
    val adjustValue: Float = 0.5f,
    val adjustValueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) : EditorModeState
