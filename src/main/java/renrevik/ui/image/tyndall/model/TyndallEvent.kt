/*
 * Declares the closed set of messages that describe every action the image-effect screen can
 * request: choosing a preset, tuning beam angle, spread, brightness, anchor, colour and rotation,
 * editing an erase mask with brush settings, undoing or redoing, comparing with the original,
 * exporting and dismissing notices. Because the interface is sealed, a `when` over it can be
 * checked as exhaustive, so adding a case forces every handler to deal with it. Events carry only
 * the values they need; some, such as the colour hex or export format and quality, fill defaults
 * at construction.
 */
package renrevik.ui.image.tyndall.model

import android.graphics.Bitmap
import renrevik.ui.image.tyndall.engine.ColorRGB
import renrevik.ui.image.tyndall.engine.Point2D
import renrevik.ui.image.tyndall.engine.TyndallPresetType
import renrevik.ui.image.tyndall.mask.EraseToolMode

// ============================================================
// 事件 Event - MVI 消息接口
// ============================================================

/** 所有用户/系统动作的统一入口 */
sealed interface TyndallEvent {

    // ===== 预设模式 =====

    /** 选择预设 */
    data class SelectPreset(val preset: TyndallPresetType) : TyndallEvent

    /** 将参数重置为当前预设 */
    data object ResetParamsToPreset : TyndallEvent

    // ===== 全局参数 =====

    /** 更新光束角度 */
    data class UpdateBeamAngle(val angleDeg: Float) : TyndallEvent

    /** 更新光束扩散角 */
    data class UpdateBeamSpread(val angleDeg: Float) : TyndallEvent

    /** 更新亮度 */
    data class UpdateBrightness(val brightness: Float) : TyndallEvent

    /** 更新光锚点 */
    data class UpdateLightAnchor(val anchor: Point2D) : TyndallEvent

    /** 更新光锚点归一化坐标 */
    data class UpdateLightAnchorNormalized(val normX: Float, val normY: Float) : TyndallEvent

    // ===== 光束颜色 =====

    /** 更新光束颜色（RGB）*/
    data class UpdateColor(val color: ColorRGB, val colorHex: String = color.toHex()) : TyndallEvent

    /** 更新光束颜色（Hex字符串输入）*/
    data class UpdateColorHex(val colorHex: String) : TyndallEvent

    // ===== 旋转 =====

    /** 更新旋转角度 */
    data class UpdateRotation(val rotationDeg: Float) : TyndallEvent

    // ===== 橡皮擦 - 笔刷参数 =====

    data class UpdateBrushSize(val sizeVp: Float) : TyndallEvent

    /** 更新笔刷硬度 */
    data class UpdateBrushHardness(val hardness: Int) : TyndallEvent

    /** 更新笔刷不透明度 */
    data class UpdateBrushOpacity(val opacity: Int) : TyndallEvent

    // ===== 区域选择模式 =====

    /** 选择擦除工具模式 */
    data class SelectBrushMode(val mode: EraseToolMode) : TyndallEvent

    /** 设置擦除工具模式 */
    data class SetBrushMode(val mode: EraseToolMode) : TyndallEvent

    /** 应用笔刷路径 */
    data class ApplyBrushStroke(val points: List<Point2D>) : TyndallEvent

    /** 切换智能主体选择 */
    data object ToggleSmartSubject : TyndallEvent

    /** 重置掩码 */
    data object ResetMask : TyndallEvent

    /** 反转掩码 */
    data object InvertMask : TyndallEvent

    // ===== 撤销/重做 =====

    data object Undo : TyndallEvent
    /**
     * Like Undo, this carries no payload; as a data object it is one instance with a generated
     * toString, so handlers match it by type alone.
     */
    data object Redo : TyndallEvent

    // ===== 对比 =====

    data class ToggleOriginalCompare(val isComparing: Boolean) : TyndallEvent

    // ===== 导出 =====

    data class ExportImage(
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        val quality: Int = 95
    ) : TyndallEvent

    // ===== 生命周期 =====

    data object DismissError : TyndallEvent
    /**
     * Has no fields, so which dialog state it clears is decided entirely by the handler.
     */
    data object DismissDialog : TyndallEvent
    /**
     * Also field-free; sending it twice is indistinguishable from sending it once.
     */
    data object DismissCelebrate : TyndallEvent

    /**
     * Holds no reference to what failed, so anything needed to repeat the action must already be
     * kept by the handler.
     */
    data object Retry : TyndallEvent
}
