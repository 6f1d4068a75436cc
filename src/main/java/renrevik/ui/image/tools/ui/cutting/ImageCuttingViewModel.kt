/*
 * Backs an image-cutting screen. On creation it loads the image at imageUrl on a background
 * dispatcher and starts a snap-calculation job. The user's gesture transform (scale, rotation and
 * packed offset) and the measured box, image and grid sizes are kept in Compose snapshot state.
 * onTransformUpdated folds each gesture step into that state. calculateSnapTarget compares the
 * transformed image with the counter-rotated grid and returns an offset and scale that make the
 * image cover the grid, or null when no change is needed. performCutting launches a CuttingTask
 * with the chosen compress format and quality.
 */
package renrevik.ui.image.tools.ui.cutting

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.SnapCalculationTask
import com.evrimex.colors.oppo.engine.ImageIoTask
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.SizeMath
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.SnapTarget
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.AngleHolder
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.ChannelSenderKt
import com.evrimex.colors.oppo.engine.Matrix4
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.FieldFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CuttingStatuses
import com.evrimex.colors.oppo.engine.CuttingStatus
import com.evrimex.colors.oppo.engine.CuttingTask
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.StateFactory2
import com.evrimex.colors.oppo.engine.shared

class ImageCuttingViewModel(
    private val imageUrl: Uri,
    @JvmField val context: Context
) : ViewModel() {

    // --- UI 进程与任务阶段信号总线 ---
    @JvmField
    val _processStatus: StateHolderFlow<CameraCallbacks> = MutableStateFlow<CameraCallbacks>(IdleState.INSTANCE)
    /**
     * Read-only view of the process status; only this class writes it, for example when
     * dismissProcessDialog returns it to IdleState.
     */
    val processStatus: ValueHolder5<CameraCallbacks> = ContextFactories.readOnly(_processStatus as MutableStateFlow<CameraCallbacks>)

    @JvmField
    val _downloaded: StateHolderFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read-only flag; resetDownloadState sets it back to false.
     */
    val downloaded: ValueHolder5<Boolean> = ContextFactories.readOnly(_downloaded as MutableStateFlow<Boolean>)

    // --- 输出列表容器 ---
    val cutResultBitmaps = SnapshotStateList<Bitmap>()

    // --- 切图状态 ---
    private val cuttingStatusState = StateFactory2.stateOf<CuttingStatus>(CuttingStatuses.initial)
    /**
     * Backed by snapshot state, so composables that read it recompose when it is assigned.
     */
    var cuttingStatus: CuttingStatus
        get() = cuttingStatusState.value
        set(value) {
            cuttingStatusState.value = value
        }

    // --- 尺寸、偏移与变换参数（尺寸与偏移以长整型打包存储） ---
    private val boxSizeState = StateFactory2.stateOf(IntSize(0L))
    /**
     * Width sits in the high 32 bits and height in the low 32 bits, as in IntSize.packed; 0 means
     * 0×0.
     */
    var boxSize: Long
        get() = boxSizeState.value.packed
        set(value) {
            boxSizeState.value = IntSize(value)
        }

    private val imageOriginSizeState = StateFactory2.stateOf(IntSize(0L))
    var imageOriginSize: Long
        get() = imageOriginSizeState.value.packed
        set(value) {
            imageOriginSizeState.value = IntSize(value)
        }

    private val gridSizeState = StateFactory2.stateOf(IntSize(0L))
    var gridSize: Long
        get() = gridSizeState.value.packed
        set(value) {
            gridSizeState.value = IntSize(value)
        }

    private val imageSizeState = StateFactory2.stateOf(IntSize(0L))
    /**
     * Together with gridSize, a value of 0 makes calculateSnapTarget return null, so no snapping
     * happens before both sizes are set.
     */
    var imageSize: Long
        get() = imageSizeState.value.packed
        set(value) {
            imageSizeState.value = IntSize(value)
        }

    private val offsetState = StateFactory2.stateOf(Offset(0L))
    /**
     * The x float bits are in the high 32 bits and the y float bits in the low 32 bits;
     * calculateSnapTarget unpacks them with Float.fromBits.
     */
    var offset: Long
        get() = offsetState.value.packed
        set(value) {
            FieldFormatter.storeOffset(value, offsetState)
        }

    private val rotationState: FloatProperty2 = AngleHolder(0.0f)
    /**
     * The rotation is applied negated to the grid in calculateSnapTarget, never to the image
     * bounds.
     */
    var rotation: Float
        get() = (rotationState as AngleHolder).readFloat()
        set(value) {
            (rotationState as AngleHolder).writeFloat(value)
        }

    private val scaleState: FloatProperty2 = AngleHolder(1.0f)
    /**
     * Starts at 1, so the image begins unscaled; gestures multiply it.
     */
    var scale: Float
        get() = (scaleState as AngleHolder).readFloat()
        set(value) {
            (scaleState as AngleHolder).writeFloat(value)
        }

    private var isTransformInProgress = false

    // 复用的计算矩阵
    private val cuttingMatrix = Matrix4.create()
    /**
     * Holds the running snap job so that startCalculation can cancel it before starting a new one.
     */
    private var calculationJob: Job? = null

    /**
     * Returns the status to IdleState, whatever it was.
     */
    fun dismissProcessDialog() {
        (_processStatus as MutableStateFlow<CameraCallbacks>).replaceState(null, IdleState.INSTANCE)
    }

    /**
     * Both jobs are launched from the constructor, so they begin as soon as the view model exists.
     */
    init {
        loadImage(imageUrl)
        startCalculation()
    }

    private fun loadImage(uri: Uri) {
        val scope = viewModelScope
        CoroutineBuilders.launchJob(scope, IoDispatcher.shared, null, ImageIoTask(this, uri, null, 20.toByte()), 2)
    }

    /**
     * Cancelling first means that repeated calls never leave an earlier job from this method
     * running beside the new one.
     */
    private fun startCalculation() {
        calculationJob?.cancel(null)
        calculationJob = CoroutineBuilders.launchJob(viewModelScope, null, null,
            SnapCalculationTask(this, null, 28.toByte()), 3)
    }

    // 判断 receiver 是否为有效矩形且完整包含 rect
    private fun include(receiver: Rect, rect: Rect): Boolean {
        // Example: receiver (0,0,100,100) contains rect (10,10,90,90); if the receiver is empty
        // (left == right), the result is false.
        return receiver.left < receiver.right &&
                receiver.top < receiver.bottom &&
                receiver.left <= rect.left &&
                receiver.top <= rect.top &&
                receiver.right >= rect.right &&
                receiver.bottom >= rect.bottom
    }

    fun calculateSnapTarget(): SnapTarget? {
        // Returns null until both the image size and the grid size are nonzero.
        if (!IntSize.isEqual(imageSize, 0L) && !IntSize.isEqual(gridSize, 0L)) {
            val imageRect = SizeMath.toRect(ChannelSenderKt.toRectSize(imageSize))
            val gridRect = SizeMath.toRect(ChannelSenderKt.toRectSize(gridSize))
            // 以中心点为原点：两个坐标分量的符号位同时翻转
            val centeredImageRect = imageRect.translate(imageRect.center() xor (Long.MIN_VALUE or 0x80000000L))
            // Example: a 100×60 rect at (0,0) has center (50,30); translating by the negated
            // center gives (-50,-30,50,30).
            val centeredGridRect = gridRect.translate(gridRect.center() xor (Long.MIN_VALUE or 0x80000000L))

            // --- 图片经缩放与平移后的边界 ---
            Matrix4.reset(cuttingMatrix)
            // cuttingMatrix is shared across all calculations, so it is reset before each use;
            // otherwise transforms from earlier steps would pile up.
            Matrix4.scale(cuttingMatrix, scale, scale, 4)
            Matrix4.translate(
                cuttingMatrix,
                Float.fromBits((offset shr 32).toInt()),
                Float.fromBits((offset and 0xffffffffL).toInt())
            )
            val imageBounds = Matrix4.mapRect(cuttingMatrix, centeredImageRect)
            // --- 网格经反向旋转后的边界 ---
            Matrix4.reset(cuttingMatrix)
            // Rotating the grid by -rotation lets it be compared with image bounds that carry no
            // rotation.
            Matrix4.rotate(cuttingMatrix, -rotation)
            val gridBounds = Matrix4.mapRect(cuttingMatrix, centeredGridRect)
            // When the image already covers the grid, this block is skipped and the method returns
            // null.
            if (!include(imageBounds, gridBounds)) {
                val gridCenter = gridBounds.center()
                val gridBottom = gridBounds.bottom
                val gridTop = gridBounds.top
                val gridRight = gridBounds.right
                val gridLeft = gridBounds.left
                val imageCenter = imageBounds.center()
                val imageBottom = imageBounds.bottom
                val imageTop = imageBounds.top
                val imageRight = imageBounds.right
                val imageLeft = imageBounds.left
                // The shift that would put the image center onto the grid center, used only to
                // test whether translation alone can achieve coverage.
                val centerDelta = Offset.subtract(gridCenter, imageCenter)
                Matrix4.reset(cuttingMatrix)
                Matrix4.translate(
                    cuttingMatrix,
                    Float.fromBits((centerDelta shr 32).toInt()),
                    Float.fromBits((centerDelta and 0xffffffffL).toInt())
                )
                // If the centered image covers the grid, the current scale is large enough and
                // only the offset changes.
                val fitsAfterCentering = include(Matrix4.mapRect(cuttingMatrix, imageBounds), gridBounds)
                var deltaY = 0.0f
                if (fitsAfterCentering) {
                    // 居中后即可覆盖网格：只需平移
                    val deltaX = (if (imageLeft > gridLeft) gridLeft - imageLeft
                        else if (imageRight < gridRight) gridRight - imageRight
                        else 0.0f) / scale
                    // The top gap is checked before the bottom gap; when the image covers neither
                    // edge, the top one wins.
                    if (imageTop > gridTop) {
                        deltaY = gridTop - imageTop
                    } else if (imageBottom < gridBottom) {
                        deltaY = gridBottom - imageBottom
                    }
                    val scaledDeltaY = deltaY / scale
                    val target = Offset.add(
                        offset,
                        deltaX.toRawBits().toLong() shl 32 or (scaledDeltaY.toRawBits().toLong() and 0xffffffffL)
                    )
                    // The scale is kept; only the offset moves.
                    return SnapTarget(target, scale)
                }
                // 需要放大图片才能覆盖网格
                val scaleMin = maxOf(
                    (gridRight - gridLeft) / (imageRight - imageLeft),
                    (gridBottom - gridTop) / (imageBottom - imageTop)
                )
                // scaleMin takes the larger of the width and height ratios so that both dimensions
                // cover the grid. Example: grid 300×200 and image 200×250 give max(1.5, 0.8) =
                // 1.5.
                val imageCenterBefore = imageBounds.center()
                Matrix4.reset(cuttingMatrix)
                Matrix4.scale(cuttingMatrix, scaleMin, scaleMin, 4)
                // Edge gaps below are measured from these scaled bounds.
                val delta = Matrix4.mapRect(cuttingMatrix, imageBounds)
                Matrix4.reset(cuttingMatrix)
                Matrix4.translate(
                    cuttingMatrix,
                    Float.fromBits((imageCenterBefore shr 32).toInt())
                            - Float.fromBits((delta.center() shr 32).toInt()),
                    Float.fromBits((imageCenterBefore and 0xffffffffL).toInt())
                            - Float.fromBits((delta.center() and 0xffffffffL).toInt())
                )
                // The gesture scale is multiplied by scaleMin, so the zoom is relative to the
                // current scale.
                val newScale = scale * scaleMin
                val scaledLeft = delta.left
                val shiftX: Float
                if (scaledLeft > gridLeft) {
                    shiftX = gridLeft - scaledLeft
                } else {
                    val scaledRight = delta.right
                    shiftX = if (scaledRight < gridRight) gridRight - scaledRight else 0.0f
                }
                // The gap is divided by the new scale, because that scale will apply once the
                // target is used.
                val deltaX = shiftX / newScale
                val scaledTop = delta.top
                if (scaledTop > gridTop) {
                    deltaY = gridTop - scaledTop
                } else {
                    val scaledBottom = delta.bottom
                    if (scaledBottom < gridBottom) {
                        deltaY = gridBottom - scaledBottom
                    }
                }
                val scaledDeltaY = deltaY / newScale
                val target = Offset.add(
                    offset,
                    deltaX.toRawBits().toLong() shl 32 or (scaledDeltaY.toRawBits().toLong() and 0xffffffffL)
                )
                return SnapTarget(target, newScale)
            }
        }
        // Also reached when the image already covers the grid.
        return null
    }

    fun onTransformUpdated(zoomChange: Float, offsetChange: Long, rotationChange: Float) {
        // Scale is updated first, so the offset step below is multiplied by the new scale.
        // Example: scale 1, zoomChange 2 and offsetChange (3,4) give scale 2 and an offset
        // increase of (6,8).
        scale = scale * zoomChange
        rotation = rotation + rotationChange
        offset = Offset.add(
            offset,
            Offset.multiply(scale, offsetChange)
        )

        // 标记正在变换
        isTransformInProgress = true
    }

    fun onTransformStopped() {
        isTransformInProgress = false
    }

    /**
     * The task reads the image again from imageUrl, with the given compress format and quality.
     */
    fun performCutting(format: Bitmap.CompressFormat, quality: Int) {
        val imageUrl = this.imageUrl
        val scope = viewModelScope
        CoroutineBuilders.launchJob(scope, IoDispatcher.shared, null, CuttingTask(this, imageUrl, format, quality, null), 2)
    }

    fun resetDownloadState() {
        (_downloaded as MutableStateFlow<Boolean>).replaceState(null, false)
    }

    interface Factory {

    }
}
