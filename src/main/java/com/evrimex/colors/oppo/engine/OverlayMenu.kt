package com.evrimex.colors.oppo.engine

/**
 * 菜单控制接口
 */
interface OverlayMenu {

    /**
     * 显示菜单
     */
    fun showMenu(
        eventArray: FloatRect2,
        onShuffle: Supplier2,
        onOpenImageSelector: Supplier2,
        onCycleAnamorphic: Supplier2,
        onCloseApp: Supplier2
    )

    /**
     * 显示菜单
     */
    fun showMenu(
        eventArray: FloatRect2,
        onShuffle: Supplier2,
        onOpenImageSelector: Supplier2,
        onCycleAnamorphic: Supplier2,
        onCloseApp: Supplier2,
        onReturnToMainPage: Supplier2
    )

    /**
     * 隐藏菜单
     */
    fun hide()

    /**
     * 获取当前状态
     */
    val status: Visibility3
}
