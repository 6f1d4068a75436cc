package renrevik.ui.motion.editor.cinemagraph.domain.model

import com.evrimex.colors.oppo.engine.Offset

/**
 * Wraps one Offset; equality and hashing follow that Offset's own equals.
 */
data class AnchorPoint(
    val offset: Offset
)
