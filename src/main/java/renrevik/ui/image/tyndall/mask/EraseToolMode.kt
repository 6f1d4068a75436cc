package renrevik.ui.image.tyndall.mask

/**
 * 圖像區塊局部的掩碼編輯工具：橡皮擦模式。
 */
enum class EraseToolMode { NONE, ERASER, RESTORE }
