/*
 * Bundles many small callbacks into one class. Each instance holds a one-byte codec and four
 * untyped captured values. invoke switches on the codec, then casts those values and its single
 * argument to the types that branch expects. The branches fall into a few groups: building list
 * items from a state's list, drawing bitmaps or strokes into a DrawScope, updating color-picker or
 * transform state, registering a sensor listener or launching a coroutine and returning a
 * disposer, and routing camera, capture and metadata actions. The constructor that builds an
 * instance fixes its codec, so the constructor and the branch must agree on which captured value
 * sits in which field.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.ui.image.colors.lut.domain.engine.ILutEngine
import renrevik.ui.image.editor.camera.model.CameraUiState
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel
import renrevik.ui.image.editor.layers.model.UiMarkupLayer
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel
import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundAsset
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel

// Shared callback class: [codec] selects which captured lambda body runs in invoke.
class CapturedCallback : UnaryFunction<Any?, Any?> {
    /**
     * Selects the branch in invoke. It is set once by each constructor and never reassigned, so
     * one instance always runs the same body. Values 0 through 26 have their own branches, and any
     * other value falls to the final else branch.
     */
    @JvmField val codec: Byte
    /**
     * The four captured slots are typed Any? and are cast only inside invoke. Through the general
     * constructors, a value of the wrong type for the chosen codec shows up as a
     * ClassCastException on the first call, not at construction. Casts to UnaryFunction<Any?,
     * Any?> and List<*> check only the raw type, so mismatched type arguments go unnoticed until
     * an element or a result is used.
     */
    @JvmField val collector: Any?
    @JvmField val engine: Any?
    @JvmField val estimator: Any?
    @JvmField val detector: Any?

    constructor(estimator: Supplier2, collector: Supplier2?, detector: TextSelectionState, engine: SelectionMode) {
        // Used for the close-and-finish body. estimator is always invoked, the nullable collector
        // decides whether the input is closed, and detector receives finish with engine as the
        // mode.
        codec = 26
        this.estimator = estimator
        this.collector = collector
        this.detector = detector
        this.engine = engine
    }

    /**
     * Most branches return Unit. Codec 4 returns the SensorDisposer, 15 returns the created
     * GLSurfaceView and 18 returns a JobDisposer. The branches that meet an unmatched type return
     * null after calling Exceptions.noWhenBranchMatched.
     */
    override fun invoke(input: Any?): Any? {
        return when (codec) {
            // Builds the ambient-sound list: one typed item per available sound, then a divider
            // and a reset entry appended after them. The key provider, the content-type provider
            // and the item content all read the same availableSounds list, so size and index
            // lookups agree within one build.
            0.toByte() -> {
                val state = collector as AmbientState
                val callback = detector as UnaryFunction<Any?, Any?>
                val resetCallback = engine as UnaryFunction<Any?, Any?>
                val dismiss = estimator as Supplier2
                val cp = input as MeasureScope2
                val availableSounds: List<AmbientSoundAsset> = state.availableSounds
                val selector = KeySelector(15.toByte())
                val size = availableSounds.size
                val key = IndexedKeyProvider(selector, availableSounds, 2.toByte())
                val type = ContentTypeProvider(availableSounds, 0.toByte())
                val content = ItemContentFactory(0.toByte(), callback, state, resetCallback, availableSounds)
                val block = ComposableBlock(802480018, true, content)
                (cp as MeasureScopeImpl).addTypedItems(size, key, type, block)
                // Fixed string keys keep the divider and reset items distinct from the per-sound
                // keys and stable across rebuilds.
                MeasureScope2.addItem(cp, "divider", DividerBlock.INSTANCE, 2)
                val reset = ResetContent(resetCallback, dismiss)
                MeasureScope2.addItem(cp, "reset", ComposableBlock(1613599944, true, reset), 2)
                Unit
            }
            // Draws bm2 as the backdrop, then draws bm1 in a separate layer and masks it with bm,
            // so only the layer's pixels are affected by the DST_IN step. bm2 must be drawn before
            // saveLayer; drawn inside the layer, it would be masked too.
            1.toByte() -> {
                val fq = collector as FloatRect2
                val bm2 = detector as Bitmap
                val bm1 = engine as Bitmap
                val bm = estimator as Bitmap
                val da = input as DrawScope
                val left = fq.left
                val top = fq.top
                val right = fq.right
                val bottom = fq.bottom
                // Offset and size come from the rounded rect edges. For example, left 10.2, top
                // 20.7, right 110.2 and bottom 220.7 give offset (10, 21) and size (100, 200).
                da.drawImage(
                    image = bm2.asImageBitmap(),
                    dstOffset = IntOffset(Rounding.round(left), Rounding.round(top)),
                    dstSize = IntSize(Rounding.round(right - left), Rounding.round(bottom - top))
                )

                // Layer compositing and Porter-Duff modes need the platform Canvas, so the Compose
                // canvas is unwrapped here.
                val ic = CanvasBridge.toNativeCanvas(da.drawContext.canvas)
                // Everything drawn until restoreToCount lands in an offscreen buffer bounded by
                // the rect. Restoring composites that buffer over bm2 in one step.
                val layerId = ic.saveLayer(fq.left, fq.top, fq.right, fq.bottom, null)

                val src = Rect(0, 0, bm1.width, bm1.height)
                val dst = Rect(
                    Rounding.round(left),
                    Rounding.round(top),
                    Rounding.round(right),
                    Rounding.round(bottom)
                )
                // The source rect is the whole bitmap, so bm1 is stretched to fill dst whatever
                // its own aspect ratio.
                ic.drawBitmap(bm1, src, dst, null)

                // Keep only the part of the frame covered by the mask bitmap
                val mask = Paint().apply {
                    isFilterBitmap = true
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                }
                // DST_IN keeps the layer's existing pixels scaled by this bitmap's alpha. Fully
                // transparent mask pixels erase bm1 and opaque ones keep it. bm is stretched to
                // the same dst rect, so mask and frame line up.
                ic.drawBitmap(bm, Rect(0, 0, bm.width, bm.height), dst, mask)

                // Must follow the masked draw; restoring earlier would composite bm1 unmasked.
                ic.restoreToCount(layerId)
                Unit
            }
            // Beat-loop list: a none entry and an import button come first under fixed keys, then
            // one typed item per element of patches. st and bd are shared by the fixed entries and
            // the row content.
            2.toByte() -> {
                val patches = collector as List<*>
                val st = engine as BeatloopsState
                val bd = detector as UnaryFunction<Any?, Any?>
                val importCallback = estimator as Supplier2
                val cp = input as MeasureScope2

                val noneAction = StateAction(st, bd, 2.toByte())
                MeasureScope2.addItem(cp, "none_music", ComposableBlock(580829321, true, noneAction), 2)
                val importHandler = StateHandler(st, importCallback, bd, 0.toByte())
                MeasureScope2.addItem(cp, "import_btn", ComposableBlock(-1182311118, true, importHandler), 2)
                val selector = KeySelector(26.toByte())
                val size = patches.size
                val key = IndexedKeyProvider(selector, patches, 6.toByte())
                val type = ContentTypeProvider(patches, 2.toByte())
                val content = RowContent(patches, st, bd, 1.toByte())
                val block = ComposableBlock(802480018, true, content)
                (cp as MeasureScopeImpl).addTypedItems(size, key, type, block)
                Unit
            }
            // Camera-effects list: a header item with a null key, then one typed item per element
            // of es, built by RowContent with the state and the engine callback.
            3.toByte() -> {
                val es = collector as List<*>
                val st = detector as UnaryFunction<Any?, Any?>
                val st2 = estimator as CameraFxState
                val bd = engine as UnaryFunction<Any?, Any?>
                val cp = input as MeasureScope2

                val header = StateAction(st, st2, 6.toByte())
                // A null key leaves keying to the scope; only the typed items below get keys from
                // the provider.
                MeasureScope2.addItem(cp, null, ComposableBlock(-24317081, true, header), 3)
                val selector = FxKeySelector(15.toByte())
                val size = es.size
                val key = IndexedKeyProvider(selector, es, 8.toByte())
                val type = ContentTypeProvider(es, 3.toByte())
                val content = RowContent(es, st2, bd, 2.toByte())
                val block = ComposableBlock(802480018, true, content)
                (cp as MeasureScopeImpl).addTypedItems(size, key, type, block)
                Unit
            }
            // Looks up the sensor service and the default gravity sensor, and registers a listener
            // at UI rate only when both exist. The SensorDisposer is returned in every case,
            // carrying the manager (possibly null) and the listener, so the caller gets a result
            // even on devices without a gravity sensor.
            4.toByte() -> {
                val chunk = collector as Context
                val px = detector as HapticFeedback
                val px2 = engine as FloatProperty2
                val px3 = estimator as ValueSetter
                val sm = chunk.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
                var gravitySensor: Sensor? = null
                if (sm != null) {
                    gravitySensor = sm.getDefaultSensor(Sensor.TYPE_GRAVITY)
                }
                // Created even when nothing gets registered, because the returned SensorDisposer
                // is built from this same listener instance.
                val listener = GravityListener(px, px2, px3)
                if (gravitySensor != null) {
                    sm?.registerListener(
                        listener,
                        gravitySensor,
                        SensorManager.SENSOR_DELAY_UI
                    )
                }
                SensorDisposer(sm, listener, 0.toByte())
            }
            // Dispatches a camera action by its subtype: shutter, mode switch or gallery. Any
            // other subtype reaches noWhenBranchMatched and returns null.
            5.toByte() -> {
                val ga = collector as CameraViewModel
                val pc = detector as CameraUiController
                val rot = engine as String
                val h = estimator as ValueSetter
                val ut = input as CameraAction
                if (ut is ShutterAction) {
                    ga.onShutterClick()
                } else if (ut is SwitchAction) {
                    // Toggle rule: SECONDARY becomes PRIMARY, and any other current value, PRIMARY
                    // included, becomes SECONDARY.
                    val modeState = pc.modeState
                    val current = modeState.value as SwitchPosition
                    val next = if (current == SwitchPosition.SECONDARY) {
                        SwitchPosition.PRIMARY
                    } else {
                        SwitchPosition.SECONDARY
                    }
                    modeState.value = next
                } else {
                    if (ut !is GalleryAction) {
                        Exceptions.noWhenBranchMatched()
                        return null
                    }
                    // Opens the gallery preview only when the current UI state lists at least one
                    // image. With an empty list, the rot string is passed to onCaptureError
                    // instead.
                    if ((h.value as CameraUiState).galleryImages.isNotEmpty()) ga.onGalleryPreview(true)
                    else ga.onCaptureError(rot)
                }
                Unit
            }
            // Reacts to a new packed size for the color picker. The high 32 bits hold the width
            // and the low 32 bits the height, each as float bits. The whole block is skipped while
            // either half is zero, so an unmeasured layout changes nothing.
            6.toByte() -> {
                val st = detector as UnaryFunction<Any?, Any?>
                val st2 = collector as ColorPickerState
                val fq2 = engine as UnaryFunction<Any?, Any?>
                val mc = estimator as ValueSetter
                val va = input as PackedSize

                val vaSize = va.packed
                // Tests raw bit patterns, not float values; positive 0f has bits 0 and is
                // rejected.
                if ((vaSize shr 32).toInt() != 0 && (vaSize and 0xffffffffL).toInt() != 0) {
                    st.invoke(va)
                    val vaSizeInt = SizeConversions.toSize(va.packed)
                    val parameter = st2.position
                    val prev = st2.size

                    // The position is rescaled only when the size actually changed, so repeated
                    // callbacks with an equal size leave the current position as it is.
                    if (!NestedArray.sizesEqual(vaSizeInt, prev)) {
                        st2.size = vaSizeInt
                        val oldW = (prev shr 32).toInt()
                        val oldH = (prev and 0xffffffffL).toInt()
                        // Proportional rescale. With old size 100×200, position (50, 100) and new
                        // size 300×400, newX = 300·50/100 = 150 and newY = 400·100/200 = 200. If
                        // either old dimension is zero there is no ratio to keep, so
                        // ColorSpace.center of the new size is used instead.
                        val output = if (Float.fromBits(oldW) != 0f && Float.fromBits(oldH) != 0f) {
                            // Rescale the current position from the old size to the new one
                            val base = (parameter.value as ColorValue).packed
                            val newX = Float.fromBits((vaSizeInt shr 32).toInt()) *
                                Float.fromBits((base shr 32).toInt()) / Float.fromBits(oldW)
                            val newY = Float.fromBits((vaSizeInt and 0xffffffffL).toInt()) *
                                Float.fromBits((base and 0xffffffffL).toInt()) / Float.fromBits(oldH)

                            // Repacks X into the high 32 bits and Y into the low 32 bits. Masking
                            // Y keeps its sign bit from spilling into the X half.
                            var raw = (newY.toRawBits().toLong() and 0xffffffffL) or (newX.toRawBits().toLong() shl 32)
                            val mapper = st2.positionMapper
                            // The mapper, installed by codec 11, gets the last word over the
                            // rescaled point before it is stored.
                            if (mapper != null) {
                                raw = ((mapper.invoke(ColorValue(raw)) as MappedOffset).offset as ColorValue).packed
                            }
                            raw
                        } else {
                            ColorSpace.center(vaSizeInt)
                        }
                        OffsetUpdater.set(output, parameter)
                    }

                    // mc acts as a one-shot flag. fq2 receives the state only on the first valid
                    // size; later sizes skip it because the flag is already true.
                    if (!(mc.value as Boolean)) {
                        fq2.invoke(st2)
                        mc.value = true
                    }
                }
                Unit
            }
            // Handles edited text. The raw string is always stored in px first, then parsed by bd.
            // A null result sets px2 to true and leaves the color untouched. A non-null result
            // clears px2 and forwards the color to fq2.
            7.toByte() -> {
                val bd = detector as UnaryFunction<Any?, Any?>
                val fq2 = engine as UnaryFunction<Any?, Any?>
                val px = collector as ValueSetter
                val px2 = estimator as ValueSetter
                val pl = input as String
                px.value = pl
                val color = bd.invoke(pl) as PickedColor?
                if (color == null) px2.value = true else {
                    px2.value = false
                    fq2.invoke(color)
                }
                Unit
            }
            // Effects grid: adds ht.size items in one call, with keys from GridKeyProvider and
            // content that shares the set py, the state su and the callback ud2. Codecs 20 and 24
            // follow the same shape with overlay and sky state.
            8.toByte() -> {
                val ht = collector as List<*>
                val py = engine as Set<*>
                val su = estimator as EffectsState
                val ud2 = detector as UnaryFunction<Any?, Any?>
                val va = input as MeasureScope2
                val size = ht.size
                val key = GridKeyProvider(ht, 1.toByte())
                val content = GridItemContent(py, ht, su, ud2, 3.toByte())
                MeasureScope2.addItems(va, size, key, ComposableBlock(-1326073818, true, content), 4)
                Unit
            }
            // Always resets h to false. The task is launched in the captured scope only when the
            // input list has at least one element, so an empty list only resets the flag.
            9.toByte() -> {
                val ie = collector as CoroutineScope
                val h = detector as ValueSetter
                val lu = engine as ExifFrameViewModel
                val bn = estimator as ValueSetter
                val ud2 = input as List<*>
                h.value = false
                if (ud2.isNotEmpty()) {
                    Launcher.launch(ie, null, null, ExifTask(lu, ud2, bn, null, 22.toByte()), 3)
                }
                Unit
            }
            // Records the same progress value under three keys, engId, the asset name and fxId,
            // using a compare-and-set retry loop. Each pass copies the latest map, adds the keys
            // in that order, and publishes only if no other writer replaced the map in the
            // meantime; otherwise it re-reads and rebuilds. Example: starting from {a: 0.2}, with
            // engId "e", name "n", fxId "f" and value 0.5, the result is {a: 0.2, e: 0.5, n: 0.5,
            // f: 0.5}. Equal keys collapse into one entry.
            10.toByte() -> {
                val n10 = collector as ProgressTracker
                val engId = detector as String
                val source = engine as RemoteAsset.Cloud
                val fxId = estimator as String
                val value = input as Float

                val progress = n10.progress
                do {
                    val current = progress.value
                    val map = current as Map<Any?, Any?>
                    // The singleton map avoids a copy when nothing exists yet. Every later step
                    // copies, so the map read from progress is never modified in place.
                    val withEngine: Map<Any?, Any?> = if (map.isEmpty()) {
                        Collections.singletonMap<Any?, Any?>(engId, value)
                    } else {
                        LinkedHashMap<Any?, Any?>(map).apply { put(engId, value) }
                    }

                    val name = source.name
                    val withSource: Map<Any?, Any?> = if (withEngine.isEmpty()) {
                        Collections.singletonMap<Any?, Any?>(name, value)
                    } else {
                        LinkedHashMap<Any?, Any?>(withEngine).apply { put(name, value) }
                    }

                    val withFx: Map<Any?, Any?> = if (withSource.isEmpty()) {
                        Collections.singletonMap<Any?, Any?>(fxId, value)
                    } else {
                        LinkedHashMap<Any?, Any?>(withSource).apply { put(fxId, value) }
                    }
                } while (!progress.compareAndSet(current, withFx))
                Unit
            }
            // Initializes or refreshes the color picker. The mapper is installed before any move,
            // so codec 6 and later updates see it. Position comes from the computed initial value
            // only on the first call; once the picker is initialized, the current position is
            // kept. A color queued in pendingColor is applied once and cleared, the revision
            // counter is bumped, and a supplied pmd is applied last, so it wins over the pending
            // color.
            11.toByte() -> {
                val pmd = collector as PickedColor?
                val sbp = detector as ColorPickerState
                val hp = engine as ValueSetter
                val jb = estimator as ValueSetter

                // With a picked color, its split parts offset the current base: X by the negated
                // mapComponent of the first part, and Y by the base's Y times the second part,
                // added to the base. Without one, the base value is used as it is.
                val initial = if (pmd != null) {
                    val parts = ColorMath.split(pmd.packed)
                    val first = (parts.first as Number).toFloat()
                    val second = (parts.second as Number).toFloat()
                    val base = (hp.value as ColorValue).packed
                    ColorValue.add(
                        RhoMath.offsetOf(ColorValue.Companion, -RhoMath.mapComponent(first), RhoMath.yOf(base) * second),
                        base
                    )
                } else {
                    (hp.value as ColorValue).packed
                }

                val m = OffsetMapper(hp, jb, 1.toByte())
                sbp.positionMapper = m

                val source = if (sbp.initialized) {
                    (sbp.position.value as ColorValue).packed
                } else {
                    initial
                }

                // Set before moveTo, so code reached through it already sees the picker as
                // initialized.
                sbp.initialized = true
                // Listeners are notified, tagged as programmatic, only when moveTo reports a
                // change.
                if (sbp.moveTo(source)) {
                    sbp.notifyChanged(false, ChangeSource.Programmatic)
                }

                val pending = sbp.pendingColor
                if (pending != null) {
                    val skipped = pending.packed
                    sbp.pendingColor = null
                    sbp.applyColor(skipped)
                }

                val pk = sbp.revision
                pk.setInt(pk.getInt() + 1)

                if (pmd != null) {
                    sbp.applyColor(pmd.packed)
                }
                Unit
            }
            // Replaces one dimension of the current format with the new size, chosen by the
            // framing axis. Second-axis framing changes the second value of two-value formats, and
            // first-axis framing changes the first. The float input is truncated, so 12.9 becomes
            // 12. Uniform, scalar and offset formats are rebuilt the same way for both axes. An
            // unknown framing or format type returns null without calling ud.
            12.toByte() -> {
                val fm = collector as FramingChannel
                val frm = engine as FormatBase
                val ud = detector as UnaryFunction<Any?, Any?>
                val am = estimator as FrameContext
                val sz = (input as Float).toInt()

                val ic: FormatBase = if (fm is SecondAxisFraming) {
                    when (frm) {
                        is UniformFormat -> UniformFormat(sz)
                        is ExtendedFormat -> ExtendedFormat.copy(frm, 0, sz, 0, null, 13)
                        is OffsetFormat -> OffsetFormat.copy(frm, 0, sz, 1)
                        is SizeFormat -> SizeFormat(frm.first, sz)
                        is ScalarFormat -> ScalarFormat(sz)
                        is RatioFormat -> RatioFormat(frm.first, sz)
                        else -> {
                            Exceptions.noWhenBranchMatched()
                            return null
                        }
                    }
                } else {
                    if (fm !is FirstAxisFraming) {
                        Exceptions.noWhenBranchMatched()
                        return null
                    }
                    when (frm) {
                        is UniformFormat -> UniformFormat(sz)
                        is ExtendedFormat -> ExtendedFormat.copy(frm, sz, 0, 0, null, 14)
                        is OffsetFormat -> OffsetFormat.copy(frm, 0, sz, 1)
                        is SizeFormat -> SizeFormat(sz, frm.second)
                        is ScalarFormat -> ScalarFormat(sz)
                        is RatioFormat -> RatioFormat(sz, frm.second)
                        else -> {
                            Exceptions.noWhenBranchMatched()
                            return null
                        }
                    }
                }
                // ud receives only the value resolved against the frame context, never the format
                // object itself.
                ud.invoke(ic.resolve(am))
                Unit
            }
            // List with a header built from id, haptics and fx, then one typed item per element of
            // es. The same id, haptics and callback reach every item's content.
            13.toByte() -> {
                val es = collector as List<*>
                val id = engine as String
                val pd = estimator as HapticFeedback
                val fx = detector as UnaryFunction<Any?, Any?>
                val cp = input as MeasureScope2

                val header = StateHandler(id, pd, fx, 11.toByte())
                MeasureScope2.addItem(cp, null, ComposableBlock(1753735213, true, header), 3)
                val selector = EntryKeySelector(7.toByte())
                val size = es.size
                val key = IndexedKeyProvider(selector, es, 18.toByte())
                val type = ContentTypeProvider(es, 27.toByte())
                val content = ItemContentFactory(es, id, pd, fx)
                val block = ComposableBlock(802480018, true, content)
                (cp as MeasureScopeImpl).addTypedItems(size, key, type, block)
                Unit
            }
            // Rotates the selected layer. It is looked up by id in layers, and the element found
            // there, not selectedLayer itself, is passed to applyRotation. If no layer matches,
            // neither the mode nor the rotation changes.
            14.toByte() -> {
                val layers = collector as List<*>
                val selectedLayer = detector as UiMarkupLayer
                val applyRotation = engine as Function2<Any?, Any?, Any?>
                val transformMode = estimator as ValueSetter
                val rotation = input as Float

                (layers.find { (it as UiMarkupLayer).id == selectedLayer.id } as UiMarkupLayer?)?.let {
                    // The mode is switched before applyRotation runs, so the callback already sees
                    // Rotation.
                    transformMode.value = TransformMode.Rotation
                    applyRotation.invoke(it, rotation)
                }
                Unit
            }
            // Builds the GL view for the LUT preview, stores it in bt and also returns it as the
            // branch result.
            15.toByte() -> {
                val vwl = collector as ILutEngine
                val btm = detector as Bitmap
                val ie = engine as ValueSetter
                val bt = estimator as ValueSetter
                val cntx = input as Context

                val view = GLSurfaceView(cntx)
                // Must precede setRenderer, because GLSurfaceView rejects a client-version change
                // once a renderer is set. Version 3 requests an OpenGL ES 3 context.
                view.setEGLContextClientVersion(3)
                view.setRenderer(LutRenderer(vwl, btm, view, ie))
                // The render mode can only be set after setRenderer. WHEN_DIRTY draws a frame only
                // when a render is requested, not continuously.
                view.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
                bt.value = view
                view
            }
            // Metadata comparison list: a preview item and a summary item with null keys, then one
            // typed item per section that still has rows after filtering.
            16.toByte() -> {
                val cameraParams = collector as Uri
                val sourceParams = detector as Uri
                val ud2 = engine as ValueHolder4
                val bn2 = estimator as MetadataCompareViewModel

                val cp = input as MeasureScope2

                val preview = StateHandler(cameraParams, sourceParams, ud2, 17.toByte())
                MeasureScope2.addItem(cp, null, ComposableBlock(159718294, true, preview), 3)
                val summary = StateAction(bn2, ud2, 22.toByte())
                MeasureScope2.addItem(cp, null, ComposableBlock(940775181, true, summary), 3)

                val state = ud2.value as CompareUiState
                val hideUnchanged = state.changedOnly
                // Row filter. With changedOnly on, a row stays only if before differs from after.
                // Otherwise a row stays unless both sides are blank; for example, ("", "x") stays
                // and ("", " ") is dropped. A section left with no rows is removed entirely by
                // mapNotNull.
                val groups = (state.sections as Iterable<*>).mapNotNull { item ->
                    val group = item as MetadataSection
                    val diffs = (group.rows as Iterable<*>).filter { entry ->
                        val row = entry as MetadataRow
                        if (hideUnchanged)
                            row.before != row.after
                        else
                            !(TextCheck.isBlank(row.before) && TextCheck.isBlank(row.after))
                    }
                    if (diffs.isEmpty()) null else MetadataSection.copy(group, diffs, false, 5)
                }

                val selector = SectionKeySelector(23.toByte())
                val size = groups.size
                val key = IndexedKeyMapper(selector, groups, 1.toByte())
                val type = SectionTypeProvider(groups, 0.toByte())
                val content = SectionContent(groups, bn2, 7.toByte())
                val block = ComposableBlock(802480018, true, content)
                (cp as MeasureScopeImpl).addTypedItems(size, key, type, block)
                Unit
            }
            // Seek handling: stores the position in pc and in the float state pc2, then toggles
            // playback only when bd holds true.
            17.toByte() -> {
                val vm = collector as MotionEditorViewModel
                val pc = detector as ValueSetter
                val pc2 = engine as FloatProperty2
                val bd = estimator as ValueSetter
                val pos = input as Float
                pc.value = pos
                (pc2 as MutableFloatValue).setFloat(pos)
                if (bd.value as Boolean) vm.togglePlayback()
                Unit
            }
            // Launches the picker task in the captured scope and wraps the returned job in a
            // JobDisposer, which is the branch result.
            18.toByte() -> {
                val ml = collector as CoroutineScope
                val ref = detector as ColorPickerState
                val value = engine as Long?
                val ref2 = estimator as ValueSetter

                val job = Launcher.launch(ml, null, null, PickerTask(ref, value, ref2, null, 9.toByte()), 3)

                JobDisposer(job, 7.toByte())
            }
            // Applies the captured values to the graphics layer: transform origin from rot's
            // holder, scaleX from scale, scaleY from sx and translationX from sy. The values are
            // read on each call, so the layer follows later changes to these states.
            19.toByte() -> {
                val rot = collector as ValueSetter
                val scale = detector as FloatProperty2
                val sx = engine as FloatProperty2
                val sy = estimator as FloatProperty2
                val da = input as GraphicsLayerScope
                da.apply {
                    this.transformOrigin = (rot.value as OriginHolder).origin
                    this.scaleX = (scale as MutableFloatValue).getFloat()
                    this.scaleY = (sx as MutableFloatValue).getFloat()
                    this.translationX = (sy as MutableFloatValue).getFloat()
                }
                Unit
            }
            20.toByte() -> {
                val ht = collector as List<*>
                val py = engine as Set<*>
                val su = estimator as OverlaysState
                val ud2 = detector as UnaryFunction<Any?, Any?>
                val va = input as MeasureScope2
                val size = ht.size
                val key = GridKeyProvider(ht, 6.toByte())
                val content = GridItemContent(py, ht, su, ud2, 7.toByte())
                MeasureScope2.addItems(va, size, key, ComposableBlock(2104145654, true, content), 4)
                Unit
            }
            // Reads the current list from ht on each call and adds one typed item per entry. The
            // content factory receives the callback, haptics and locale together with that same
            // list snapshot, so index lookups match the item count.
            21.toByte() -> {
                val ht = collector as ValueHolder4
                val zp = detector as HapticFeedback
                val y = engine as Callback5
                val locale = estimator as Locale
                val vk = input as DrawTarget

                val list = ht.value as List<*>
                val selector = LocaleKeySelector(8.toByte())
                val size = list.size
                val key = IndexedKeyMapper(selector, list, 6.toByte())
                val type = ListTypeProvider(list, 10.toByte())
                val content = ItemContentFactory(3.toByte(), y, zp, locale, list)
                val block = ComposableBlock(-1942245546, true, content)
                (vk as DrawTargetImpl).addTypedItems(size, key, type, block)
                Unit
            }
            // Forwards the captured bitmap with the compress format currently held in sf and the
            // int held by face, both read at the moment of capture.
            22.toByte() -> {
                val vm = collector as QuickFilterViewModel
                val chunk = detector as Context
                val sf = engine as ValueSetter
                val face = estimator as FloatState
                val bm = input as Bitmap

                vm.onBitmapCaptured(
                    chunk,
                    bm,
                    sf.value as Bitmap.CompressFormat,
                    (face as MutableIntState).getInt()
                )
                Unit
            }
            // Draws a stroke path when a StrokeSpec is present; with null, nothing is drawn. The
            // stroke uses the given width, round caps and joins, and a path effect from
            // StrokeEffects.
            23.toByte() -> {
                val blob = collector as StrokeSpec?
                val bm = detector as Bitmap?
                val bm2 = engine as Bitmap
                val mx = estimator as Matrix
                val da = input as DrawScope
                blob?.let {
                    val path = it.path
                    val strokeWidthPx = it.width
                    val dashEffect = StrokeEffects.of(90f)
                    val bd = Stroke(
                        width = strokeWidthPx,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                        pathEffect = dashEffect
                    )
                    if (it.textured) {
                        // Prefers bm and falls back to bm2 when bm is null.
                        val texture = bm ?: bm2
                        // DECAL is only available from API 31
                        val m = if (Build.VERSION.SDK_INT >= 31) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
                        // Stretches the texture over the whole draw area: a 1000×500 area with a
                        // 250×250 texture gives scale (4, 2).
                        mx.setScale(da.size.width / texture.width, da.size.height / texture.height)
                        val shader = BitmapShader(texture, m, m)
                        shader.setLocalMatrix(mx)
                        val brush = ShaderBrush(shader)
                        da.drawPath(
                            path = path,
                            brush = brush,
                            style = bd,
                            blendMode = BlendMode.SrcOver
                        )
                    } else {
                        // Clear erases destination pixels under the path, so the White color has
                        // no visible effect. This branch cuts the stroke out instead of painting
                        // it.
                        da.drawPath(
                            path = path,
                            color = Color.White,
                            style = bd,
                            blendMode = BlendMode.Clear
                        )
                    }
                }
                Unit
            }
            // Sky grid, the same shape as codec 8 with SkyState in place of the effects state.
            24.toByte() -> {
                val es = collector as List<*>
                val py = engine as Set<*>
                val su = estimator as SkyState
                val ud2 = detector as UnaryFunction<Any?, Any?>
                val va = input as MeasureScope2
                val size = es.size
                val key = GridKeyProvider(es, 8.toByte())
                val content = GridItemContent(py, es, su, ud2, 8.toByte())
                MeasureScope2.addItems(va, size, key, ComposableBlock(-1679939803, true, content), 4)
                Unit
            }
            // Settles a capture request from its completion error. A CodedException with code 3
            // launches a retry in the owner's scope and does not touch the deferred here.
            // Otherwise a CancellationException cancels the deferred, any other error fails it,
            // and a null error completes it with the holder's result.
            25.toByte() -> {
                val vm = collector as CaptureSession
                val ndr = detector as ResultHolder
                val vm2 = engine as CaptureRequest
                val bd = estimator as DragCollector
                val e = input as Throwable?

                if (e is CodedException && e.code == 3) {
                    Launcher.launch(vm.owner.scope, null, null, RetryTask(vm, bd, vm2, null, 4.toByte()), 3)
                } else {
                    val deferred = vm2.deferred
                    if (e != null) {
                        // Checked before the generic failure, so cancellation propagates as
                        // cancellation rather than as an error.
                        if (e is CancellationException) {
                            deferred.cancel(e)
                        } else {
                            deferred.fail(e)
                        }
                    } else {
                        deferred.complete(ndr.result())
                    }
                }
                Unit
            }
            // onClose always runs first and imgs.finish always runs last. The input is closed only
            // when stv is null or returns true.
            26.toByte() -> {
                val onClose = estimator as Supplier2
                val stv = collector as Supplier2?
                val imgs = detector as TextSelectionState
                val opr = engine as SelectionMode
                val lghtTxt = input as Closeable2

                onClose.invoke()
                if (if (stv != null) stv.invoke() as Boolean else true) {
                    lghtTxt.close()
                }
                imgs.finish(opr)
                Unit
            }
            else -> {
                // Fallback for every codec outside 0 to 26: one typed item per list entry, with
                // the two callbacks and az passed to the content factory.
                val list = collector as List<*>
                val bd = detector as UnaryFunction<Any?, Any?>
                val bd1 = engine as UnaryFunction<Any?, Any?>
                val az = estimator as ValueSetter
                val cp = input as MeasureScope2
                val selector = ItemKeySelector(5.toByte())
                val size = list.size
                val key = IndexedKeyMapper(selector, list, 15.toByte())
                val type = ListTypeProvider(list, 22.toByte())
                val content = ItemContentFactory(list, bd, bd1, az)
                val block = ComposableBlock(802480018, true, content)
                (cp as MeasureScopeImpl).addTypedItems(size, key, type, block)
                Unit
            }
        }
    }

    /**
     * General constructor: the caller supplies the codec and all four values, so it serves any
     * branch whose slot types match.
     */
    constructor(codec: Byte, detector: UnaryFunction<Any?, Any?>?, engine: Any?, estimator: Any?, collector: List<*>?) {
        this.codec = codec
        this.collector = collector
        this.engine = engine
        this.estimator = estimator
        this.detector = detector
    }

    /**
     * Fixed to codec 6. collector must be the picker state and estimator the one-shot flag.
     */
    constructor(detector: UnaryFunction<Any?, Any?>?, collector: ColorPickerState?, engine: UnaryFunction<Any?, Any?>?, estimator: ValueSetter?) {
        codec = 6
        this.detector = detector
        this.collector = collector
        this.engine = engine
        this.estimator = estimator
    }

    /**
     * Fixed to codec 7. collector receives the text and estimator the parse-failure flag.
     */
    constructor(detector: UnaryFunction<Any?, Any?>?, engine: UnaryFunction<Any?, Any?>?, collector: ValueSetter?, estimator: ValueSetter?) {
        codec = 7
        this.detector = detector
        this.engine = engine
        this.collector = collector
        this.estimator = estimator
    }

    /**
     * Has the same fields as the next constructor, but here the third argument goes to detector
     * and there it goes to engine. Which one runs depends on the static type of the third
     * argument, so check the slot order of the target branch before adding a call.
     */
    constructor(collector: Any?, engine: Any?, detector: UnaryFunction<Any?, Any?>?, estimator: Any?, codec: Byte) {
        this.codec = codec
        this.collector = collector
        this.engine = engine
        this.detector = detector
        this.estimator = estimator
    }

    constructor(collector: Any?, detector: Any?, engine: Any?, estimator: Any?, codec: Byte) {
        this.codec = codec
        this.collector = collector
        this.detector = detector
        this.engine = engine
        this.estimator = estimator
    }

    /**
     * Fixed to codec 3. collector is the effects list and estimator the camera-fx state.
     */
    constructor(collector: List<*>?, detector: UnaryFunction<Any?, Any?>?, estimator: CameraFxState?, engine: UnaryFunction<Any?, Any?>?) {
        codec = 3
        this.collector = collector
        this.detector = detector
        this.estimator = estimator
        this.engine = engine
    }
}
