package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.unit.IntRect
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

// Library types under the names the engine's copies of their interfaces give them.

/** PositionCalculator (a popup position provider): the anchor bounds. */
typealias PixelRect = IntRect

/** PagerLayoutState (the pager's layout info): getSnapPosition(). */
typealias PageSnapPosition = SnapPosition

/** BrushHolder (a shape): what createOutline gives. */
typealias OuterValue = Outline

/** ByteChannelSource (a byte read channel): its readBuffer. */
typealias ReadBuffer = kotlinx.io.Source

/** ByteSource (a buffered source): its currentBlock, the buffer. */
typealias GradientBlock = kotlinx.io.Buffer

/** TimestampTracker (a raw source): the buffer that track(sink, byteCount) reads into. */
typealias DataBlock = kotlinx.io.Buffer

/** ClipTracker (a clipboard): the clip entry it gets and sets. */
typealias ClipTable = ClipEntry

/** ColorLambda (a function of four arguments): the function supertype. */
typealias LambdaBase<R> = Function<R>

/** DragAndDropTransferTarget: the transfer data a drag starts with. */
typealias DragEventData = DragAndDropTransferData

/** InputMethodInterceptor (a text input interceptor): the next session. */
typealias InputMethodSession = PlatformTextInputSession

/** InputMethodInterceptor: the input method request. */
typealias InputMethodParams = PlatformTextInputMethodRequest

/** ModifierProvider's supertype; the Java uses hold Modifier's companion in it. */
typealias ModifierElement = Modifier

/** PointerGestureDetector (drag detection): onDragStart gets the start position. */
typealias DragStartCallback = (Offset) -> Unit

/** PointerGestureDetector: onDragEnd and onDragCancel. */
typealias DragEndCallback = () -> Unit

/** ValueEncoder (an encoder): its serializers module. */
typealias EncoderModule = SerializersModule

/** ValueEncoder: the strategy that encodeValue encodes with. */
typealias EncodingStrategy = SerializationStrategy<Any?>

/** ClosableStream (a source): its deadline, the I/O timeout that ForwardingTimeout also wraps. */
typealias Deadline = okio.Timeout

/** FlexLayoutPolicy: its vertical arrangement. */
typealias ArrangementVertical = Arrangement.Vertical

/** LookaheadPositionProvider: the layout coordinates it maps. */
typealias PositionedLayout = LayoutCoordinates

/** ScalarSink / PixelSampler (element encoder and decoder): the descriptor each element belongs to. */
typealias SlotSource = SerialDescriptor

/** ResolvedProvider (a serializer): its descriptor. */
typealias SerializableDescriptor = SerialDescriptor

/** DelayCoroutine: delay in the continuation form. */
typealias CoroutineDelay = DelayUtils

/** FontResolver (the platform typefaces): the font variation settings of an on-device lookup. */
typealias FontVariationSpec = androidx.compose.ui.text.font.FontVariation.Settings

/** GradientMaskDrawer: the path effects of its lines and strokes (drawn as pathEffect). */
typealias SynthPathSpec = androidx.compose.ui.graphics.PathEffect

/** DrawContextHandle (a draw context): its layout direction. */
typealias DrawLayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** RoundedIndicatorDrawer: the draw block it is (invoke(scope)). */
typealias Invokable = (Any?) -> Any?

/** The two-argument function that the state machines PressGestureContinuation3 and StitchLoadContinuation are. */
typealias BackingField = (Any?, Any?) -> Any?

/** ThrowOnTrueEmitter: the abort of a first-match collection (as CombinedFlow's). */
typealias CollectionAbortedException = AbortFlowException

/** BuilderList (a persistent list's builder): the predicate of removeMatching. */
typealias ElementPredicate = (Any?) -> Boolean

/** LightnessSliderHandler: the tone slider it selects (the same six entries). */
typealias LightnessAdjustment = ToneControl

/** AdjustmentSliderLambda: the colour slider it selects. */
typealias AdjustmentType = ColorControl

/** GrainSliderCallback: the grain slider it selects (SIZE, ROUGHNESS, CHROMA). */
typealias AmountMode = GrainParam
