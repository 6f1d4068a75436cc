/*
 * Packs a dozen unrelated callbacks into one function object. The byte codec picks which branch
 * invoke runs, and five untyped slots carry whatever that branch needs. Constructors only store
 * values: two fix codec to a branch (11 and 8) and two take it as an argument. The caller must
 * therefore supply slots whose runtime types match the casts of the chosen branch, or invoke
 * throws a ClassCastException. The branches cover a clamped drag offset, slider handlers that pass
 * on copied UI state, lazy list content built on a measure scope, a GL render-state refresh, a
 * coroutine launch, and two draw routines, one for brush lines and one for an animated ring; every
 * branch except 1 returns Unit.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SweepGradient
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.sin
import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel
import renrevik.resource.text.FontPickerViewModel
import renrevik.ui.image.aigc.widget.DragStateSupport
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.LensBlurUiState
import renrevik.ui.image.colors.core.utils.formatIntParam
import renrevik.ui.image.editor.core.model.BrushLine
import renrevik.ui.image.editor.layers.model.UiMarkupLayer
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel
import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.graphics.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements UnaryFunction so one instance can be passed wherever a one-argument callback is
 * expected, while the type expected for the input changes with codec.
 */
class MultiCaseCallback : UnaryFunction<Any?, Any?> {

    /**
     * Branch selector read by invoke: values 0 to 11 reach their own cases, and any other value
     * falls through to the ring-drawing branch.
     */
    @JvmField
    val codec: Byte
    /**
     * The five slots are typed Any? and reinterpreted per branch, so the same field may hold a
     * HapticFeedback, a list, a Uri or a state holder depending on codec.
     */
    @JvmField
    val collector: Any?
    @JvmField
    val estimator: Any?
    @JvmField
    val factor: Any?
    @JvmField
    val detector: Any?
    @JvmField
    val engine: Any?

    constructor(
        collector: Uri?,
        estimator: ValueHolder4<*>?,
        factor: MetadataEditorViewModel?,
        detector: ValueSetter?,
        engine: ValueSetter?
    ) {
        // Fixed to branch 11, the metadata list, so these parameter types line up with that
        // branch's casts.
        codec = 11
        this.collector = collector
        this.estimator = estimator
        this.factor = factor
        this.detector = detector
        this.engine = engine
    }

    /**
     * General constructor where the caller picks the branch; it differs from the next one only in
     * parameter order and in requiring detector to be a ValueSetter, and both store every slot
     * unchanged.
     */
    constructor(collector: Any?, engine: Any?, estimator: Any?, factor: Any?, detector: ValueSetter?, codec: Byte) {
        this.codec = codec
        this.collector = collector
        this.engine = engine
        this.estimator = estimator
        this.factor = factor
        this.detector = detector
    }

    constructor(collector: Any?, detector: Any?, engine: Any?, estimator: Any?, factor: Any?, codec: Byte) {
        this.codec = codec
        this.collector = collector
        this.detector = detector
        this.engine = engine
        this.estimator = estimator
        this.factor = factor
    }

    constructor(
        engine: List<*>?,
        estimator: UiMarkupLayer?,
        collector: HapticFeedback?,
        factor: UnaryFunction<*, *>?,
        detector: ValueSetter?
    ) {
        // Fixed to branch 8, layer opacity: engine is the layer list searched by id and estimator
        // is the layer being edited.
        codec = 8
        this.engine = engine
        this.estimator = estimator
        this.collector = collector
        this.factor = factor
        this.detector = detector
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The branch decides both how each slot is cast and what type input must have.
        when (codec.toInt()) {
            0 -> {
                val collector = this.collector as HapticFeedback
                val detector = this.detector as ValueSetter
                val engine = this.engine as ValueSetter
                val estimator = this.estimator as IntegerValueSource
                val factor = this.factor as IntegerValueSource
                val delta = input as Float
                // On the first delta of a drag the flag in detector is still unset, so detector
                // and engine are both set to true and one haptic pulse fires; later deltas of the
                // same drag skip this block.
                if (!DragStateSupport.isFlagSet(detector)) {
                    detector.setValue(true)
                    engine.setValue(true)
                    collector.performHapticFeedback(HapticConstants(0))
                }
                // Add the delta to the stored offset, clamped between the lower bound and 0
                val current = (estimator as IntegerValueHolder).intValue()
                // Example: with a stored value of -40 and a delta of -20f, newValue is -60; if
                // factor holds -50 the stored result becomes -50, while a delta of +60f gives 20,
                // which is clamped to 0.
                val newValue = MathUtils.floatToInt(delta) + current
                val clamped = if (newValue > 0) {
                    0
                } else {
                    val lower = factor as IntegerValueHolder
                    if (newValue < lower.intValue()) lower.intValue() else newValue
                }
                // The clamped value goes back into the same holder it was read from, so successive
                // deltas accumulate.
                DragStateSupport.storeInt(clamped, estimator)
                return Unit
            }

            1 -> {
                // Forwards all five slots together with the incoming LegacyTextInputMethodRequest
                // to a static helper on the adapter type and returns whatever it produces; nothing
                // is changed here.
                return AndroidLegacyPlatformTextInputServiceAdapter.anamorphic(
                    this.collector as EditingValue,
                    this.detector as AndroidLegacyPlatformTextInputServiceAdapter,
                    this.engine as InputEventSink,
                    this.estimator as UnaryFunction<Any?, Any?>,
                    this.factor as UnaryFunction<Any?, Any?>,
                    input as LegacyTextInputMethodRequest
                )
            }

            2 -> {
                val collector = this.collector as List<BrushLine>
                val detector = this.detector as Paint
                val engine = this.engine as Paint
                val estimator = this.estimator as Paint
                val factor = this.factor as CornerPathEffect
                val scope = input as DrawScope
                val w = scope.size.width.toInt()
                val h = scope.size.height.toInt()
                // An area with zero or negative width or height skips drawing before the native
                // canvas is fetched.
                if (w <= 0 || h <= 0) return Unit
                // Lines are drawn in list order, so later lines paint over earlier ones; the three
                // paints and the corner effect are shared by every line.
                NativeCanvasAccess.nativeCanvas(scope.drawContext.canvas).also { canvas ->
                    collector.forEach { line ->
                        BrushLineRenderer.drawLine(canvas, line, detector, engine, estimator, factor)
                    }
                }
                return Unit
            }

            3 -> {
                val collector = this.collector as UnaryFunction<Any?, Any?>
                val engine = this.engine as UnaryFunction<Any?, Any?>
                val estimator = this.estimator as UnaryFunction<Any?, Any?>
                val factor = this.factor as ColorGradingUiState
                val detector = this.detector as ValueSetter
                val value = input as Float
                // Order: mark the active control as Balance, signal an adjustment in progress,
                // post the label with the formatted value, then pass a copy of the grading state
                // with the new balance to estimator; the state held in factor is not modified.
                detector.setValue("Balance")
                collector.invoke(true)
                LabelNotifier.post("平衡: ", formatIntParam(value), engine)
                estimator.invoke(factor.copy(balance = value))
                return Unit
            }

            4 -> {
                val collector = this.collector as List<*>
                val detector = this.detector as ValueSetter
                val engine = this.engine as ValueSetter
                val estimator = this.estimator as PackedColor
                val factor = this.factor as UnaryFunction<Any?, Any?>
                val scope = input as MeasureScope2
                // A single header item built from the two setters is added first, then one row per
                // element of collector.
                val packet = HeaderContent(detector, engine)
                MeasureScope2.addItem(scope, null, TrackedLambda(138097301, true, packet), 3)
                val size = collector.size
                // The null argument to addItems is the slot that branch 11 fills with an item key,
                // so these rows get none.
                val itemType = ListItemType(collector, 10.toByte())
                val content = RowItemContent(1.toByte(), factor, estimator, detector, collector)
                val unit = TrackedLambda(802480018, true, content)
                (scope as ItemIntervalScope).addItems(size, null, itemType, unit)
                return Unit
            }

            5 -> {
                val collector = this.collector as GlRenderState
                val detector = this.detector as List<*>?
                val engine = this.engine as BatchRequest
                val estimator = this.estimator as Bitmap?
                val factor = this.factor as Bitmap?
                val view = input as GLSurfaceView
                // floatParams is replaced on every call and becomes null when no list is given,
                // rather than keeping the previous array.
                collector.floatParams = if (detector != null) FloatListConverter.toFloatArray(detector) else null
                collector.filter = engine
                // The source bitmap is compared by equality and only a change sets sourceChanged,
                // so repeated calls with the same bitmap leave the flag untouched.
                if (!Intrinsics.areEqual(collector.sourceBitmap, estimator)) {
                    collector.sourceBitmap = estimator
                    collector.sourceChanged = true
                }
                // The mask is compared by identity instead; any different instance, including a
                // switch to null, rebuilds the mask texture.
                if (collector.maskBitmap !== factor) {
                    collector.maskBitmap = factor
                    // Delete the texture of the previous mask before creating a new one
                    val oldTex = collector.maskTextureId
                    // Zero means no texture, so nothing is deleted for the first mask, and the id
                    // is reset to 0 before createMaskTexture runs.
                    if (oldTex != 0) {
                        GLES20.glDeleteTextures(1, intArrayOf(oldTex), 0)
                        collector.maskTextureId = 0
                    }
                    collector.createMaskTexture()
                }
                // Rendering is requested only after all fields are updated, so the requested frame
                // sees the new state.
                view.requestRender()
                return Unit
            }

            6 -> {
                val collector = this.collector as CoroutineHost
                val detector = this.detector as ColorState
                val engine = this.engine as FontPickerViewModel
                val estimator = this.estimator as UnaryFunction<Any?, Any?>
                val factor = this.factor as UnaryFunction<Any?, Any?>
                val node = input as GestureNode
                // The color state, font picker view model, touch node and both callbacks are
                // bundled into a LaunchedTask started on the host's scope; the branch returns
                // right after launching, without waiting for the task.
                collector.launch(block = (LaunchedTask(detector, engine, node, estimator, factor, null, 1.toByte())) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            7 -> {
                val collector = this.collector as List<*>
                val engine = this.engine as UiMarkupLayer
                val estimator = this.estimator as List<*>
                val factor = this.factor as UnaryFunction<Any?, Any?>
                val detector = this.detector as ValueSetter
                val scope = input as MeasureScope2
                val size = collector.size
                // One row per element of collector, with the layer, the second list, the callback
                // and the setter bound into each row's binder; as in branch 4, no item key is
                // supplied.
                val itemType = IndexedItemType(collector, 4.toByte())
                val binder = ItemActionBinder(collector, engine, estimator, factor, detector)
                val unit = TrackedLambda(2039820996, true, binder)
                (scope as ItemIntervalScope).addItems(size, null, itemType, unit)
                return Unit
            }

            8 -> {
                val engine = this.engine as List<UiMarkupLayer>
                val estimator = this.estimator as UiMarkupLayer
                val collector = this.collector as HapticFeedback
                val factor = this.factor as UnaryFunction<Any?, Any?>
                val detector = this.detector as ValueSetter
                val value = input as Float
                // The edited layer is looked up again by id in the current list, so if it is no
                // longer present the change is dropped without effect.
                val target = engine.firstOrNull { Intrinsics.areEqual(it.id, estimator.id) }
                if (target != null) {
                    val oldPct = (target.state.alpha * 100f).toInt()
                    val newPct = (100f * value).toInt()
                    // Haptics fire only when opacity moves by at least 5 whole percent after toInt
                    // truncation: alpha 0.50 to an input of 0.56 gives 50 and 56, a gap of 6, and
                    // fires, while 0.50 to 0.53 gives a gap of 3 and does not.
                    if (abs(oldPct - newPct) >= 5) {
                        collector.performHapticFeedback(HapticConstants(9))
                    }
                    // The edit box switches to Opacity, and the copy with only alpha changed goes
                    // to factor whether or not haptics fired.
                    detector.setValue(EditBoxType.Opacity)
                    factor.invoke(target.copy(state = target.state.copy(alpha = value)))
                }
                return Unit
            }

            9 -> {
                val collector = this.collector as UnaryFunction<Any?, Any?>
                val engine = this.engine as UnaryFunction<Any?, Any?>
                val estimator = this.estimator as UnaryFunction<Any?, Any?>
                val factor = this.factor as LensBlurUiState
                val detector = this.detector as ValueSetter
                val value = input as Float
                // Same sequence as branch 3, except that detector receives true and the whole
                // value is passed as the first argument of copy.
                detector.setValue(true)
                collector.invoke(true)
                LabelNotifier.post("数量: ", formatIntParam(value), engine)
                estimator.invoke(factor.copy(value))
                return Unit
            }

            10 -> {
                val collector = this.collector as ValueHolder4<*>
                val engine = this.engine as MediaPickerViewModel
                val estimator = this.estimator as MediaFilter
                val factor = this.factor as ValueHolder4<*>
                val detector = this.detector as ValueSetter
                val scope = input as MeasureScope2
                // A shared header comes first, then one row per element of the list in collector,
                // read at the moment the content is built.
                MeasureScope2.addItem(scope, null, PickerSingletons.header, 3)
                val items = collector.value as List<*>
                val size = items.size
                val itemType = IndexedItemType(items, 6.toByte())
                val binder = ItemActionBinder(items, engine, estimator, factor, detector, 3.toByte())
                val unit = TrackedLambda(802480018, true, binder)
                (scope as ItemIntervalScope).addItems(size, null, itemType, unit)
                return Unit
            }

            11 -> {
                val collector = this.collector as Uri
                val estimator = this.estimator as ValueHolder4<*>
                val factor = this.factor as MetadataEditorViewModel
                val detector = this.detector as ValueSetter
                val engine = this.engine as ValueSetter
                val scope = input as MeasureScope2
                // Builds the list in fixed order: a header from the Uri and the document holder, a
                // section tied to the view model, one row per entry of the document's level list,
                // and a shared footer.
                val packet = HeaderContent(collector, estimator, 24.toByte())
                MeasureScope2.addItem(scope, null, TrackedLambda(1678788128, true, packet), 3)
                val section = SectionContent(factor, estimator, detector, 19.toByte())
                MeasureScope2.addItem(scope, null, TrackedLambda(-1754145385, true, section), 3)
                // The holder's value must be an ImageDocument at build time, or this cast fails.
                val level = (estimator.value as ImageDocument).level
                val keySelector = KeySelector(24.toByte())
                val size = level.size
                // Of the branches that call addItems, this is the only one that supplies an item
                // key, built by the key selector over the same level list.
                val itemKey = IndexedItemKey(keySelector, level, 2.toByte())
                val itemType = IndexedItemType(level, 7.toByte())
                val content = EntryItemContent(level, factor, engine, 10.toByte())
                val unit = TrackedLambda(802480018, true, content)
                (scope as ItemIntervalScope).addItems(size, itemKey, itemType, unit)
                MeasureScope2.addItem(scope, null, MetadataSingletons.footer, 3)
                return Unit
            }

            else -> {
                val collector = this.collector as ValueHolder4<*>
                val detector = this.detector as List<PackedColor>
                val engine = this.engine as List<*>
                val estimator = this.estimator as ValueHolder4<*>
                val factor = this.factor as ValueHolder4<*>
                val scope = input as DrawScope
                val w = scope.size.width
                val h = scope.size.height
                val cx = w / 2f
                val cy = h / 2f

                // The ring box is 0.9 of the shorter side, centred; for a 400 by 300 area it is
                // 270 px square at (65, 15), with corner radius 270 * 0.35 = 94.5.
                val ringSize = MinDimensionCalculator.minDimension(scope.size) * 0.9f
                val radius = ringSize * 0.35f
                val bounds = RectFactory.fromOffsetAndSize(
                    Offset((w - ringSize) / 2f, (h - ringSize) / 2f),
                    Size(ringSize, ringSize)
                )

                // Faint filled background
                scope.drawRoundRect(
                    color = PackedColor(ColorValue.withAlpha(0.08f, -4294967296L)),
                    topLeft = bounds.topLeft(),
                    size = bounds.size(),
                    cornerRadius = CornerRadius(radius, radius)
                )

                // collector's value is the angle passed to rotate, which Compose takes in degrees;
                // it turns only the gradient outline.
                val baseAngle = (collector.value as Number).toFloat()
                val pivot = Offset(cx, cy)

                // Sweep-gradient outline, rotated by the base angle
                val drawContext = scope.drawContext
                val saveSize = drawContext.size
                // The canvas is saved before rotating and restored in finally, so the rotation
                // cannot leak into the glow and rings drawn afterwards, even if drawing throws.
                drawContext.canvas.save()
                val point: BrushFactoryCompanion
                try {
                    drawContext.transform.rotate(baseAngle, pivot)
                    point = BrushFactory.Companion
                    // detector supplies the sweep colors; with no stops they are spread evenly
                    // around the centre.
                    val gradient = SweepGradient(Offset(cx, cy), detector, null)
                    scope.drawRoundRect(
                        brush = gradient,
                        topLeft = bounds.topLeft(),
                        size = bounds.size(),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Stroke(width = with(scope) { 1.dp.toPx() })
                    )
                } finally {
                    DrawContextUtils.restore(drawContext, saveSize)
                }

                // Radial glow fill
                val glowColors = arrayOf(
                    PackedColor(ColorValue.withAlpha(0.15f, -4294967296L)),
                    PackedColor(0L)
                )
                // The glow runs from the first color at the centre to a zero color over ringSize *
                // 0.6, using the companion captured in the try block above.
                scope.drawRoundRect(
                    brush = BrushFactoryCompanion.radialGradient(
                        point,
                        ListUtils.asList(glowColors),
                        Offset(cx, cy),
                        ringSize * 0.6f,
                        8
                    ),
                    topLeft = bounds.topLeft(),
                    size = bounds.size(),
                    cornerRadius = CornerRadius(radius, radius)
                )

                // Expanding rings, clipped to the rounded rect
                val clipPath = Path()
                val corner = CornerRadius(radius, radius)
                // Rings are clipped to the same rounded rectangle, so circles larger than the box
                // are cut at its edge.
                clipPath.addRoundRect(
                    RoundedBounds(bounds.left, bounds.top, bounds.right, bounds.bottom, corner, corner, corner, corner),
                    PathDirection.CounterClockwise
                )
                val clipDrawContext = scope.drawContext
                val clipSaveSize = clipDrawContext.size
                clipDrawContext.canvas.save()
                try {
                    clipDrawContext.transform.clipPath(clipPath, ClipMode.Intersect)
                    val strokePx = with(scope) { 1.dp.toPx() }
                    // Each particle draws count rings; estimator's value moves every ring along
                    // its cycle and factor's value drives a wobble.
                    engine.forEachIndexed { particleIndex, item ->
                        val particle = item as OrbitParticle
                        val count = particle.count
                        for (i in 0 until count) {
                            val dot = i.toFloat()
                            val fraction = dot / particle.count
                            // inv is a position in a repeating 0 to 1 cycle, offset by half a
                            // cycle per particle index: with index 1, time times speed 0.3 and
                            // fraction 0.25 the sum is 1.05, mod 1 gives 0.05, so inv is 0.95.
                            val inv = 1f - (particleIndex * 0.5f +
                                ((estimator.value as Number).toFloat() * particle.speed + fraction)) % 1f
                            // Easing: for inv 0.95, t = 1 - 0.857 = 0.143, so a ring leaves the
                            // centre fast and slows as it nears particle.distance times ringSize,
                            // while fade drops from the particle's alpha to 0 as t reaches 1.
                            val t = 1f - inv * inv * inv
                            val spread = particle.distance * ringSize * t
                            val fade = particle.alpha * (1f - t)
                            // The radius is the spread plus a sine wobble of up to two stroke
                            // widths, phased by factor's value, the ring index and the particle
                            // phase.
                            val ringRadius = 2f * strokePx *
                                sin((factor.value as Number).toFloat() + dot + particle.phase) + spread
                            val width = particle.strokeWidth
                            val ringStroke = StrokeMath.interpolate(t, 0.5f, 1f, width * strokePx)
                            // Rings fainter than 0.01 are skipped entirely.
                            if (fade > 0.01f) {
                                // Three concentric circles in different colors are pulled apart by
                                // tail, which grows with t squared up to four stroke widths, so
                                // the split widens as a ring expands.
                                val tail = 4f * strokePx * t * t
                                scope.drawCircle(
                                    color = PackedColor(ColorValue.withAlpha(fade, -281109904490496L)),
                                    radius = ringRadius - tail,
                                    center = Offset(cx, cy),
                                    style = Stroke(width = ringStroke)
                                )
                                scope.drawCircle(
                                    color = PackedColor(ColorValue.withAlpha(fade, -71776488428404736L)),
                                    radius = ringRadius,
                                    center = Offset(cx, cy),
                                    style = Stroke(width = ringStroke)
                                )
                                scope.drawCircle(
                                    color = PackedColor(ColorValue.withAlpha(fade, -71869581844545536L)),
                                    radius = ringRadius + tail,
                                    center = Offset(cx, cy),
                                    style = Stroke(width = ringStroke)
                                )
                            }
                        }
                    }
                } finally {
                    DrawContextUtils.restore(clipDrawContext, clipSaveSize)
                }
                return Unit
            }
        }
    }

}
