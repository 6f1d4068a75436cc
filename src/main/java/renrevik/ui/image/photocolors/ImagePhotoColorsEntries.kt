/*
 * Declares a serializable, parameterless navigation entry, which imagePhotoColorsEntryProvider
 * maps to ImagePhotoColorsScreen.
 */
package renrevik.ui.image.photocolors

import com.evrimex.colors.oppo.engine.NavEntries
import kotlinx.serialization.Serializable

/**
 * 图片取色 Screen 的入口对象（Entries）。
 */
object ImagePhotoColorsEntries {
    /**
     * 琉璃色盘路由入口（无参数）
     */
    @Serializable
    data object PhotoColors : NavEntries.Entry {
        /**
         * Constant key; a data object has a single instance, so this value never varies.
         */
        override val key: String = "image_photocolors_glass_palette"
        override val name: String = "琉璃色盘"
    }
}
