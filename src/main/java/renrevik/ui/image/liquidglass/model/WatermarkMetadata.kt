/*
 * Holds the text for a camera-style watermark, with each text field paired with a show flag, and
 * can be stored through kotlinx.serialization; a call with no arguments fills in sample text.
 */
package renrevik.ui.image.liquidglass.model

import kotlinx.serialization.Serializable

/**
 * 相机EXIF元数据信息
 */
@Serializable
data class WatermarkMetadata(
    val deviceModel: String = "LIQUID GLASS CAMERA",
    val lensInfo: String = "24mm f/1.4",
    val exposureParams: String = "1/250s ISO 100 f/1.4",
    val captureTime: String = "2026.08.26 02:30",
    val location: String = "SHANGHAI",
    val customText: String = "LIQUID REFRACTION",
    // 显示开关
    val showDevice: Boolean = true,
    val showLens: Boolean = true,
    val showParams: Boolean = true,
    val showTime: Boolean = true,
    val showLocation: Boolean = false,
    val showLogo: Boolean = true
) {
    /**
     * EMPTY clears all six text fields but keeps the default show flags, so most flags stay true
     * while their text is empty.
     */
    companion object {
        // 空数据
        val EMPTY = WatermarkMetadata(
            deviceModel = "",
            lensInfo = "",
            exposureParams = "",
            captureTime = "",
            location = "",
            customText = ""
        )
    }
}
