/*
 * Lists the two cinemagraph editor tabs; CinemagraphUiState starts on OPTICAL_FLOW.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

enum class CinemagraphTab {
    OPTICAL_FLOW,
    ELEMENTS
}
