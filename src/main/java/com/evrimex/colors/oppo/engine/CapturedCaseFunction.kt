/*
 * Packs many small callbacks into one class: each instance stores a case number and three captured
 * values, and invoke switches on the case number to decide how to cast those values and its single
 * argument and what to do with them. The cases cover drawing and graphics-layer updates, beauty,
 * watermark, lens-blur and LUT state changes sent through onChange callbacks, coroutine launches,
 * menu building, list item setup and scroll following. Instances do not change after construction,
 * so one instance can be invoked repeatedly, and each call acts only on its argument and the
 * captured objects.
 */
package com.evrimex.colors.oppo.engine

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.ToneGenerator
import android.net.Uri
import android.view.TextureView
import android.view.textclassifier.TextClassification

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.unit.Density

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.clone.ui.components.onCanvasSizeChanged
import renrevik.ui.image.colors.core.model.state.LensBlurUiState
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.editor.layers.model.ImageLayersEventActions
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer
import renrevik.ui.image.photocolors.components.drawAmbientBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback that runs one of several captured behaviours, chosen by [caseId].
 */
class CapturedCaseFunction : UnaryFunction<Any?, Any?> {
    /**
     * Set once at construction. The slot names imply no order of use: case 28 reads second and
     * third before first.
     */
    @JvmField val caseId: Byte
    /**
     * None of the slots is checked when it is set; a slot of the wrong type fails only when invoke
     * casts it, which may be long after construction.
     */
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val first: Any?

    constructor(density: Density, shape: Shape, elevationHolder: ValueHolder4) {
        // This constructor always selects case 28 and stores density in second, shape in third and
        // the elevation holder in first, the slots that branch reads them from.
        caseId = 28
        this.second = density
        this.third = shape
        this.first = elevationHolder
    }

    /**
     * Both the captured slots and p1 are cast without checks. Most cases return
     * UnitValue.INSTANCE. Case 8 returns a view, case 9 a ToneWorker, case 27 its argument, and
     * cases 0 and 19 whatever the called function returns.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch ends in a return, so exactly one case runs per call and nothing falls
        // through to the next case.
        when (caseId) {
            0.toByte() -> {
                // Case 0 reads all three holders as ValueHolder4 and passes them by position, so
                // swapped slots would change the drawing without any cast failing.
                return drawAmbientBackground(
                    first as ValueHolder4,
                    second as ValueHolder4,
                    third as ValueHolder4,
                    p1 as DrawScope
                )
            }
            1.toByte() -> {
                // The scope must outlive this call, since the launched block keeps running in it
                // after invoke has returned.
                val scope = first as CoroutineScope
                val state = second as ValueSetter
                val focusHolder = third as FocusHolder
                val event = p1 as TriggerEvent

                // LaunchedBlock gets the event, state and focus holder; launch returns at once, so
                // invoke returns Unit without waiting for the event to be handled.
                scope.launch(block = LaunchedBlock(event, state, focusHolder, null, 5) as suspend CoroutineScope.() -> Unit)
                return UnitValue.INSTANCE
            }
            2.toByte() -> {
                val label = first as String
                val scope = second as CoroutineScope
                val focusHolder = third as FocusHolder
                val receiver = p1 as SemanticsReceiver

                // Case 2 only registers the click action: the LambdaTask over scope and focus
                // holder runs when the accessibility action is performed, not during invoke.
                val action = LambdaTask(scope, focusHolder, 8)
                SemanticsDelegates.delegatedProperties
                receiver.set(SemanticsActionKeys.clickAction, AccessibilityAction(label, action))
                return UnitValue.INSTANCE
            }
            3.toByte() -> {
                val onChangeStarted = first as Action
                val onChange = second as UnaryFunction<Any?, Any?>
                val state = third as BeautyProcessType.HairColor

                // In cases 3 to 7, p1 must be a non-null Float and third must be the matching
                // BeautyProcessType subtype. Each call copies the state captured at construction,
                // so repeated slider moves do not build on each other's results; a newer state
                // needs a new instance.
                val value = p1 as Float
                // onChangeStarted always runs before the updated state is sent.
                onChangeStarted.invoke()
                // Slider values are scaled down by 100, so 50f becomes an intensity of 0.5f. The
                // other beauty cases pass the value through unchanged.
                onChange.invoke(state.copy(intensity = value / 100.0f))
                return UnitValue.INSTANCE
            }
            4.toByte() -> {
                val onChangeStarted = first as Action
                val onChange = second as UnaryFunction<Any?, Any?>
                val state = third as BeautyProcessType.ManualWarp

                val value = p1 as Float
                onChangeStarted.invoke()
                // Moving the slider also enables the effect.
                onChange.invoke(state.copy(isEnabled = true, intensity = value))
                return UnitValue.INSTANCE
            }
            5.toByte() -> {
                val onChangeStarted = first as Action
                val onChange = second as UnaryFunction<Any?, Any?>
                val state = third as BeautyProcessType.Smoothing

                val value = p1 as Float
                onChangeStarted.invoke()
                // copy(value) sets only the first constructor parameter of Smoothing; every other
                // field keeps its captured value.
                onChange.invoke(state.copy(value))
                return UnitValue.INSTANCE
            }
            6.toByte() -> {
                val onChangeStarted = first as Action
                val onChange = second as UnaryFunction<Any?, Any?>
                val state = third as BeautyProcessType.Whitening

                val value = p1 as Float
                onChangeStarted.invoke()
                // Same positional copy as case 5, applied to Whitening.
                onChange.invoke(state.copy(value))
                return UnitValue.INSTANCE
            }
            7.toByte() -> {
                val onChangeStarted = first as Action
                val onChange = second as UnaryFunction<Any?, Any?>
                val state = third as BeautyProcessType.Wrinkle

                val value = p1 as Float
                onChangeStarted.invoke()
                // Moving the slider also enables the effect and clears any mask.
                onChange.invoke(state.copy(isEnabled = true, intensity = value, mask = null))
                return UnitValue.INSTANCE
            }
            8.toByte() -> {
                // first must be a one-argument function, second a Function2 and third an Action,
                // in the order TextureSurfaceListener takes them.
                val onAvailable = first as UnaryFunction<Any?, Any?>
                val onSizeChanged = second as Function2<Any?, Any?, Any?>
                val onDestroyed = third as Action

                val context = p1 as Context

                // Each call creates a new TextureView, with the three captured callbacks installed
                // as its surface listener.
                val view = TextureView(context)
                view.surfaceTextureListener = TextureSurfaceListener(onAvailable, onSizeChanged, onDestroyed)
                // The view is returned rather than attached, so the caller decides where it goes.
                return view
            }
            9.toByte() -> {
                val generator = first as ToneGenerator
                val processor = second as BitmapProcessor
                val executor = third as ExecutorService

                // Case 9 ignores p1 and builds a new ToneWorker on every call, so separate calls
                // give separate workers that share the one captured generator, processor and
                // executor.
                return ToneWorker(generator, processor, executor, 0)
            }
            10.toByte() -> {
                val current = first as ImageData?
                val onChange = second as UnaryFunction<Any?, Any?>
                val state = third as WatermarkUiState

                val uri = p1 as Uri
                val image: ImageData
                if (current != null) {
                    image = ImageData(uri)
                } else {
                    // Touches the lazily created default image before building the new one.
                    ImageData.defaultInstance.value
                    image = ImageData(uri)
                }
                // Only the image inside state.status is replaced, and onChange receives that
                // copied status, not the whole WatermarkUiState.
                onChange.invoke(state.status.copy(image = image))
                return UnitValue.INSTANCE
            }
            11.toByte() -> {
                val scope = first as CoroutineScope
                val onResult = second as UnaryFunction<Any?, Any?>
                val context = third as Context

                // p1 must be a non-null Uri; its string form is what the prefix test checks.
                val uri = p1 as Uri
                val text = uri.toString()

                // Asset uris are resolved in the background; other uris are handed on directly.
                if (StringMatching.startsWith(text, "file:///android_asset/", false)) {
                    TaskDispatchers.defaultDispatcher
                    // launch returns at once, so for asset uris invoke returns without waiting for
                    // AssetUriBlock, and onResult is handed to that block instead of being called
                    // here.
                    scope.launch(context = BackgroundDispatchers.io, block = AssetUriBlock(context, uri, onResult, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Other uris are passed on at once, on the calling thread.
                    onResult.invoke(uri)
                }
                return UnitValue.INSTANCE
            }
            12.toByte() -> {
                val source = first as ResultSource
                val signal = second as CompletionSignal
                val sink = third as ResultSink

                // Case 12 turns one completion into exactly one of complete, cancel or fail on the
                // signal: null means success, a CancellationException means cancel, and any other
                // throwable means fail.
                val error = p1 as Throwable?
                if (error != null) {
                    // A cancellation is passed on as a cancel, not as a failure.
                    if (error is CancellationException) {
                        signal.cancel(error)
                    } else {
                        signal.fail(error)
                    }
                } else {
                    // The sink gets the result before the signal completes, so anything waiting on
                    // the signal sees the sink already updated.
                    sink.invoke(source.result())
                    // A throw from source.result() or from the sink leaves invoke before this
                    // line, so complete is not reached.
                    signal.complete(UnitValue.INSTANCE)
                }
                return UnitValue.INSTANCE
            }
            13.toByte() -> {
                // Case 13 adds one row per model entry, in list order, so the menu keeps the
                // model's order.
                val model = first as MenuModel
                // When the context is null, text suggestion entries are left out of the menu
                // entirely.
                val context = second as Context?
                val closeable = third as Closeable2
                val scope = p1 as MenuScope

                // The size is read once and entries are read by index; each entry must be a
                // MenuEntry, or the cast throws.
                val items = model.items
                val size = items.size
                // Entries of any type other than the three checked below add nothing.
                for (index in 0 until size) {
                    val entry = items[index] as MenuEntry
                    if (entry is MenuActionItem) {
                        val label = LabelLambda(entry, 10)
                        val icon: ComposableBlock?
                        if (entry.iconRes == 0) {
                            // An iconRes of 0 is Android's null resource id, so the row gets no
                            // icon block at all.
                            icon = null
                        } else {
                            val iconLambda = IconLambda(entry, 0)
                            icon = ComposableBlock(-1930700965, true, iconLambda)
                        }
                        // The click task is built from the entry and closeable, so the row holds
                        // references to both.
                        MenuScope.addItem(scope, label, icon, LambdaTask(entry, closeable, 21), 6)
                    } else if (entry is TextSuggestionItem) {
                        if (context != null) {
                            // The index, classification and icon are read once per entry and used
                            // by both branches below.
                            val actionIndex: Int = entry.actionIndex
                            val classification: TextClassification = entry.classification
                            val iconDrawable: Drawable? = entry.icon
                            // A negative index stands for the classification itself rather than one of its actions.
                            if (actionIndex < 0) {
                                val label = ElementsSnapshot(classification, 12)
                                val icon: ComposableBlock?
                                if (iconDrawable != null) {
                                    val iconContent = IconContent(iconDrawable, 0)
                                    icon = ComposableBlock(-1123224187, true, iconContent)
                                } else {
                                    icon = null
                                }
                                MenuScope.addItem(
                                    scope, label, icon,
                                    ItemClickHandler(context, classification, 16), 6
                                )
                            } else {
                                // A non-negative index must be within classification.actions, or
                                // the lookup throws IndexOutOfBoundsException.
                                val action: RemoteAction = classification.actions[actionIndex]
                                // Here the label comes from the chosen RemoteAction rather than
                                // the classification, and the click goes to RemoteActionClick,
                                // which is not given the context.
                                val label = ElementsSnapshot(action, 13)
                                val icon: ComposableBlock?
                                if (iconDrawable != null) {
                                    val iconContent = IconContent(iconDrawable, 1)
                                    icon = ComposableBlock(1106162332, true, iconContent)
                                } else {
                                    icon = null
                                }
                                MenuScope.addItem(scope, label, icon, RemoteActionClick(action, 9), 6)
                            }
                        }
                    } else if (entry is DefaultsSource) {
                        // Each DefaultsSource entry becomes a divider.
                        scope.entries.add(MenuEntries.divider)
                    }
                }
                return UnitValue.INSTANCE
            }
            14.toByte() -> {
                val onChange = first as UnaryFunction<Any?, Any?>
                val layer = second as UiMarkupLayer
                val sticker = third as LayerType.Picture.Sticker
                // A null uri fails this cast. Case 15 accepts null.
                val uri = p1 as Uri

                // sticker.copy(uri) replaces Sticker's first constructor parameter with the uri;
                // the layer keeps every field except pictureType.
                onChange.invoke(layer.copy(pictureType = sticker.copy(uri)))
                return UnitValue.INSTANCE
            }
            15.toByte() -> {
                val onChange = first as UnaryFunction<Any?, Any?>
                val layer = second as UiMarkupLayer
                val image = third as LayerType.Picture.Image
                val uri = p1 as Uri?
                if (uri != null) {
                    // A null uri calls nothing, so the layer stays as it was.
                    onChange.invoke(layer.copy(pictureType = image.copy(uri)))
                }
                return UnitValue.INSTANCE
            }
            16.toByte() -> {
                val lastOffset = first as AttenuationSample
                val scrollable = second as AttenuationCodec
                val lastTarget = third as AttenuationSample

                // If the offset reads 30 and lastOffset holds 20, delta is 10 and the window is
                // asked to scroll to its current position plus 10.
                val tracker = p1 as AnimatedOffset
                // The animation's movement since the last frame, measured from the offset recorded
                // last time.
                val delta = (tracker.offset.value as Number).toFloat() - lastOffset.value
                // scrollable must be an AttenuationWindow as well as an AttenuationCodec, or this
                // cast throws.
                val window = scrollable as AttenuationWindow

                val before = window.position.current()
                window.scrollTo(before + delta)
                // The distance the position really moved. For delta 10 and a move of 4, the gap is
                // 6, which is above 0.5, so the animation is stopped.
                val consumed = window.position.current() - before

                // Recorded only after scrolling, so the next frame's delta starts from this
                // frame's offset.
                lastOffset.value = (tracker.offset.value as Number).toFloat()
                lastTarget.value = (tracker.targetValue() as Number).toFloat()

                // Stop the animation once the scroll no longer follows it.
                if (Math.abs(delta - consumed) > 0.5f) {
                    tracker.stop()
                }
                return UnitValue.INSTANCE
            }
            17.toByte() -> {
                val indices = first as Map<*, *>
                val scope = second as CoroutineScope
                val listState = third as LazyListStateHolder

                val key = p1 as String
                // A key missing from indices gives null and so index 0 instead of failing; a value
                // that is not an Int throws.
                val position = indices[key] as Int?
                val index = position ?: 0
                // launch returns at once, so the list moves inside IndexedSuspendBlock without
                // invoke waiting for it.
                scope.launch(block = IndexedSuspendBlock(listState, index, null, 1) as suspend CoroutineScope.() -> Unit)
                return UnitValue.INSTANCE
            }
            18.toByte() -> {
                val sizeState = first as ValueSetter
                val radiusState = second as ValueSetter
                val centerState = third as ValueSetter

                val size = p1 as PackedSize
                val packed = size.packedValue
                sizeState.value = size
                // The size is read back from sizeState after being written. For a 200 by 100 size,
                // the radius below is 50f.
                val current = (sizeState.value as PackedSize).packedValue
                // Half of the shorter side, taken from the packed width (high bits) and height (low bits).
                radiusState.value = Math.min((current shr 32).toInt(), (current and 0xffffffffL).toInt()) * 0.5f
                // The center is derived from the size just stored, so after each call size, radius
                // and center all describe the same size.
                TextSnapshot.applyTo(MathUtils3.center((sizeState.value as PackedSize).packedValue), centerState)
                return UnitValue.INSTANCE
            }
            19.toByte() -> {
                // As in case 0, the arguments go by position, so the two FloatParam slots must be
                // in the order onCanvasSizeChanged expects; swapping them still passes every cast.
                return onCanvasSizeChanged(
                    first as UnaryFunction<Any?, Any?>,
                    second as FloatParam,
                    third as FloatParam,
                    p1 as PackedSize
                )
            }
            20.toByte() -> {
                val list = first as List<*>
                val selection = second as ItemSelection
                val onChange = third as UnaryFunction<Any?, Any?>

                val builder = p1 as LazyListScope
                val size = list.size
                // Unlike case 21, no key factory is passed (null); the content type and the item
                // content read the same captured list.
                val contentType = ItemContentType(list, 26)
                val content = ItemContent(list, selection, onChange, 7)
                val block = ComposableBlock(802480018, true, content)
                (builder as DrawScopeBuilderImpl).items(size, null, contentType, block)
                return UnitValue.INSTANCE
            }
            21.toByte() -> {
                val list = first as List<*>
                val actions = second as ItemActions
                val onChange = third as UnaryFunction<Any?, Any?>

                val builder = p1 as LazyListScope
                val keyFactory = ItemKeyFactory(21)
                val size = list.size
                val key = IndexedKey(keyFactory, list, 17)
                val contentType = ItemContentType(list, 25)
                val content = ItemContent(list, actions, onChange, 6)
                val block = ComposableBlock(802480018, true, content)
                (builder as DrawScopeBuilderImpl).items(size, key, contentType, block)
                return UnitValue.INSTANCE
            }
            22.toByte() -> {
                val options = first as LossyEncodeOptions
                val format = second as FormatBase
                val onChange = third as UnaryFunction<Any?, Any?>

                // The float from p1 goes through ValueConversions.fromFloat, then into withValue
                // on options, then applyTo on format; only that final result reaches onChange.
                onChange.invoke(
                    LossyEncodeOptions.withValue(options, ValueConversions.fromFloat(p1 as Float), 0, 2).applyTo(format)
                )
                return UnitValue.INSTANCE
            }
            23.toByte() -> {
                val list = first as List<*>
                val hapticView = second as HapticFeedback
                val callback = third as Callback5

                val target = p1 as DrawTarget
                val keyFactory = RowKeyFactory(6)
                val size = list.size
                val key = IndexedKey(keyFactory, list, 19)
                val contentType = ItemContentType(list, 28)
                val content = ItemContent(list, hapticView, callback, 8)
                val block = ComposableBlock(-1117249557, true, content)
                (target as DrawTargetImpl).items(size, key, contentType, block)
                return UnitValue.INSTANCE
            }
            24.toByte() -> {
                val actions = first as ImageLayersEventActions
                val flags = second as FlagStates
                val matrix = third as MatrixData

                // The same layer object is sent, stored as selected and selected by id, so all
                // three see one instance.
                val layer = p1 as UiMarkupLayer
                // The layer update is sent before the layer becomes selected and before the matrix
                // selects it by id.
                actions.onUpdateLayer.invoke(layer)
                flags.selectedLayer.value = layer
                matrix.select(layer.id)
                return UnitValue.INSTANCE
            }
            25.toByte() -> {
                // All three animatables are only read through currentValue, so this block samples
                // them on each call and starts no animation.
                val scale = first as Animatable<Float, AnimationVector1D>
                val translationX = second as Animatable<Float, AnimationVector1D>
                val translationY = third as Animatable<Float, AnimationVector1D>

                val scope = p1 as GraphicsLayerScope
                // The same animated value drives both axes, so the scale stays uniform.
                scope.scaleX = (scale.currentValue() as Number).toFloat()
                scope.scaleY = (scale.currentValue() as Number).toFloat()
                // Translation uses two separate animatables, so each axis can move independently
                // of the other and of the scale.
                scope.translationX = (translationX.currentValue() as Number).toFloat()
                scope.translationY = (translationY.currentValue() as Number).toFloat()
                return UnitValue.INSTANCE
            }
            26.toByte() -> {
                val onChange = first as UnaryFunction<Any?, Any?>
                val state = second as LensBlurUiState
                val onChanged = third as Action
                // p1 must be a non-null LensBlurItem; only its value is used, as the new amount.
                val item = p1 as LensBlurItem

                // The new amount is sent before onChanged runs.
                onChange.invoke(state.copy(amount = item.value))
                onChanged.invoke()
                return UnitValue.INSTANCE
            }
            27.toByte() -> {
                val store = first as ValueStore
                val key = second as StoreKey
                val context = third as Context

                // A Void? can only be null, so this case always returns null after storing the
                // value.
                val result = p1 as Void?
                store.put(key, ContextValues.of(context))
                return result
            }
            28.toByte() -> {
                val density = second as Density
                val shape = third as Shape
                val elevationHolder = first as ValueHolder4

                val scope = p1 as GraphicsLayerScope
                // The elevation value is converted to pixels with the captured density.
                scope.shadowElevation = with(density) { (elevationHolder.value as ElevationSpec).elevation.toPx() }
                scope.shape = shape
                // Content is not clipped to the shadow's shape.
                scope.clip = false
                return UnitValue.INSTANCE
            }
            else -> {
                // This branch also runs for caseId values that no literal matches, and the slots
                // must then still be a function, a LutProcessUiState and an Action; p1 must be a
                // non-null String tab name.
                val onChange = first as UnaryFunction<Any?, Any?>
                val state = second as LutProcessUiState
                val onChanged = third as Action

                // The new tab name is sent before onChanged runs.
                onChange.invoke(state.copy(activeTabName = p1 as String))
                onChanged.invoke()
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Each caseId expects first, second and third to hold exactly the types its branch casts them
     * to, or invoke throws ClassCastException. Any caseId outside 0 to 28 runs the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Byte) {
        // The slots are stored as given, each a reference to the caller's object, with no check
        // that they suit caseId.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }
}
