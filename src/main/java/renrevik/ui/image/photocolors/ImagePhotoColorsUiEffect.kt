package renrevik.ui.image.photocolors

/**
 * 图片取色 UI 副作用接口（一次性消费）。
 */
sealed interface ImagePhotoColorsUiEffect {
    /** 显示提示消息 */
    data class ShowToast(
        val message: String,
    ) : ImagePhotoColorsUiEffect

    /** 启动相册选择器 */
    data object LaunchPhotoPicker : ImagePhotoColorsUiEffect
}
