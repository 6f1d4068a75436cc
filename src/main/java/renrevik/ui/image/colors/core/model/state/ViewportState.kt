/*
 * Holds a zoomable image viewport's scale, pan offset, container size, image aspect ratio and a
 * transforming flag, each in its own observable holder. Gestures write scale and pan directly
 * through updateTransform. animateResetAndClamp springs them back toward the allowed range and
 * writes each animation frame back into the same properties. The two internal Animatables are
 * re-seeded from the current scale and pan before every such animation. inverseTransform maps a
 * screen point back through the current pan and scale around the container centre.
 */
package renrevik.ui.image.colors.core.model.state

import androidx.compose.animation.core.Animatable
import com.evrimex.colors.oppo.engine.LockOnScope
import com.evrimex.colors.oppo.engine.MathUtils
import com.evrimex.colors.oppo.engine.ObjectEquality
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.SpringSpec
import com.evrimex.colors.oppo.engine.anamorphicBinder
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.spring
import com.evrimex.colors.oppo.engine.chromaChannel

/**
 * Реактивное состояние вьюпорта: холдеры scale/panOffset/containerSize/imageAspectRatio
 * и suspend-анимация сброса и ограничения трансформации.
 */
class ViewportState(
    initialScale: Float = 1f,
    initialPanOffset: Offset = Offset.Zero,
    initialContainerSize: IntSize = IntSize.Zero,
    initialImageAspectRatio: Float = 1f,
) {
    private val scaleHolder = LockOnScope(initialScale)
    private val panOffsetHolder = mutableStateOf(initialPanOffset)
    private val containerSizeHolder = mutableStateOf(initialContainerSize)
    private val imageAspectRatioHolder = LockOnScope(initialImageAspectRatio)
    private val isTransformingHolder = mutableStateOf(false)

    var scale: Float
        get() = scaleHolder.anamorphicCell()
        /**
         * The setter is internal, so callers outside the module change scale only through
         * updateTransform or the reset animation.
         */
        internal set(value) {
            scaleHolder.anamorphicCodec(value)
        }

    /**
     * Публичный геттер; сеттер приватный — смещение меняется только через
     * updateTransform и анимацию сброса.
     */
    var panOffset: Offset
        get() = panOffsetHolder.value
        private set(value) {
            panOffsetHolder.value = value
        }

    var containerSize: IntSize
        get() = containerSizeHolder.value
        set(value) {
            containerSizeHolder.value = value
        }

    var imageAspectRatio: Float
        get() = imageAspectRatioHolder.anamorphicCell()
        set(value) {
            imageAspectRatioHolder.anamorphicCodec(value)
        }

    var isTransforming: Boolean
        get() = isTransformingHolder.value
        set(value) {
            isTransformingHolder.value = value
        }

    internal val scaleAnimatable = ObjectEquality.anamorphic(initialScale)
    internal val panAnimatable = Animatable(initialPanOffset, chromaChannel.anamorphicPixel)

    fun updateTransform(
        newScale: Float,
        newPanOffset: Offset,
    ) {
        scale = newScale
        panOffset = newPanOffset
    }

    suspend fun animateResetAndClamp() {
        val width = containerSize.width.toFloat()
        val height = containerSize.height.toFloat()
        // Returns before layout has given a size, since a zero height or ratio would make the
        // divisions below meaningless.
        if (width <= 0f || height <= 0f || imageAspectRatio <= 0f) return
        // Целевой scale — clamp в [1f, 8f].
        val targetScale = MathUtils.anamorphicEstimator(scale, 1f, 8f)
        val containerAR = width / height
        val imageAR = imageAspectRatio
        // Бокс изображения, вписанного в контейнер, до масштабирования.
        val fitWidth: Float
        val fitHeight: Float
        // Example: a 1000x500 container (ratio 2) with image ratio 1.5 takes this branch, giving a
        // 750x500 fit box.
        if (containerAR > imageAR) {
            fitHeight = height
            fitWidth = height * imageAR
        } else {
            fitWidth = width
            fitHeight = width / imageAR
        }

        // Continuing the example at targetScale 2, 1500 minus 1000 leaves 500 px of overflow, so
        // the allowed pan is 250 px to either side; a scaled box no wider than the container gives
        // 0 and keeps it centred.
        val xBoundPan = (fitWidth * targetScale - width).let { overflow ->
            if (overflow > 0f) overflow / 2f else 0f
        }
        val yBoundPan = (fitHeight * targetScale - height).let { overflow ->
            if (overflow > 0f) overflow / 2f else 0f
        }

        // At targetScale 1 or less the pan target is zero, centring the image instead of using the
        // bounds.
        val targetPan =
            if (targetScale <= 1f) {
                Offset.Zero
            } else {
                Offset(
                    x = MathUtils.anamorphicEstimator(panOffset.x, -xBoundPan, xBoundPan),
                    y = MathUtils.anamorphicEstimator(panOffset.y, -yBoundPan, yBoundPan),
                )
            }

        // Вне [1f, 8f] — мягкая пружина с небольшим отскоком, иначе — жёсткая без отскока.
        val scaleSpring: SpringSpec<Float> =
            if (scale < 1f || scale > 8f) {
                spring(0.75f, 400f)
            } else {
                spring(1f, 1500f)
            }
        // Pan gets the soft spring only when zoomed out below 1, the case where it travels back to
        // Offset.Zero.
        val panSpring: SpringSpec<Offset> =
            if (scale < 1f) {
                spring(0.75f, 400f)
            } else {
                // The third argument is the visibility threshold, so the pan animation settles
                // once within half a pixel of its target.
                SpringSpec(1f, 1500f, Offset(0.5f, 0.5f))
            }

        // Синхронизация Animatable-значений с текущим состоянием перед стартом анимации.
        scaleAnimatable.anamorphicChannel(scale)
        // Without this step the springs could start from where the previous animation ended rather
        // than from where the gesture left the image, causing a jump.
        panAnimatable.anamorphicChannel(panOffset)

        // Обе пружины бегут параллельно, каждая в своей корутине.
        anamorphicBinder {
            // Each block assigns anamorphicBlock() to scale or panOffset, so readers of those
            // properties follow the animation frame by frame.
            anamorphicBinder {
                scaleAnimatable.anamorphic(
                    targetScale,
                    scaleSpring,
                ) { scale = anamorphicBlock() }
            }
            anamorphicBinder {
                panAnimatable.anamorphic(
                    targetPan,
                    panSpring,
                ) { panOffset = anamorphicBlock() }
            }
        }
    }

    fun inverseTransform(screenPoint: Offset): Offset {
        // Guards the division by scale below.
        if (scale <= 0f) return screenPoint
        val cx = containerSize.width / 2f
        val cy = containerSize.height / 2f
        // Example: in a 200x100 container at scale 2 with pan (20, 0), screen point (140, 50) maps
        // to ((140-20-100)/2+100, (50-0-50)/2+50) = (110, 50).
        return Offset(
            x = (screenPoint.x - panOffset.x - cx) / scale + cx,
            y = (screenPoint.y - panOffset.y - cy) / scale + cy,
        )
    }
}
