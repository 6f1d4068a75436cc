/*
 * The enum holds the routes as one flat set, with no parent links stored on the values.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

/** Panel navigation routes. */
enum class PanelRoute {
    L1Root, L2OpticalFlow, L2Sky, L3SkyAdjust, L2Effects,
    L3Loop, L3DispersionAdjust, L2Elements,
    L2Overlays, L2Beatloops, L2Ambient, L2CameraFx
}
