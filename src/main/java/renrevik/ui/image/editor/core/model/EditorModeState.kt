/*
 * Sealed marker type implemented by FilterModeState and NoneModeState as editor mode states.
 */
package renrevik.ui.image.editor.core.model

sealed interface EditorModeState
