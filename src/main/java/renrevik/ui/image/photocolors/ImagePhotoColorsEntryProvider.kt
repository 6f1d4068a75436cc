package renrevik.ui.image.photocolors

import com.evrimex.colors.oppo.engine.bk

/**
 * 图片取色 Screen 的入口提供。
 *
 * 将 ImagePhotoColorsScreen 注册到 PhotoColors 路由键。
 */
fun bk<Any>.imagePhotoColorsEntryProvider(back: () -> Unit) {
    // Binds the PhotoColors entry to this screen and hands `back` through unchanged.
    entry<ImagePhotoColorsEntries.PhotoColors> {
        ImagePhotoColorsScreen(back)
    }
}
