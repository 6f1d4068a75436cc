/*
 * Packs many small callbacks into one class: each instance holds two captured values and a kind
 * code, and invoke casts those captures and its argument to the types that kind expects, then runs
 * that branch. Kinds 0 to 28 each have their own branch, and any other kind falls through to a
 * view-holder binding lookup. Instances share no state with each other, so every effect lands on
 * the captured objects (state holders, view models, registries, queues) or on the scope passed in.
 * Most branches return Unit; the rest return a handle, a view, a copied state, a validation
 * message or a delegated result.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.unit.Density

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType
import renrevik.ui.image.relight.model.StudioPreset
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel

import org.libpag.PAGView
import kotlin.jvm.internal.Intrinsics
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher6(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : UnaryFunction<Any?, Any?> {

    /**
     * Fixes kind to 26, so instances made here write a packed size into the DimensionState passed
     * as second.
     */
    constructor(first: Density, second: DimensionState, state: ValueSetter) : this(first, second, 26)

    override fun invoke(p1: Any?): Any? {
        // Each branch casts first, second and p1 to its own expected types; a mismatch throws
        // ClassCastException, so the kind must agree with what was captured.
        when (kind.toInt()) {
            26 -> {
                val detector = second as DimensionState
                val ht = p1 as PackedSize
                // Two ints packed into one long: high half first, low half second
                val i = (ht.packedValue shr 32).toInt()
                detector.widthState.writeInt(i)
                // For a packed value of 0x0000000A00000014, width gets 10 and height gets 20; the
                // mask keeps only the low 32 bits before the int conversion.
                val i1 = (ht.packedValue and 0xFFFFFFFFL).toInt()
                detector.heightState.writeInt(i1)
                return kotlin.Unit
            }
            25 -> {
                val collector = first as DimensionState
                val detector = second as UnaryFunction<Any?, Any?>
                collector.updateValue(p1 as Float?, detector)
                return kotlin.Unit
            }
            24 -> {
                val collector = first as String?
                val detector = second as Action
                val yj = p1 as PropertySetter
                val floatKey = KeyNames.floatKey
                val f = 1.0f
                // Sets the float key to 1.0 first, then the description only when a non-null
                // string was captured, then an on-click accessibility action that runs the
                // captured Action through ClickHandler.
                yj.set(floatKey, f)
                if (collector != null) {
                    ExposureAdjuster.setDescription(yj, collector)
                }
                val g = ClickHandler(detector, 7)
                yj.set(ActionKeys.onClick, AccessibilityAction(null, g))
                return kotlin.Unit
            }
            23 -> {
                val collector = first as List<*>
                val detector = second as ValueHolder4
                val scope = p1 as ContentDrawScope
                // Content is drawn before the gradient so that SrcAtop tints only the pixels the
                // content already covered.
                scope.drawContent()
                val point = BrushFactory.Companion
                val floatValue = (detector.value as kotlin.Number).toFloat()
                val floatValue1 = (detector.value as kotlin.Number).toFloat()
                // Offsets are passed as two float bit patterns packed into one long
                val l = java.lang.Float.floatToRawIntBits(floatValue).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                    floatValue1
                ).toLong() and 0xFFFFFFFFL)
                // The gradient runs diagonally from (v, v) to (v + 150, v + 150), with v read from
                // the holder; for v = 40 that is (40, 40) to (190, 190), so changing v slides the
                // band across the content.
                val f = (detector.value as kotlin.Number).toFloat() + 150.0f
                val f1 = (detector.value as kotlin.Number).toFloat() + 150.0f
                val gradient: LinearGradient =
                    BrushFactoryCompanion.linearGradientOf(
                        point,
                        collector,
                        l,
                        java.lang.Float.floatToRawIntBits(f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                            f1
                        ).toLong() and 0xFFFFFFFFL),
                        8
                    )
                scope.drawRect(
                    brush = gradient,
                    blendMode = BlendMode.SrcAtop
                )
                return kotlin.Unit
            }
            22 -> {
                val collector = first as StudioPreset
                val detector = second as UnaryFunction<Any?, Any?>
                val cp = p1 as MeasureScope2
                val galleryPresets = StudioPreset.Companion.galleryPresets
                // Builds the lazy-list items call for the gallery presets: item count, a key
                // function, a content-type function and the per-item content, which also receives
                // the selected preset and the callback.
                val ip = ConversionDispatcher(23)
                val size = galleryPresets.size
                val w = DispatchFunction4(ip, galleryPresets, 9)
                val wj = ItemSequence(galleryPresets, 12)
                val patch = EntryContent(galleryPresets, collector, detector, 15)
                val unit = TrackedContent(802480018, true, patch)
                (cp as ItemsScopeImpl).items(size, w, wj, unit)
                return kotlin.Unit
            }
            21 -> {
                val collector = first as UserPreset
                val detector = second as List<*>?
                val s = p1 as String
                // An unchanged name, or an empty list of presets, is accepted at once; a null list
                // is also accepted because the loop never runs.
                if (s == collector.name || (detector != null && detector.isEmpty())) {
                    return null
                } else {
                    val iterator = detector?.iterator()
                    while (iterator != null && iterator.hasNext()) {
                        if (Intrinsics.areEqual(
                                (iterator.next() as UserPreset).name,
                                s
                            )
                        ) {
                            // A match on any listed preset's name returns the fixed duplicate-name
                            // message, so a null result means the name is valid.
                            return "名称已存在"
                        }
                    }
                    return null
                }
            }
            20 -> {
                val collector = first as ListenerRegistry
                val detector = second as RegistryListener
                // Registration happens before the handle is built, and the handle carries the same
                // registry and listener.
                collector.register(detector)
                return RegistrationHandle(collector, detector, 3)
            }
            19 -> {
                val collector = first as PopoutLayoutType
                val detector = second as UnaryFunction<Any?, Any?>
                val cp = p1 as MeasureScope2
                val entries = PopoutLayoutType.entries
                val ip = ConversionDispatcher(17)
                // Same item layout as kind 22, but over the popout layout types, with the count
                // read through EntryList and the selected type passed to each item.
                val count = (entries as EntryList).entryCount()
                val w = DispatchFunction4(ip, entries, 7)
                val packet = EntryTypeLookup(entries, 3)
                val patch = EntryContent(entries, collector, detector, 14)
                val unit = TrackedContent(802480018, true, patch)
                (cp as ItemsScopeImpl).items(count, w, packet, unit)
                return kotlin.Unit
            }
            18 -> {
                val collector = first as EmojiDispatcher
                val detector = second as ChannelRouter
                collector.register(detector)
                return RegistrationHandle(collector, detector, 2)
            }
            17 -> {
                val collector = first as Context
                val detector = second as ValueSetter
                // Zero is PackageManager.PERMISSION_GRANTED; the pending action runs only then,
                // while the holder is cleared in both cases, so a later call finds nothing
                // pending.
                if (ContextCompat.checkSelfPermission(
                        collector,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    var value = detector.value as Action?
                    if (value != null) {
                        value.invoke()
                    }
                    detector.setValue(null)
                } else {
                    detector.setValue(null)
                }
                return kotlin.Unit
            }
            16 -> {
                val collector = first as BinaryLambda<Any?, Any?, Any?>
                val detector = second
                val layer = p1 as AdjustmentLayer
                // Combines the incoming layer with the captured second value through the captured
                // two-argument function and casts the result back to AdjustmentLayer.
                return collector.invoke(layer, detector) as AdjustmentLayer
            }
            15 -> {
                val collector = first as UnaryFunction<Any?, Any?>
                val detector = second as PagerStateHolder
                // Forwards the current layout's page size to the callback each time this runs.
                collector.invoke(detector.currentLayout().getPageSize())
                return kotlin.Unit
            }
            14 -> {
                val collector = first as CameraPermissionState
                val detector = second as ManagedActivityResultLauncher<Any?, Any?>
                // Stores the launcher on the permission state and returns a PermissionDisposable
                // built over that state.
                collector.picker = detector
                return PermissionDisposable(collector, 6)
            }
            13 -> {
                val collector = first as CameraPermissionState
                val detector = second as UnaryFunction<Any?, Any?>
                val b = p1 as Boolean
                // Status is recomputed and published before the callback runs, so the callback
                // sees the updated status.
                val nr = collector.computeStatus()
                collector.status.setValue(nr)
                detector.invoke(b)
                return kotlin.Unit
            }
            12 -> {
                val collector = first as EffectCommandQueue
                val detector = second as EffectChannel
                // Only queues the argument paired with the channel; nothing is processed here.
                collector.commands.add(RenderResult(detector, p1))
                return kotlin.Unit
            }
            11 -> {
                val collector = first as MotionEditorViewModel
                val detector = second as IntStateHolder
                val uri = p1 as Uri?
                if (uri != null && (detector as IntStateCell).readInt() >= 0) {
                    collector.replaceImage(detector.readInt(), uri)
                }
                (detector as IntStateCell).writeInt(-1)
                return kotlin.Unit
            }
            10 -> {
                val collector = first as MotionEditorViewModel
                val detector = second as UnaryFunction<Any?, Any?>
                val context = p1 as Context
                val view = PAGView(context)
                // Builds a PAGView for the editor's composition with repeat count -1 and a
                // listener that passes progress to the callback, starts it, and returns the view.
                view.setRepeatCount(-1)
                view.setComposition(collector.pagFile)
                view.addListener(ProgressListener(detector))
                view.play()
                return view
            }
            9 -> {
                val collector = first as ManagedActivityResultLauncher<Any?, Any?>
                val detector = second as IntStateHolder
                val intValue = p1 as Int
                (detector as IntStateCell).writeInt(intValue)
                collector.update(TextStyleFactory.from(StyleToken.DEFAULT))
                return kotlin.Unit
            }
            8 -> {
                val collector = first as MetadataEditorViewModel
                val detector = second as ValueSetter
                val wm = p1 as MetadataTemplate
                // Applies the chosen template, then sets the holder to false.
                collector.applyTemplate(wm)
                detector.setValue(java.lang.Boolean.FALSE)
                return kotlin.Unit
            }
            7 -> {
                val collector = first as FloatParam
                val detector: ValueHolder4 = second as ValueSetter
                val scope = p1 as GraphicsLayerScope
                val ln = collector as AngleHolder
                // Both scales read the same float, so scaling is uniform; the translation unpacks
                // the Offset's two float bit patterns, so high bits of 10f and low bits of 20f
                // give x = 10 and y = 20.
                scope.scaleX = ln.readFloat()
                scope.scaleY = ln.readFloat()
                scope.translationX = java.lang.Float.intBitsToFloat(((detector.value as Offset).packedValue shr 32).toInt())
                scope.translationY = java.lang.Float.intBitsToFloat(((detector.value as Offset).packedValue and 0xFFFFFFFFL).toInt())
                return kotlin.Unit
            }
            6 -> {
                val collector = first as Recorder
                val detector = second as UnaryFunction<Any?, Any?>
                val records = collector.records
                val list =
                    ArrayList<Any?>(CollectionUtils.sizeOrDefault(records, 10))
                val iterator = records.listIterator()
                while (true) {
                    val n = iterator as CheckedListIterator
                    if (!n.hasNext()) {
                        break
                    }
                    list.add((n.next() as ElementItem).value)
                }
                detector.invoke(list)
                return kotlin.Unit
            }
            5 -> {
                val collector: SerializationStrategy = first as SignalSource
                val detector: SerializationStrategy = second as SignalSource
                val grid = p1 as ClassSerialDescriptorBuilder
                // Describes a two-element class whose element 0 is key and element 1 is value, in
                // that order, using the two serializers' descriptors.
                grid.element("key", collector.descriptor)
                grid.element("value", detector.descriptor)
                return kotlin.Unit
            }
            4 -> {
                val collector = first as HapticFeedback
                val detector = second as ValueSetter
                val b = p1 as Boolean
                // Haptic feedback fires before the new flag is stored.
                collector.performHapticFeedback_CdsT49E(0)
                detector.setValue(b)
                return kotlin.Unit
            }
            3 -> {
                val collector = first as Placeable
                val detector = second as FloatSupplier
                with(p1 as Placeable.PlacementScope) {
                    // Places the child at the origin, with the z-index read from the supplier at
                    // placement time.
                    collector.place(0, 0, detector.invoke())
                }
                return kotlin.Unit
            }
            2 -> {
                // Delegates to IndicatorLineNode with the path, node and draw scope, and returns
                // its result.
                return IndicatorLineNode.anamorphicBinder(
                    first as Path,
                    second as IndicatorLineNode,
                    p1 as ContentDrawScope
                )
            }
            1 -> {
                val collector = first as TensorViewModel
                val detector = second as Action
                val uri = p1 as Uri?
                if (uri != null) {
                    val workScope = collector.workScope
                    if (workScope != null) {
                        workScope.launch(block = ImageImportTask(collector, uri, detector, null, 14) as suspend CoroutineScope.() -> Unit)
                    }
                }
                return kotlin.Unit
            }
            0 -> {
                val collector = first as StitchViewModel
                val detector = second as IntStateHolder
                val ef = p1 as Orientation
                // Applies the new orientation, then resets the stored index to -1.
                collector.setOrientation(ef)
                (detector as IntStateCell).writeInt(-1)
                return kotlin.Unit
            }
            27 -> {
                val collector = first as ImageColorsUiState
                val detector = second as ValueHolder2
                val state = p1 as ImageColorsUiState
                val image = state.image
                val originImageState = state.originImageState
                val thumbnailPlaceholder = state.thumbnailPlaceholder
                // Keeps every field of the captured state except image, origin image state, color
                // process type and thumbnail placeholder, which come from the incoming state; the
                // copy is also saved as latestState.
                val copied = collector.copy(
                    image = image,
                    originImageState = originImageState,
                    colorProcessType = state.colorProcessType,
                    thumbnailPlaceholder = thumbnailPlaceholder
                )
                detector.latestState = copied
                return copied
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = first as List<PendingRequest>
                val detector = second as RequestTracker
                val e = p1 as Throwable?
                if (e != null) {
                    val iterator = collector.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as PendingRequestImpl).fail(e)
                    }
                } else {
                    for (request in collector) {
                        (request as PendingRequestImpl).complete(kotlin.Unit)
                    }
                }
                // The batch leaves the tracker's pending set only after all its requests are
                // settled, and the removal holds the tracker's lock.
                synchronized(detector.lock) {
                    detector.pending.removeAll(collector)
                }
                return kotlin.Unit
            }
            else -> {
                // Handles every kind not matched above: it finds the view holder's binding in the
                // map and binds it with the slot context, or reports a missing value and returns
                // null.
                @Suppress("UNCHECKED_CAST")
                val collector = first as HashMap<Any?, Any?>
                val detector = second as SlotContext
                val xh = p1 as ViewHolderState
                var o2 = collector[xh]
                if (o2 != null) {
                    o2 as SlotBinding
                    return xh.bind(detector, o2.primary, o2.secondary)
                }
                FailureReporter.reportMissing("Required value was null.")
                return null
            }
        }
    }
}
