package renrevik.ui.image.popoutgrid.model

/**
 * 画一格 · Side Effects
 */
sealed interface ImagePopoutGridEffect {
    /** 导航返回 */
    data object NavigateBack : ImagePopoutGridEffect

    /** 显示 Toast */
    data class ShowToast(val message: String) : ImagePopoutGridEffect

    /** 导出成功（导出数量） */
    data class ExportSuccess(val count: Int) : ImagePopoutGridEffect
}
