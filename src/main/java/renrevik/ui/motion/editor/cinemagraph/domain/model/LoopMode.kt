/*
 * Lists the three loop modes; their declaration order sets each ordinal.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

enum class LoopMode { BLEND, BOOMERANG, CIRCULAR }
