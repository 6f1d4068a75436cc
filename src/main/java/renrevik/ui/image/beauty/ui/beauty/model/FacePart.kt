/*
 * Models the face-editing categories, each pairing a display name with one selected sub-part of
 * its own sub-part type. Each category's companion holds the ordered list of its sub-parts and a
 * default instance. That default's selection is the first entry of its list. The outer companion
 * gathers these defaults into entities. All properties are val, so another selection is a new
 * value, for example copy(sonPart = ...) on the data class.
 */
package renrevik.ui.image.beauty.ui.beauty.model

interface FacePart {
    val name: String
    /**
     * Each implementation overrides this with a narrower type, so a Shape can only hold a
     * FaceShapeSonPart and an Eye only an EyeSonPart.
     */
    val sonPart: SonPart

    interface SonPart {
        val name: String
        /**
         * A resource id, not a drawable; FaceProportionSonPart marks its implementation with
         * DrawableRes.
         */
        val icon: Int
    }

    /**
     * The default sonPart matches the first element of sonPartList below, so reordering that list
     * without changing this default makes the two disagree.
     */
    data class Proportion(
        override val name: String = "比例", override val sonPart: FaceProportionSonPart = FaceProportionSonPart.Forehead
    ) : FacePart {
        companion object {
            /**
             * The order here is the order in which the sub-parts are offered; the explicit type
             * argument keeps the list typed to this category's sub-parts.
             */
            val sonPartList = listOf<FaceProportionSonPart>(
                FaceProportionSonPart.Forehead,
                FaceProportionSonPart.Atrium,
                FaceProportionSonPart.Philtrum,
                FaceProportionSonPart.Chin,
                FaceProportionSonPart.ShortFace
            )
            /**
             * This companion uses DEFAULT while the other categories use default, so callers must
             * use the spelling of each class.
             */
            val DEFAULT = Proportion()
        }
    }

    data class Shape(
        override val name: String = "脸型", override val sonPart: FaceShapeSonPart = FaceShapeSonPart.FaceWidth,
    ) : FacePart {
        companion object {
            val sonPartList = listOf<FaceShapeSonPart>(
                FaceShapeSonPart.FaceWidth,
                FaceShapeSonPart.FaceSmall,
                FaceShapeSonPart.Fluency,
                FaceShapeSonPart.Temples,
                FaceShapeSonPart.Cheekbones,
                FaceShapeSonPart.ChinLength,
                FaceShapeSonPart.SharpChin,
                FaceShapeSonPart.VFace,
                FaceShapeSonPart.JawAngle,
                FaceShapeSonPart.Hairline
            )
            val default = Shape()
        }
    }

    data class Eye(
        override val name: String = "眼睛", override val sonPart: EyeSonPart = EyeSonPart.EyeSize,
    ) : FacePart {
        companion object {
            val sonPartList = listOf<EyeSonPart>(
                EyeSonPart.EyeSize,
                EyeSonPart.EyePosition,
                EyeSonPart.EyeHeight,
                EyeSonPart.EyeWidth,
                EyeSonPart.EyeDistance,
                EyeSonPart.IrisSize,
                EyeSonPart.LowerEyelid,
                EyeSonPart.EyeCornerLift,
                EyeSonPart.EyeTilt,
                EyeSonPart.InnerEyeCorner,
                EyeSonPart.OuterEyeCorner
            )
            /**
             * Unlike its siblings, this default declares its type explicitly; the value is the
             * same as Eye().
             */
            val default: Eye = Eye()
        }
    }

    data class EyeBrow(
        override val name: String = "眉毛", override val sonPart: EyeBrowSonPart = EyeBrowSonPart.EyebrowPosition,
    ) : FacePart {
        companion object {
            val sonPartList = listOf<EyeBrowSonPart>(
                EyeBrowSonPart.EyebrowPosition,
                EyeBrowSonPart.EyebrowHeight,
                EyeBrowSonPart.EyebrowWidth,
                EyeBrowSonPart.EyebrowDistance,
                EyeBrowSonPart.EyebrowInnerDistance,
                EyeBrowSonPart.EyebrowTilt,
                EyeBrowSonPart.EyebrowPeak,
            )
            val default = EyeBrow()
        }
    }

    data class Nose(
        override val name: String = "鼻子", override val sonPart: NoseSonPart = NoseSonPart.NoseSize,
    ) : FacePart {
        companion object {
            val sonPartList = listOf<NoseSonPart>(
                NoseSonPart.NoseSize,
                NoseSonPart.NosePosition,
                NoseSonPart.NoseWing,
                NoseSonPart.NoseBridge,
                NoseSonPart.NoseRidge,
                NoseSonPart.NoseTip
            )
            val default = Nose()
        }
    }

    data class Mouth(
        override val name: String = "嘴唇", override val sonPart: MouthSonPart = MouthSonPart.MouthSize,
    ) : FacePart {
        companion object {
            val sonPartList = listOf<MouthSonPart>(
                MouthSonPart.MouthSize,
                MouthSonPart.MouthWidth,
                MouthSonPart.MouthPosition,
                MouthSonPart.MouthTilt,
                MouthSonPart.MouthMove,
                MouthSonPart.MLip,
                MouthSonPart.MouthPlump,
                MouthSonPart.Smile,
                MouthSonPart.TeethWhitening
            )
            val default = Mouth()
        }
    }

    companion object {

        /**
         * EyeBrow comes before Eye here, unlike the declaration order above, and index 0 is
         * Proportion. Data class equality compares name and sonPart, so a copy with another
         * selection no longer equals its entry in this list.
         */
        val entities: List<FacePart> = listOf<FacePart>(
            Proportion.DEFAULT, Shape.default, EyeBrow.default, Eye.default, Nose.default, Mouth.default
        )
    }
}
