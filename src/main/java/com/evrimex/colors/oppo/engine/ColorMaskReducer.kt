/*
 * Maps a mask-type event to the next color process: the three generate events keep the current
 * process, and the others build a mask process. The state is copied only when that process
 * changes.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent

fun ImageColorsUiState.reduceColorMask(event: MaskTypeEvent): ImageColorsUiState {
    val nextProcess = when (event) {
        is MaskTypeEvent.GenerateProspect,
        is MaskTypeEvent.GenerateBackground,
        is MaskTypeEvent.GenerateSky -> colorProcessType
        is MaskTypeEvent.SegmentationDrawMask -> ColorProcessType.Mask.SegmentationDrawMask()
        is MaskTypeEvent.GradientLinear,
        is MaskTypeEvent.GradientRadial -> ColorProcessType.Mask.Gradient(event)
        is MaskTypeEvent.GenerateColorRange -> ColorProcessType.Mask.ColorRange()
        is MaskTypeEvent.GenerateLuminance -> ColorProcessType.Mask.Luminance()
    }
    // When the two processes are equal, the receiver itself is returned rather than a copy.
    return if (nextProcess == colorProcessType) this else copy(colorProcessType = nextProcess)
}
