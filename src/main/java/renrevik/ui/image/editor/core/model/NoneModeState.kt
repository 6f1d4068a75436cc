/*
 * Singleton mode state, used as ImageEditorUiState's default modeState.
 */
package renrevik.ui.image.editor.core.model

data object NoneModeState : EditorModeState
