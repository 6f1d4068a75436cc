/*
 * Holds the current settings of each beauty-editing tool as a closed set of immutable data
 * classes, each with a DEFAULT instance. The shared methods turn a state into a tool category
 * (asBeautyType) or a render mode (asBeautyMode), and report whether it differs from its DEFAULT
 * (changed). Since every subclass is a data class, changed relies on field-by-field equality, so
 * even a pending event or an isResizing flag counts as a change.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import java.util.Collections

sealed interface BeautyProcessType {

    data class None(
        val baking: Boolean = false,
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = None(baking = false)
        }
    }

    data class Whitening(
        val value: Float = 0f,
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = Whitening(value = 0f)
        }
    }

    data class Smoothing(
        val value: Float = 0f,
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = Smoothing(value = 0f)
        }
    }

    /**
     * faceParamsMap is keyed by Int, and its default holds one entry at key 0; maps compare by
     * content, so an equal new map still matches DEFAULT.
     */
    data class Face(
        val part: FacePart = FacePart.Proportion.DEFAULT,
        val faceParamsMap: Map<Int, FaceParams> = Collections.singletonMap(0, FaceParams.DEFAULT),
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = Face(
                part = FacePart.Proportion.DEFAULT,
                faceParamsMap = Collections.singletonMap(0, FaceParams.DEFAULT),
            )
        }
    }

    /**
     * DEFAULT leaves event null, so any non-null event makes changed() return true until the event
     * is cleared.
     */
    data class ManualWarp(
        val isResizing: Boolean = false,
        val warpRadius: Float = 160f,
        val mode: BeautyManualWarpMode = BeautyManualWarpMode.Classic,
        val event: ManualWarpEvent? = null,
    ) : BeautyProcessType {

        companion object {
            /**
             * The three modes are listed in a fixed order, apart from the enum-like type itself.
             */
            val modeEntities = listOf(
                BeautyManualWarpMode.Classic,
                BeautyManualWarpMode.Fast,
                BeautyManualWarpMode.Recover,
            )

            val DEFAULT = ManualWarp(
                isResizing = false,
                warpRadius = 160f,
                mode = BeautyManualWarpMode.Classic,
            )
        }
    }

    /**
     * The hex literal is above Int.MAX_VALUE and so is a Long, which is why toInt() is needed; it
     * wraps to a negative Int with the same bits.
     */
    data class HairColor(
        val color: Int = 0xff880000.toInt(),
        val intensity: Float = 0f,
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = HairColor(color = 0xff880000.toInt(), intensity = 0f)
        }
    }

    data class Wrinkle(
        val isResizing: Boolean = false,
        val isErasing: Boolean = false,
        val radius: Float = 50f,
        val event: WrinkleEvent? = null,
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = Wrinkle(
                isResizing = false,
                isErasing = false,
                radius = 50f,
            )
        }
    }

    data class Makeup(
        val subType: MakeupType = MakeupType.Lipstick,
        val makeupParamsMap: Map<Int, MakeupParams> = Collections.singletonMap(0, MakeupParams.DEFAULT),
    ) : BeautyProcessType {

        companion object {
            val DEFAULT = Makeup(subType = MakeupType.Lipstick, makeupParamsMap = Collections.singletonMap(0, MakeupParams.DEFAULT))
        }
    }

    /**
     * Returns null only for None; every other state maps to the category of the same name.
     */
    fun asBeautyType(): BeautyType? {
        return when (this) {
            is None -> null
            is Smoothing -> BeautyType.Smoothing
            is Face -> BeautyType.Face
            is ManualWarp -> BeautyType.ManualWarp
            is Whitening -> BeautyType.Whitening
            is HairColor -> BeautyType.HairColor
            is Wrinkle -> BeautyType.Wrinkle
            is Makeup -> BeautyType.Makeup
        }
    }

    /**
     * None passes baking as both arguments. For ManualWarp and Wrinkle, a null event is forwarded
     * as is.
     */
    fun asBeautyMode(faceIndex: Int = 0): BeautyMode {
        return when (this) {
            is None -> BeautyMode.None(this.baking, this.baking)
            is Whitening -> BeautyMode.Whitening(value)
            is Smoothing -> BeautyMode.Smoothing(value)
            is Face -> BeautyMode.Face(faceParamsMap)
            is ManualWarp -> BeautyMode.Manual(event = event)
            is HairColor -> BeautyMode.HairColor(color = color, intensity = intensity)
            is Wrinkle -> BeautyMode.Wrinkle(event = event, isErasing = isErasing)
            is Makeup -> BeautyMode.Makeup(makeupParamsMap)
        }
    }

    /**
     * Compares against the matching DEFAULT by equality. For example, Whitening(0f) returns false,
     * while Whitening(0.3f) returns true.
     */
    fun changed(): Boolean {
        return when (this) {
            is None -> this != None.DEFAULT
            is Whitening -> this != Whitening.DEFAULT
            is Smoothing -> this != Smoothing.DEFAULT
            is Face -> this != Face.DEFAULT
            is ManualWarp -> this != ManualWarp.DEFAULT
            is HairColor -> this != HairColor.DEFAULT
            is Wrinkle -> this != Wrinkle.DEFAULT
            is Makeup -> this != Makeup.DEFAULT
        }
    }
}
