/*
 * Names which global adjustment panel the editor shows, as a sealed hierarchy of serializable
 * singletons: None for no panel, and one Type object per panel, each with a fixed Chinese title.
 * Code that needs every panel iterates Type.entries rather than the sealed subclasses.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * The global adjustment panel that is open: none, or one [Type]. Serialized polymorphically by
 * class name, so renaming or moving a subtype breaks values stored earlier.
 */
@Serializable
sealed interface GlobalProcessType {

    /**
     * No panel open. None is not a Type, so it never appears in entries and has no title.
     */
    @Serializable
    data object None : GlobalProcessType

    /**
     * Sealed, so a when over Type must cover every panel; a new panel also has to be added to
     * entries, or it is left out of every list built from them.
     */
    @Serializable
    sealed class Type : GlobalProcessType {

        /**
         * The panel's name; the edit history keys its steps by it ("global_亮度").
         */
        abstract val title: String

        /**
         * Built on first use rather than in Type's static initializer: each object extends Type,
         * so building the list there could run while one of the objects is still being created and
         * store null in its place.
         */
        companion object {
            /**
             * Every panel, in the order the panel renderer handles them. The type selector lists
             * them in this order (less the ones it leaves out).
             */
            val entries: List<Type> by lazy { listOf(
                Presets,
                Lut,
                Curves,
                Hsl,
                Lightness,
                Color,
                Effects,
                FilmOptics,
                Vignette,
                Grain,
                Detail,
                LensBlur,
                ColorGrading,
                PointColor,
                Calibration,
            ) }
        }

        /** The preset list. */
        @Serializable
        data object Presets : Type() {
            /**
             * The title is a getter returning a constant, so it is not part of the serialized
             * form; changing the text changes the history keys of this panel.
             */
            override val title: String
                get() = "预设"
        }

        /** The LUT list. */
        @Serializable
        data object Lut : Type() {
            override val title: String
                get() = "LUT"
        }

        /** Tone curves; the history key adds the channel. */
        @Serializable
        data object Curves : Type() {
            override val title: String
                get() = "曲线"
        }

        /** Hue, saturation and lightness of the eight hue ranges. */
        @Serializable
        data object Hsl : Type() {
            /**
             * Two panels sharing a title would also share history keys, so each title must stay
             * distinct.
             */
            override val title: String
                get() = "混色"
        }

        /** Exposure, contrast and tones. */
        @Serializable
        data object Lightness : Type() {
            override val title: String
                get() = "亮度"
        }

        /** White balance, vibrance, saturation. */
        @Serializable
        data object Color : Type() {
            override val title: String
                get() = "颜色"
        }

        /** Texture, clarity, dehaze. */
        @Serializable
        data object Effects : Type() {
            override val title: String
                get() = "效果"
        }

        /** Film optics. */
        @Serializable
        data object FilmOptics : Type() {
            override val title: String
                get() = "胶片"
        }

        /** Vignette. */
        @Serializable
        data object Vignette : Type() {
            override val title: String
                get() = "晕影"
        }

        /** Grain. */
        @Serializable
        data object Grain : Type() {
            override val title: String
                get() = "颗粒"
        }

        /** Sharpening and noise reduction; the history key adds the group. */
        @Serializable
        data object Detail : Type() {
            override val title: String
                get() = "细节"
        }

        /** Lens blur. */
        @Serializable
        data object LensBlur : Type() {
            override val title: String
                get() = "模糊"
        }

        /** Colour grading wheels. */
        @Serializable
        data object ColorGrading : Type() {
            override val title: String
                get() = "分级"
        }

        /** Point colour. */
        @Serializable
        data object PointColor : Type() {
            override val title: String
                get() = "点选"
        }

        /** Calibration. */
        @Serializable
        data object Calibration : Type() {
            override val title: String
                get() = "校准"
        }
    }
}
