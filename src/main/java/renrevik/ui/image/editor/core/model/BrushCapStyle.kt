/*
 * Enumerates three brush cap styles, with ordinals 0 to 2 in declaration order.
 */
package renrevik.ui.image.editor.core.model

enum class BrushCapStyle { Round, Square, Flat }
