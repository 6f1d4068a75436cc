/*
 * Each white-balance preset pairs a display label with the camera2 CaptureRequest CONTROL_AWB_MODE
 * constant for that lighting condition.
 */
package renrevik.ui.image.editor.camera.model

import android.hardware.camera2.CaptureRequest

enum class WBMode(val label: String, val awbMode: Int) {
    Auto("自动", CaptureRequest.CONTROL_AWB_MODE_AUTO),
    Cloudy("阴天", CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT),
    Sunny("晴天", CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT),
    Incandescent("白炽灯", CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT),
    Fluorescent("荧光灯", CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT),
    Twilight("黄昏", CaptureRequest.CONTROL_AWB_MODE_TWILIGHT),
}
