/*
 * Two-state toggle between showing and hiding the unedited image in the preview.
 */
package renrevik.ui.image.colors.core.model.state

/**
 * Whether the preview shows the original image instead of the edited one (while the compare
 * button is held). Not saved with the state.
 */
sealed interface OriginImageState {

    data object Show : OriginImageState

    data object Dismiss : OriginImageState
}
