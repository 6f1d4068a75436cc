/*
 * ViewBinderAction is one callable object that stands in for many small callbacks. The byte `kind`
 * picks the behaviour. `invoke` casts the three captured values and its single argument to
 * whatever that kind expects, then works on them. The behaviours include graphics-layer updates,
 * dialog callbacks, lazy-list item registration, subscriber collection, notch clipping, drag and
 * tilt handling, text context menus, histogram drawing and lifecycle observation. Captured values
 * must match the kind's expected types, or the casts throw `ClassCastException` on the first call.
 * Most kinds return `VoidResult.INSTANCE`; the others return a disposer, a Boolean, or the result
 * of a delegated call.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri

import androidx.compose.animation.RenderInTransitionOverlayNode
import androidx.compose.animation.SharedBoundsNode
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp

import androidx.lifecycle.LifecycleOwner
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel
import renrevik.ui.image.editor.core.model.ImageEditorUserAction
import renrevik.ui.image.editor.core.model.TextItem
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel
import renrevik.ui.image.tyndall.engine.Point2D
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel
import kotlin.jvm.internal.Intrinsics

/**
 * `first`, `second` and `third` are fixed at construction and reused on every call, so
 * state-holder captures are read afresh each time. `kind` never changes, so one instance always
 * runs the same branch.
 */
class ViewBinderAction(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Byte
) : (Any?) -> Any? {

  /**
   * Stores `observed`, `onDispose` and `onChange` in `first`, `second` and `third`, in that order,
   * under kind 17. Calling the result then builds a `SetObserverDisposer` from them.
   */
  constructor(observed: Set<*>, onDispose: () -> Unit, unused: () -> Unit, onChange: (Any?) -> Any?) : this(observed, onDispose, onChange, 17)

  /**
   * Returns `VoidResult.INSTANCE` for most kinds. Kinds 13, 15 and 16 return their delegate's
   * result, 17 and the fallback return disposers, and 18 returns whether the value changed.
   */
  override fun invoke(input: Any?): Any? {
    // Any `kind` outside 0 to 28 falls through to the lifecycle-observer branch at the end.
    when (kind.toInt()) {
      // Uses the first holder for both scaleX and scaleY, so scaling stays uniform. The other two
      // holders give the translation in pixels.
      0 -> {
        val scaleHolder = first as FloatHolder
        val offsetXHolder = second as FloatHolder
        val offsetYHolder = third as FloatHolder
        val scope = input as GraphicsLayerScope
        val scale = scaleHolder as MutableFloatState
        scope.scaleX = scale.floatValue()
        scope.scaleY = scale.floatValue()
        scope.translationX = (offsetXHolder as MutableFloatState).floatValue()
        scope.translationY = (offsetYHolder as MutableFloatState).floatValue()
        return VoidResult.INSTANCE
      }
      // The rename runs before the dialog closes, so the callback still sees the dialog open.
      1 -> {
        val onRename = first as (Any?, Any?) -> Unit
        val item = second as NamedItem
        val dialogState = third as MutableState<Any?>
        val text = input as String
        onRename.invoke(item.key, text)
        dialogState.value = DialogState.CLOSED
        return VoidResult.INSTANCE
      }
      // Runs when a task completes. The entry is removed only if the map still holds this very
      // handle under `key`, so a newer handle stored under the same key survives. The lock on the
      // map keeps the check and the removal atomic.
      2 -> {
        val tracker = first as TaskTracker
        val key = second as TaskKey
        val handle = third as TaskHandle
        val cause = input as Throwable?
        synchronized(tracker.tasks) {
          if (Intrinsics.areEqual(tracker.tasks.get(key), handle)) {
            tracker.tasks.remove(key)
          }
        }
        return VoidResult.INSTANCE
      }
      // The new value may be null and is passed on as is. Setting the dialog state to null
      // afterwards dismisses it.
      3 -> {
        val viewModel = first as MetadataEditorViewModel
        val tag = second as MetadataTag
        val dialogState = third as MutableState<Any?>
        val value = input as String?
        viewModel.updateTagValue(tag.key, value)
        dialogState.value = null
        return VoidResult.INSTANCE
      }
      // Registers one lazy item per entry. The key, content-type and content lambdas all capture
      // the same list, so index i maps to the same entry in each. For example, three entries give
      // `items(3, ...)`.
      4 -> {
        val entries = first as List<*>
        val onSelect = second as (Any?) -> Any?
        val onLongPress = third as (Any?) -> Any?
        val scope = input as ListBuilderScope
        val keyLambda = ItemKeyLambda(26.toByte())
        val count = entries.size
        val keyFactory = KeyedItemLambda(keyLambda, entries, 3.toByte())
        val contentType = ContentTypeLambda(entries, 8.toByte())
        val itemContent = ItemContentLambda(entries, onSelect, onLongPress, 11.toByte())
        val content = TrackedComposableLambda(802480018, true, itemContent)
        (scope as ListBuilderScopeImpl).items(count, keyFactory, contentType, content)
        return VoidResult.INSTANCE
      }
      // The image is replaced before the picker state is cleared.
      5 -> {
        val viewModel = first as MotionEditorViewModel
        val slot = second as ImageSlot
        val pickerState = third as MutableState<Any?>
        val uri = input as Uri
        viewModel.replaceImage(slot.id, uri)
        pickerState.value = null
        return VoidResult.INSTANCE
      }
      // Same registration as kind 4, but each item's content also gets `selectedState`, so rows
      // can read the current selection.
      6 -> {
        val presets = first as List<*>
        val onSelect = second as (Any?) -> Any?
        val selectedState = third as MutableState<Any?>
        val scope = input as ListBuilderScope
        val keyLambda = PresetKeyLambda(2.toByte())
        val count = presets.size
        val keyFactory = KeyedItemLambda(keyLambda, presets, 4.toByte())
        val contentType = ContentTypeLambda(presets, 9.toByte())
        val itemContent = ItemContentLambda(presets, onSelect, selectedState, 12.toByte())
        val content = TrackedComposableLambda(802480018, true, itemContent)
        (scope as ListBuilderScopeImpl).items(count, keyFactory, contentType, content)
        return VoidResult.INSTANCE
      }
      // For a changed key that is being observed, appends every subscriber indexed under it to
      // `collected`. The list is created lazily, so it stays null when nothing matches, and
      // nothing is deduplicated across calls.
      7 -> {
        val observedKeys = first as Set<Any?>
        val index = second as DependencyIndex
        val collected = third as ObjectHolder
        if (observedKeys.contains(input)) {
          // A lookup result is either a single `Subscriber` or a `MutablePackedSet` of them; a
          // null result adds nothing.
          val found = index.map.lookup(input)
          if (found != null) {
            if (found is MutablePackedSet) {
              val elements = found.elements
              val metadata = found.metadata
              // Each metadata Long packs eight one-byte slot markers. The scan covers groups 0
              // through `metadata.size - 2`, so the last metadata word is never read.
              val lastIndex = metadata.size - 2
              if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                  var slot = metadata[groupIndex]
                  // a group of eight metadata bytes with no full slot is skipped
                  if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for every group before the last and 7 for the last. For
                    // groupIndex 0 and lastIndex 2, the difference is -2, its inverse is 1, and
                    // shifting right by 31 gives 0, so 8. For the last group the difference is 0,
                    // its inverse is -1, and the shift gives 1, so 7.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                      // A marker byte below 128 marks an occupied slot. Its element sits at
                      // groupIndex × 8 + slotIndex, so group 1, slot 3 is element 11.
                      if ((slot and 0xffL) < 128L) {
                        val subscriber = elements[(groupIndex shl 3) + slotIndex] as Subscriber
                        var list = collected.element
                        if (list == null) {
                          list = ArrayList<Any?>()
                          collected.element = list
                        }
                        (list as MutableList<Any?>).add(subscriber)
                      }
                      // Shifts the next slot's marker into the low byte.
                      slot = slot shr 8
                    }
                    // Only the last group has fewer than 8 slots, so this ends the scan after it.
                    if (slotCount != 8) {
                      break
                    }
                  }
                  if (groupIndex == lastIndex) {
                    break
                  }
                  groupIndex++
                }
              }
            } else {
              val subscriber = found as Subscriber
              var list = collected.element
              if (list == null) {
                list = ArrayList<Any?>()
                collected.element = list
              }
              (list as MutableList<Any?>).add(subscriber)
            }
          }
        }
        return VoidResult.INSTANCE
      }
      // Draws content with a horizontal band cut out around a measured element. The band's width
      // comes from the high 32 bits of the packed size and its height from the low 32 bits.
      8 -> {
        val sizeSource = first as SizeProvider
        val padding = second as Padding
        val alignment = third as Alignment.Horizontal
        val scope = input as ContentDrawScope
        val packedSize = (sizeSource.get() as MeasuredSize).packedValue
        val contentWidth = Float.fromBits((packedSize shr 32).toInt())
        // A zero or negative width, meaning nothing to cut around, draws content unclipped.
        if (contentWidth > 0.0f) {
          val margin = with(scope) { Dp(4.0f).toPx() }
          val left = with(scope) { padding.leftPadding(scope.layoutDirection).toPx() }
          val right = with(scope) { padding.rightPadding(scope.layoutDirection).toPx() }
          // Aligns the rounded element width within the width left after padding, then shifts by
          // the left padding. For example, a 400px canvas with 16px padding on each side and start
          // alignment in left-to-right layout gives start = 16.
          val start = alignment.align(
            Rounding.roundToInt(contentWidth),
            Rounding.roundToInt(scope.size.width - left - right),
            scope.layoutDirection
          ) + left
          val halfWidth = contentWidth / 2.0f
          val center = start + halfWidth
          // The band spans the element plus a 4dp margin on each side, clamped to the canvas. At
          // density 2 the margin is 8px: a 100px element starting at 16 gives a band from 8 to
          // 124.
          val clipLeftRaw = center - halfWidth - margin
          val clipLeft = if (clipLeftRaw < 0.0f) 0.0f else clipLeftRaw
          val clipRightRaw = center + halfWidth + margin
          val canvasWidth = scope.size.width
          val clipRight = if (clipRightRaw > canvasWidth) canvasWidth else clipRightRaw
          val contentHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
          // The band is centred vertically on y = 0, so it straddles the top edge.
          val clipTop = -contentHeight / 2.0f
          val clipBottom = contentHeight / 2.0f
          val drawContext = scope.drawContext
          val previousSize = drawContext.size
          drawContext.canvas.save()
          try {
            // `Difference` keeps everything outside the rectangle. The restore in `finally` undoes
            // the save even if drawing throws.
            drawContext.transform.clipRect(clipLeft, clipTop, clipRight, clipBottom, ClipOperation.Difference)
            scope.drawContent()
          } finally {
            DrawContextUtils.restore(drawContext, previousSize)
          }
        } else {
          scope.drawContent()
        }
        return VoidResult.INSTANCE
      }
      // Passes the preset's id, not the preset itself, then dismisses the dialog.
      9 -> {
        val onRename = first as (Any?, Any?) -> Unit
        val preset = second as UserPreset
        val dialogState = third as MutableState<Any?>
        val name = input as String
        onRename.invoke(preset.id, name)
        dialogState.value = null
        return VoidResult.INSTANCE
      }
      // Always records the latest canvas size. A copied mask is emitted only when the size
      // differs, so equal sizes don't trigger repeated callbacks.
      10 -> {
        val mask = first as ColorProcessType.Mask.SegmentationDrawMask
        val onMaskChange = second as (Any?) -> Any?
        val canvasSizeState = third as MutableState<Any?>
        val canvasSize = input as PixelSize
        canvasSizeState.value = canvasSize
        if (mask.canvasSize != canvasSize) {
          onMaskChange.invoke(mask.copy(canvasSize = canvasSize))
        }
        return VoidResult.INSTANCE
      }
      // A thumbnail is requested only when the selected index is inside the filter list. With
      // three filters, an index of -1 or 3 requests nothing.
      11 -> {
        val viewModel = first as QuickFilterViewModel
        val uiState: ValueHolder = second as MutableState<Any?>
        val filters: ValueHolder = third as MutableState<Any?>
        val source = input as ImageSource
        val selectedIndex = (uiState.value as FilterUiState).selectedIndex
        if (selectedIndex >= 0 && selectedIndex < (filters.value as List<*>).size) {
          viewModel.requestThumbnail(source, ((filters.value as List<*>)[selectedIndex] as FilterItem).filter)
        }
        return VoidResult.INSTANCE
      }
      // Converts a drag into tilt values in half-extents from the bounds centre. X points right
      // and y points up, and each is clamped to [-2, 2]. The pointer position stored is rebuilt
      // from the clamped tilt.
      12 -> {
        val bounds = first as Bounds
        val onTilt = second as (Any?, Any?) -> Unit
        val pointerState = third as MutableState<Any?>
        val dragAmount = input as Offset
        val right = bounds.right
        val top = bounds.top
        val bottom = bounds.bottom
        val left = bounds.left
        // Both width and height must be positive. Each drag component must be finite: NaN fails
        // the comparison and infinity exceeds `MAX_VALUE`.
        if (right - left > 0.0f) {
          val height = bottom - top
          if (height > 0.0f) {
            val packedDrag = dragAmount.packedValue
            val dragXBits = (packedDrag shr 32).toInt()
            if (Math.abs(Float.fromBits(dragXBits)) <= Float.MAX_VALUE) {
              val dragYBits = (packedDrag and 0xffffffffL).toInt()
              if (Math.abs(Float.fromBits(dragYBits)) <= Float.MAX_VALUE) {
                val centerX = Float.fromBits((bounds.center() shr 32).toInt())
                val centerY = Float.fromBits((bounds.center() and 0xffffffffL).toInt())
                val halfWidth = (right - left) / 2.0f
                val halfHeight = height / 2.0f
                // Example: bounds 0..200 by 0..100 give centre (100, 50) and half-extents 100 and
                // 50. A pointer at (150, 50) gives currentX 0.5 and currentY 0.
                val currentX = if (halfWidth > 0.0f)
                  Clamping.clamp((Float.fromBits(((pointerState.value as Offset).packedValue shr 32).toInt()) - centerX) / halfWidth, -2.0f, 2.0f)
                else 0.0f
                val currentY = if (halfHeight > 0.0f)
                  Clamping.clamp(-(Float.fromBits(((pointerState.value as Offset).packedValue and 0xffffffffL).toInt()) - centerY) / halfHeight, -2.0f, 2.0f)
                else 0.0f
                // Continuing the example, a drag of (+30, -25) gives tiltX 0.3 + 0.5 = 0.8 and
                // tiltY 0 + 0.5 = 0.5. The y term is subtracted because screen y grows downward.
                val tiltX = Clamping.clamp(Float.fromBits(dragXBits) / halfWidth + currentX, -2.0f, 2.0f)
                val tiltY = Clamping.clamp(currentY - Float.fromBits(dragYBits) / halfHeight, -2.0f, 2.0f)
                // Rebuilds the pointer position from the clamped tilt, giving (180, 25) in the
                // example. This caps the pointer at one half-extent outside the bounds.
                val packed = ((halfWidth * tiltX + centerX).toRawBits().toLong() shl 32) or
                  ((centerY - halfHeight * tiltY).toRawBits().toLong() and 0xffffffffL)
                pointerState.value = Offset(packed)
                onTilt.invoke(tiltX, tiltY)
              }
            }
          }
        }
        return VoidResult.INSTANCE
      }
      // Returns the delegated call's result unchanged.
      13 -> {
        return RenderInTransitionOverlayNode.anamorphicBlock(
          first as MeasureScope,
          second as RenderInTransitionOverlayNode,
          third as Placeable,
          input as Placeable.PlacementScope
        )
      }
      // Only tracked pointers are consumed. `handled` only ever goes from false to true here, so
      // it stays set across later calls.
      14 -> {
        val tracker = first as PointerTracker
        val filter = second as PointerFilter
        val handled = third as BooleanHolder
        val change = input as PointerInputChange
        if (tracker.isTracked(change.pointerId, filter)) {
          change.consume()
          handled.element = true
        }
        return VoidResult.INSTANCE
      }
      // Returns the delegated call's result unchanged.
      15 -> {
        return SharedBoundsNode.anamorphicBinder(
          first as ContentDrawScope,
          second as Bounds,
          third as SharedBoundsNode,
          input as DrawScope
        )
      }
      // Returns the delegated call's result unchanged.
      16 -> {
        return SharedTransitionScope.anamorphicBlock(
          first as () -> Unit,
          second as Placeable,
          third as SharedTransitionScope,
          input as Placeable.PlacementScope
        )
      }
      // This is the kind built by the secondary constructor. The disposer also gets the scope
      // passed in at call time.
      17 -> {
        val observed = first as Set<*>
        val onDispose = second as () -> Unit
        val onChange = third as (Any?) -> Any?
        val scope = input as DisposableScope
        return SetObserverDisposer(observed, onDispose, scope, onChange)
      }
      // Clamps the proposed value into the slider range. A range of 0..1 turns 1.4 into 1.0.
      18 -> {
        val slider = first as SliderModel
        val onValueChange = second as (Any?) -> Any?
        val onValueChangeFinished = third as (() -> Unit)?
        val newValue = input as Float
        val range = slider.range
        val clamped = Clamping.clamp(newValue, (range as FloatRangeImpl).start, range.end)
        val changed: Boolean
        // An unchanged value calls neither callback and returns false. Otherwise `onValueChange`
        // runs first and the optional finished callback runs right after it.
        if (clamped == slider.valueState.floatValue()) {
          changed = false
        } else {
          onValueChange.invoke(clamped)
          onValueChangeFinished?.invoke()
          changed = true
        }
        return changed
      }
      // Uses only the horizontal part of the pointer's position change and negates it when the
      // controller reports reversed. The callback is read from its holder at call time, and the
      // change is consumed after dispatch.
      19 -> {
        val controller = first as DragController
        val dragStarted = second as BooleanHolder
        val onDragState = third as ValueHolder
        val change = input as PointerInputChange
        val deltaX = Float.fromBits((PointerMath.positionChange(change, false) shr 32).toInt())
        val started = dragStarted.element
        controller.dispatchDrag(if (controller.isReversed()) -deltaX else deltaX, started, onDragState.value as (Any?) -> Any?)
        change.consume()
        return VoidResult.INSTANCE
      }
      // Releases the slider with 0 and the current finish callback. `onStopped` fires only if the
      // slider no longer reports dragging after that release.
      20 -> {
        val slider = first as SliderModel
        val onFinish = second as ValueHolder
        val onStopped = third as ValueHolder
        val velocity = input as Offset?
        slider.release(0.0f, onFinish.value as (Any?) -> Any?)
        if (!(slider.isDragging.value as Boolean)) {
          val callback = onStopped.value as (() -> Unit)?
          callback?.invoke()
        }
        return VoidResult.INSTANCE
      }
      // Same registration pattern as kind 4, with shared entry actions and the menu host handed to
      // each item's content.
      21 -> {
        val entries = first as List<*>
        val actions = second as EntryActions
        val menuHost = third as MenuHost
        val scope = input as ListBuilderScope
        val keyLambda = EntryKeyLambda(28.toByte())
        val count = entries.size
        val keyFactory = KeyedItemLambda(keyLambda, entries, 13.toByte())
        val contentType = ContentTypeLambda(entries, 16.toByte())
        val itemContent = ItemContentLambda(entries, actions, menuHost, 16.toByte())
        val content = TrackedComposableLambda(2039820996, true, itemContent)
        (scope as ListBuilderScopeImpl).items(count, keyFactory, contentType, content)
        return VoidResult.INSTANCE
      }
      // Fills a text field context menu between two separators. Items appear in the order cut,
      // copy, paste, select all, autofill, and each is added only when its condition holds. The
      // click lambdas are built even for items that are skipped.
      22 -> {
        val selection = first as TextFieldSelectionController
        val menuHost = second as MenuHost
        val context = third as Context
        val menu = input as ContextMenuBuilder
        menu.addSeparator()
        val items = menu.items

        // Cut needs a non-empty selection, an editable field, no password transformation and an
        // available clipboard.
        val canCut = !TextRanges.isCollapsed(selection.currentValue().selection) &&
          selection.isEditable() &&
          selection.visualTransformation !is PasswordVisualTransformation &&
          selection.clipboard != null
        val cutAction = SelectionActionLambda(selection, null, 1.toByte())
        val cutHandler = MenuActionLambda(menuHost, cutAction, 0.toByte())
        val cutResources = context.resources
        val cutClick = MenuClickLambda(cutHandler, null, 0.toByte())
        if (canCut) {
          val key = MenuItemKeys.CUT
          val label = cutResources.getString(android.R.string.cut)
          items.add(MenuItem(key, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        // Copy needs the same conditions as cut, except that the field need not be editable.
        val canCopy = !TextRanges.isCollapsed(selection.currentValue().selection) &&
          selection.visualTransformation !is PasswordVisualTransformation &&
          selection.clipboard != null
        val copyAction = SelectionActionLambda(selection, null, 2.toByte())
        val copyHandler = MenuActionLambda(menuHost, copyAction, 0.toByte())
        val copyResources = context.resources
        val copyClick = MenuClickLambda(copyHandler, null, 0.toByte())
        if (canCopy) {
          val key = MenuItemKeys.COPY
          val label = copyResources.getString(android.R.string.copy)
          items.add(MenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste needs an editable field, the clip-content flag set, and a clipboard.
        val canPaste = selection.isEditable() &&
          (selection.hasClipContent.value as Boolean) &&
          selection.clipboard != null
        val pasteAction = SelectionActionLambda(selection, null, 3.toByte())
        val pasteHandler = MenuActionLambda(menuHost, pasteAction, 0.toByte())
        val pasteResources = context.resources
        val pasteClick = MenuClickLambda(pasteHandler, null, 0.toByte())
        if (canPaste) {
          val key = MenuItemKeys.PASTE
          val label = pasteResources.getString(android.R.string.paste)
          items.add(MenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select all is hidden once the selection already covers the whole text. For example, a
        // 5-character text selected 0..5 shows no select all.
        val canSelectAll = TextRanges.length(selection.currentValue().selection) !=
          selection.currentValue().annotatedText.text.length
        val selectAllCommand = SelectionCommandLambda(selection, 0.toByte())
        val selectAllAction = SelectionCommandLambda(selection, 1.toByte())
        val selectAllResources = context.resources
        val selectAllClick = MenuClickLambda(selectAllAction, selectAllCommand, 0.toByte())
        if (canSelectAll) {
          val key = MenuItemKeys.SELECT_ALL
          val label = selectAllResources.getString(android.R.string.selectAll)
          items.add(MenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        // Autofill is offered only for an editable field with a collapsed selection, and it has no
        // icon.
        val canAutofill = selection.isEditable() &&
          TextRanges.isCollapsed(selection.currentValue().selection)
        val autofillCommand = SelectionCommandLambda(selection, 2.toByte())
        val autofillResources = context.resources
        val autofillClick = MenuClickLambda(autofillCommand, null, 0.toByte())
        if (canAutofill) {
          val key = MenuItemKeys.AUTOFILL
          val label = autofillResources.getString(android.R.string.autofill)
          items.add(MenuItem(key, label, 0, autofillClick))
        }
        menu.addSeparator()
        return VoidResult.INSTANCE
      }
      // Starts a cursor-handle drag. It records the cursor rect's anchor as the drag start, resets
      // the running total to 0, shows the handle, and updates the stored window position before
      // the drag begins.
      23 -> {
        val dragStart = first as LongHolder
        val state = second as TextSelectionState
        val dragTotal = third as LongHolder
        val position = input as Offset
        dragStart.element = RectMath.anchorOf(state.layoutState().cursorRect())
        dragTotal.element = 0L
        state.setCursorHandleVisible(true)
        val coordinates = state.coordinates()
        // an unattached layout reports the unspecified offset
        val windowPosition = if (coordinates != null) {
          coordinates.localToWindow(Offset(0L)).packedValue
        } else {
          9205357640488583168L
        }
        WindowPositions.update(windowPosition, state.handleDragPosition)
        state.beginHandleDrag(HandleKind.Cursor, dragStart.element)
        return VoidResult.INSTANCE
      }
      // `onDragStart` always runs. Focus, toolbar and selection changes happen only when the state
      // is both focused and enabled.
      24 -> {
        val onDragStart = first as StartCallback
        val state = second as TextSelectionState
        val requestFocus = third as FocusAction
        val position = input as Offset
        onDragStart.invoke()
        val focused = state.isFocused
        val layout = state.layoutProvider
        if (focused && state.isEnabled) {
          requestFocus.invoke()
          // The toolbar is shown only when there is text to act on.
          if (state.textState.snapshot().text.length > 0) {
            state.setToolbarVisible(true)
          }
          state.setMenuMode(SelectionMenuMode.None)
          // Places the selection at the text offset under the pointer.
          state.setSelection(SelectionMath.rangeAt(layout, layout.offsetForPosition(position.packedValue)))
        }
        return VoidResult.INSTANCE
      }
      // Same menu as kind 22, but its conditions come from the selection state's own snapshot and
      // password flag. Select all switches the state into `Selection` menu mode, while every other
      // item uses `None`.
      25 -> {
        val state = first as TextSelectionState
        val menuHost = second as MenuHost
        val context = third as Context
        val menu = input as ContextMenuBuilder
        menu.addSeparator()
        val items = menu.items

        val canCut = !TextRanges.isCollapsed(state.textState.snapshot().selection) &&
          state.isEditable() &&
          !state.isPassword
        val cutAction = SelectionMenuLambda(state, null, 0.toByte())
        val cutHandler = MenuActionLambda(menuHost, cutAction, 1.toByte())
        val noneMode = SelectionMenuMode.None
        val cutResources = context.resources
        val cutClick = ToolbarMenuAction(cutHandler, null, state, noneMode)
        if (canCut) {
          val key = MenuItemKeys.CUT
          val label = cutResources.getString(android.R.string.cut)
          items.add(MenuItem(key, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        val canCopy = !TextRanges.isCollapsed(state.textState.snapshot().selection) &&
          !state.isPassword
        val copyAction = SelectionMenuLambda(state, null, 1.toByte())
        val copyHandler = MenuActionLambda(menuHost, copyAction, 1.toByte())
        val copyResources = context.resources
        val copyClick = ToolbarMenuAction(copyHandler, null, state, noneMode)
        if (canCopy) {
          val key = MenuItemKeys.COPY
          val label = copyResources.getString(android.R.string.copy)
          items.add(MenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste is allowed for an editable field when the clipboard status says it has text.
        // Failing that, it needs a non-null entry from the clip provider and a status that reports
        // content; a missing provider counts as no entry.
        val canPaste = if (state.isEditable()) {
          if (!state.clipboardStatus.hasText) {
            val clipProvider = state.clipEntryProvider
            val clipEntry = if (clipProvider != null) clipProvider.invoke() as ClipboardEntry? else null
            clipEntry != null && state.clipboardStatus.hasContent
          } else {
            true
          }
        } else {
          false
        }
        val pasteAction = SelectionMenuLambda(state, null, 2.toByte())
        val pasteHandler = MenuActionLambda(menuHost, pasteAction, 1.toByte())
        val pasteResources = context.resources
        val pasteClick = ToolbarMenuAction(pasteHandler, null, state, noneMode)
        if (canPaste) {
          val key = MenuItemKeys.PASTE
          val label = pasteResources.getString(android.R.string.paste)
          items.add(MenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select all is hidden when the selection length equals the text length.
        val textState = state.textState
        val canSelectAll = TextRanges.length(textState.snapshot().selection) !=
          textState.snapshot().text.length
        val selectionMode = SelectionMenuMode.Selection
        val selectAllCommand = SelectionMenuCommand(state, 4.toByte())
        val selectAllAction = SelectionMenuCommand(state, 5.toByte())
        val selectAllResources = context.resources
        val selectAllClick = ToolbarMenuAction(selectAllAction, selectAllCommand, state, selectionMode)
        if (canSelectAll) {
          val key = MenuItemKeys.SELECT_ALL
          val label = selectAllResources.getString(android.R.string.selectAll)
          items.add(MenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        val canAutofill = state.isEditable() &&
          TextRanges.isCollapsed(state.textState.snapshot().selection)
        val autofillCommand = SelectionMenuCommand(state, 6.toByte())
        val autofillResources = context.resources
        val autofillClick = ToolbarMenuAction(autofillCommand, null, state, noneMode)
        if (canAutofill) {
          val key = MenuItemKeys.AUTOFILL
          val label = autofillResources.getString(android.R.string.autofill)
          items.add(MenuItem(key, label, 0, autofillClick))
        }
        menu.addSeparator()
        return VoidResult.INSTANCE
      }
      // Sets the editing flag before dispatching. A null text item still produces a change, built
      // from a default translation.
      26 -> {
        val textItem = first as TextItem?
        val onAction = second as (Any?) -> Any?
        val editingState = third as MutableState<Any?>
        val value = input as Float
        editingState.value = true
        val translation = textItem?.translation ?: TextTranslation(7)
        onAction.invoke(ImageEditorUserAction.TextTranslationChange(TextTranslation.withValue(translation, value)))
        return VoidResult.INSTANCE
      }
      // Traces a filled histogram of 256 bins, with each bin value read as a percentage of the
      // height. The array must hold at least 256 values.
      27 -> {
        val path = first as ShapePath
        val histogram = second as IntArray
        val brush = third as FillBrush
        val scope = input as DrawScope
        val width = scope.size.width
        val height = scope.size.height
        // The path is reused across draws, so it is reset first.
        path.reset()
        // A step of width / 255 puts bin 0 at x 0 and bin 255 at the right edge. With width 510
        // and height 200, a value of 50 in bin 10 lands at (20, 100).
        val step = width / 255.0f
        path.moveTo(0.0f, height)
        var i = 0
        while (i < 256) {
          path.lineTo(i * step, height - histogram[i] / 100.0f * height)
          i++
        }
        // The closing points run along the bottom edge, so the fill sits on the baseline.
        path.lineTo(width, height)
        path.close()
        scope.drawPath(path, brush, style = Fill)
        return VoidResult.INSTANCE
      }
      // Adds each finite drag to the stored position, then reports that position as a fraction of
      // the anchor bounds.
      28 -> {
        val anchorArea = first as AnchorArea
        val onAnchorChange = second as (Any?) -> Any?
        val dragPosition = third as MutableState<Any?>
        val drag = input as Offset
        val area = anchorArea.bounds()
        if (area.right - area.left > 0.0f) {
          val packedDrag = drag.packedValue
          if (Math.abs(Float.fromBits((packedDrag shr 32).toInt())) <= Float.MAX_VALUE &&
            Math.abs(Float.fromBits((packedDrag and 0xffffffffL).toInt())) <= Float.MAX_VALUE) {
            // The stored position is updated even when the anchor falls back to the default.
            val newPosition = (dragPosition.value as Offset) + drag
            dragPosition.value = newPosition
            val position = newPosition.packedValue
            val anchor: Point2D
            if (!anchorArea.bounds().isEmpty() &&
              !(anchorArea.bounds().let { it.right - it.left } <= 0.0f) &&
              !(anchorArea.bounds().let { it.bottom - it.top } <= 0.0f)) {
              // For bounds with left 100 and width 200, a position x of 250 gives (250 − 100) /
              // 200 = 0.75. Each axis is clamped to [-0.5, 1.5], so the anchor can sit up to half
              // the bounds outside them.
              val offsetX = Float.fromBits((position shr 32).toInt()) - anchorArea.bounds().left
              val horizontal = anchorArea.bounds()
              val anchorX = Clamping.clamp(offsetX / (horizontal.right - horizontal.left), -0.5f, 1.5f)
              val offsetY = Float.fromBits((position and 0xffffffffL).toInt()) - anchorArea.bounds().top
              val vertical = anchorArea.bounds()
              val anchorY = Clamping.clamp(offsetY / (vertical.bottom - vertical.top), -0.5f, 1.5f)
              anchor = Point2D(anchorX, anchorY)
            } else {
              // Empty bounds, or bounds with no width or height, report the default anchor instead
              // of dividing by a non-positive size.
              anchor = Point2D.DefaultAnchor
            }
            onAnchorChange.invoke(anchor)
          }
        }
        return VoidResult.INSTANCE
      }
      else -> {
        // Registers a playback observer on the owner's lifecycle. The returned disposer holds the
        // owner, observer and view model so the observer can be detached later.
        val owner = first as LifecycleOwner
        val viewModel = second as VideoColorsEngineViewModel
        val playingState = third as MutableState<Any?>
        val scope = input as LifecycleEffectScope
        val observer = PlaybackLifecycleObserver(viewModel, playingState, 1.toByte())
        owner.lifecycle.addObserver(observer)
        return ObserverDisposer(owner, observer, viewModel, 3.toByte())
      }
    }
  }
}
