/*
 * Lists the five brush modes; declaration order fixes each ordinal.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

enum class BrushMode { FREEZE, UNFREEZE, ARROW, ANCHOR, GEOMETRY }
