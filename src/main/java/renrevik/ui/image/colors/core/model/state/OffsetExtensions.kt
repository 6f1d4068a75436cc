/*
 * Converts a Compose Offset into a SerializableOffset by copying its x and y.
 */
package renrevik.ui.image.colors.core.model.state

import androidx.compose.ui.geometry.Offset

internal fun Offset.toSerializable() = SerializableOffset(x, y)
