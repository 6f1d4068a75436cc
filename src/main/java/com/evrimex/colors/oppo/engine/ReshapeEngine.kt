package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.view.Surface
import renrevik.ui.image.body.reshape.engine.BodyToolMode

/**
 * 形变引擎. 每个操作都以 [Result] 返回结果.
 */
interface ReshapeEngine : AutoCloseable {
    /**
     * 初始化.
     */
    fun initialize(): Result<Unit>

    /**
     * 提交当前形变.
     */
    fun commitCurrentDeformation(): Result<Unit>

    /**
     * 设置画笔参数.
     *
     * @param size 画笔大小
     * @param hardness 硬度
     */
    fun setBrushParams(size: Float, hardness: Float): Result<Unit>

    /**
     * 设置绘制表面.
     *
     * @param surface 绘制表面
     * @param width 宽度
     * @param height 高度
     */
    fun setSurface(surface: Surface, width: Int, height: Int): Result<Unit>

    /**
     * 调整表面.
     * @param width 宽度
     * @param height 高度
     */
    fun resizeSurface(width: Int, height: Int): Result<Unit>

    /**
     * 更新变换
     * @param scale 缩放
     * @param offsetX 偏移
     * @param offsetY 偏移
     */
    fun updateTransform(scale: Float, offsetX: Float, offsetY: Float): Result<Unit>

    /**
     * 设置原图.
     * @param bitmap 原图
     */
    fun setBaseImage(bitmap: Bitmap): Result<Unit>

    /**
     * 触摸按下.
     * @param x x
     * @param y y
     */
    fun onTouchDown(x: Float, y: Float): Result<Unit>

    /**
     * 触摸移动.
     * @param x x
     * @param y y
     */
    fun onTouchMove(x: Float, y: Float): Result<Unit>

    /**
     * 触摸抬起.
     */
    fun onTouchUp(): Result<Unit>

    /**
     * 撤销.
     */
    fun undo(): Result<Unit>

    /**
     * 重做.
     */
    fun redo(): Result<Unit>

    /**
     * 重置.
     */
    fun reset(): Result<Unit>

    /**
     * 能否撤销
     */
    fun canUndo(): Result<Boolean>

    /**
     * 能否重做
     */
    fun canRedo(): Result<Boolean>

    /**
     * 请求渲染.
     */
    fun requestRender(): Result<Unit>

    /**
     * 导出位图.
     */
    fun exportBitmap(): Result<Bitmap>

    /**
     * 设置形变模式.
     * @param mode 模式
     */
    fun setReshapeMode(mode: BodyToolMode): Result<Unit>

    /**
     * Like every member here, failure comes back as a failed Result.
     */
    fun setComparing(comparing: Boolean): Result<Unit>

    /**
     * Takes a radius and strength for a circle centred at x, y.
     */
    fun applyBloatPinch(x: Float, y: Float, radius: Float, strength: Float): Result<Unit>

    /**
     * Unlike the bloat and restore calls, this takes no radius.
     */
    fun applyHeightStretch(x: Float, y: Float, strength: Float): Result<Unit>

    /**
     * One box: outer left and right edges, top and bottom, an inner left and right pair, and a
     * single strength.
     */
    fun applySymmetricSlimBox(
        outerLeftX: Float,
        topY: Float,
        outerRightX: Float,
        bottomY: Float,
        innerLeftX: Float,
        innerRightX: Float,
        strength: Float,
    ): Result<Unit>

    /**
     * isProtect picks which mask state is painted in the circle at x, y.
     */
    fun applyProtectMask(x: Float, y: Float, radius: Float, isProtect: Boolean): Result<Unit>

    fun applyRestoreMesh(x: Float, y: Float, radius: Float, strength: Float): Result<Unit>

    /**
     * Takes a radius and a mode flag, not the size and hardness used by setBrushParams.
     */
    fun setProtectBrushParams(radius: Float, isProtectMode: Boolean): Result<Unit>

    fun clearProtectMask(): Result<Unit>

    fun setShowProtectMask(show: Boolean): Result<Unit>
}
