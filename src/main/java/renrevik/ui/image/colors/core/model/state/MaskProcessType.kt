/*
 * Models which kind of mask processing is selected: either none, or one of five categories that
 * each supply a display title and an icon. Every variant is a serializable singleton, so a
 * selection can be saved and restored as state. The entries list gives a fixed order for listing
 * the categories and leaves None out.
 */
package renrevik.ui.image.colors.core.model.state

import com.evrimex.colors.oppo.engine.AttenuateUtil
import com.evrimex.colors.oppo.engine.BitmapConverter
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils
import androidx.compose.ui.graphics.vector.ImageVector
import com.evrimex.colors.oppo.engine.LottieCompositionUtils
import com.evrimex.colors.oppo.engine.transmittanceNode
import kotlinx.serialization.Serializable

/**
 * None sits beside Type rather than inside it, so it has no title or icon and is never part of
 * entries.
 */
@Serializable
sealed interface MaskProcessType {

    @Serializable
    data object None : MaskProcessType

    @Serializable
    sealed class Type : MaskProcessType {

        abstract val title: String
        abstract val imageVector: ImageVector

        companion object {
            /**
             * Built on first access and then cached. Its order is the order callers get, and a new
             * Type object must be added here to be listed.
             */
            val entries: List<Type> by lazy { listOf(
                Lightness,
                Color,
                ColorGrading,
                Effects,
                Detail,
            ) }
        }

        @Serializable
        data object Lightness : Type() {
            /**
             * Both title and icon are getters, so the icon function is called again on every read
             * and nothing is stored in the object.
             */
            override val title: String
                get() = "亮度"
            override val imageVector: ImageVector
                get() = AttenuateUtil.anamorphicFrame()
        }

        @Serializable
        data object Color : Type() {
            override val title: String
                get() = "颜色"
            override val imageVector: ImageVector
                get() = ComposeGraphicsUtils.anamorphicHolder()
        }

        @Serializable
        data object ColorGrading : Type() {
            override val title: String
                get() = "分级"
            override val imageVector: ImageVector
                get() = LottieCompositionUtils.anamorphicModifier()
        }

        @Serializable
        data object Effects : Type() {
            override val title: String
                get() = "效果"
            override val imageVector: ImageVector
                get() = transmittanceNode.anamorphicKernel()
        }

        @Serializable
        data object Detail : Type() {
            override val title: String
                get() = "细节"
            override val imageVector: ImageVector
                get() = BitmapConverter.anamorphicRaster()
        }

    }

}
