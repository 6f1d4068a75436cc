package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * The kind of mask a new local adjustment layer starts from: a generated segmentation (subject,
 * background, sky), a colour or luminance range, a linear or radial gradient, or a hand-drawn
 * mask. Serialized polymorphically by class name, so renaming a subtype breaks stored values.
 */
@Serializable
sealed interface MaskTypeEvent {

    /** The subject (主体), cut out by segmentation. */
    @Serializable
    data object GenerateProspect : MaskTypeEvent

    /** The background (背景): the inverse of the subject. */
    @Serializable
    data object GenerateBackground : MaskTypeEvent

    /** The sky (天空), found by segmentation. */
    @Serializable
    data object GenerateSky : MaskTypeEvent

    /** The pixels whose colour lies in a picked range. */
    @Serializable
    data object GenerateColorRange : MaskTypeEvent

    /** The pixels whose luminance lies in a chosen range. */
    @Serializable
    data object GenerateLuminance : MaskTypeEvent

    /** A linear gradient between a start and an end point. */
    @Serializable
    data object GradientLinear : MaskTypeEvent

    /** A radial (elliptical) gradient around a centre. */
    @Serializable
    data object GradientRadial : MaskTypeEvent

    /** A mask painted with the brush. */
    @Serializable
    data object SegmentationDrawMask : MaskTypeEvent
}
