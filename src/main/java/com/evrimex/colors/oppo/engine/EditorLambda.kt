/*
 * EditorLambda packs seven captured values and a variant byte into one callable object, and invoke
 * picks a branch by the variant. Depending on the branch, it draws brush or mask strokes on a
 * DrawScope, changes one colour-grading brightness, creates a beauty image view, adds items to a
 * lazy list or grid, or starts a LUT task. Each branch casts the fields and p1 to the types it
 * expects, so the slots filled at construction must match that branch. The secondary constructors
 * store their arguments in a slot order that differs from their parameter order. Variants 0, 3 and
 * 6 can only be built through the primary constructor.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.colors.core.utils.formatIntParam
import renrevik.ui.image.editor.core.model.BrushLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several editor callbacks in one class; [variant] selects the one that [invoke] runs
 * and how the captured values are read.
 */
class EditorLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val variant: Byte
) : UnaryFunction<Any?, Any?> {
    /**
     * Builds variant 7, which falls to the else branch of invoke; shaderPaint goes to the fourth
     * slot, strokePaint to the fifth, shaderBitmap to the sixth and shaderMatrix to the seventh,
     * which is the order that branch reads back.
     */
    constructor(
        matrix: Matrix,
        bitmap: Bitmap,
        strokes: List<*>,
        shaderBitmap: Bitmap?,
        shaderMatrix: Matrix,
        shaderPaint: Paint,
        strokePaint: Paint
    ) : this(
        first = matrix,
        second = bitmap,
        third = strokes,
        fourth = shaderPaint,
        fifth = strokePaint,
        sixth = shaderBitmap,
        seventh = shaderMatrix,
        variant = 7
    )

    /**
     * Builds variant 1, the lightness callback; selectedRange goes to the second slot and
     * currentParam to the third, ahead of the callbacks, to match the casts in branch 1.
     */
    constructor(
        onActiveChange: UnaryFunction<Any?, Any?>,
        onLabelChange: UnaryFunction<Any?, Any?>,
        onGradingChange: UnaryFunction<Any?, Any?>,
        selectedRange: IntegerValueSource,
        currentParam: ValueSetter,
        rangeNames: List<*>,
        grading: ColorGradingUiState
    ) : this(
        first = onActiveChange,
        second = selectedRange,
        third = currentParam,
        fourth = onLabelChange,
        fifth = rangeNames,
        sixth = grading,
        seventh = onGradingChange,
        variant = 1
    )

    /**
     * Builds variant 2, the grid-content callback; primaryState goes to the third slot and
     * scrollController to the fourth, as branch 2 reads them.
     */
    constructor(
        items: List<*>,
        scope: CoroutineScope,
        scrollController: LazyGridController,
        selected: List<*>,
        state: ValueHolder4,
        primaryState: ValueSetter,
        secondaryState: ValueSetter
    ) : this(
        first = items,
        second = scope,
        third = primaryState,
        fourth = scrollController,
        fifth = selected,
        sixth = state,
        seventh = secondaryState,
        variant = 2
    )

    /**
     * Builds variant 5, the LUT preset list; selectedName is stored second and addState third,
     * swapped relative to the parameter list.
     */
    constructor(
        presets: List<*>,
        addState: ValueSetter,
        selectedName: String,
        bitmap: Bitmap,
        onSelect: UnaryFunction<Any?, Any?>,
        values: Map<*, *>,
        selectionState: ValueSetter
    ) : this(
        first = presets,
        second = selectedName,
        third = addState,
        fourth = bitmap,
        fifth = onSelect,
        sixth = values,
        seventh = selectionState,
        variant = 5
    )

    /**
     * Builds variant 4, the view factory; viewState is stored third and onCreated fourth, as
     * branch 4 reads them.
     */
    constructor(
        imageState: BeautyUiState.ImageState,
        bitmap: Bitmap,
        onCreated: UnaryFunction<Any?, Any?>,
        onBitmapUpdated: BinaryLambda<Any?, Any?, Any?>,
        viewState: ValueSetter,
        imageStateHolder: ValueSetter,
        bitmapHolder: ValueSetter
    ) : this(
        first = imageState,
        second = bitmap,
        third = viewState,
        fourth = onCreated,
        fifth = onBitmapUpdated,
        sixth = imageStateHolder,
        seventh = bitmapHolder,
        variant = 4
    )

    /**
     * p1 is a DrawScope for variant 0 and the else branch, a Float for 1, a Context for 4, a
     * MeasureScope2 for 2 and 5, a String for 6 and a DefaultsDispatch for 3. The result is the
     * created view for 4, may be null in the else branch, and is Unit otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // The captured line is only a fallback, used when lineState holds no line.
                var line = first as BrushLine?
                val selectedIndex = second as IntegerValueSource
                val lineState: ValueHolder4 = third as ValueSetter
                val paint = fourth as Paint
                val paint1 = fifth as Paint
                val paint2 = sixth as Paint
                val effect = seventh as CornerPathEffect
                val scope = p1 as DrawScope
                // Read only so that the drawing follows changes of the index
                (selectedIndex as IntegerValueHolder).intValue()
                // A non-null line held in lineState takes priority over the captured one.
                val value = lineState.value as BrushLine?
                if (value != null) {
                    line = value
                }
                val width: Int = scope.size.width.toInt()
                val height: Int = scope.size.height.toInt()
                // Nothing is drawn while the scope has zero size, for example before layout, or
                // when neither source supplies a line.
                if (width > 0 && height > 0 && line != null) {
                    // The platform canvas is needed because BrushLineRenderer draws with
                    // android.graphics Paint and CornerPathEffect objects.
                    val nativeCanvas: Canvas = CanvasBridge.nativeCanvas(scope.drawContext.canvas)
                    BrushLineRenderer.draw(nativeCanvas, line, paint, paint1, paint2, effect)
                }
                return Unit
            }

            1 -> {
                val onActiveChange = first as UnaryFunction<Any?, Any?>
                val onLabelChange = fourth as UnaryFunction<Any?, Any?>
                val rangeNames = fifth as List<*>
                val currentColorGrading = sixth as ColorGradingUiState
                val onGradingChange = seventh as UnaryFunction<Any?, Any?>
                val currentParam = third as ValueSetter
                val selectedRange = second as IntegerValueSource
                val lightness = p1 as Float
                // Records which parameter is being edited before any listener is told about the
                // change.
                currentParam.value = "Lightness"
                onActiveChange.invoke(true)
                val selected = selectedRange as IntegerValueHolder
                // The selected index picks the range name, so it must be a valid index into
                // rangeNames.
                val param = rangeNames[selected.intValue()]
                val lightnessStr = formatIntParam(lightness)
                // The label joins the range name, a fixed text and the lightness as formatted by
                // formatIntParam.
                onLabelChange.invoke(param.toString() + "亮度: " + lightnessStr)
                // 0 = shadows, 1 = midtones, anything else = highlights
                val newColorGrading = when (selected.intValue()) {
                    // Only the brightness of the chosen range is replaced; copy keeps every other
                    // field. For example, an index of 2 with lightness 0.3 changes only
                    // highlights.brightness.
                    0 -> currentColorGrading.copy(shadows = currentColorGrading.shadows.copy(brightness = lightness))
                    1 -> currentColorGrading.copy(midtones = currentColorGrading.midtones.copy(brightness = lightness))
                    else -> currentColorGrading.copy(highlights = currentColorGrading.highlights.copy(brightness = lightness))
                }
                // Every call copies from the grading captured at construction, so a change made by
                // an earlier call shows up here only if this object is rebuilt with the updated
                // state.
                onGradingChange.invoke(newColorGrading)
                return Unit
            }
            4 -> {
                val imageState = first as BeautyUiState.ImageState
                val bitmap = second as Bitmap
                val onCreated = fourth as UnaryFunction<Any?, Any?>
                val onBitmapUpdated = fifth as BinaryLambda<Any?, Any?, Any?>
                val viewState = third as ValueSetter
                val imageStateHolder = sixth as ValueSetter
                val bitmapHolder = seventh as ValueSetter
                val context = p1 as Context
                // The view is stored and handed to onCreated before its bitmap listener is
                // attached. Only after that are the image state and bitmap recorded in their
                // holders.
                val renderer = BeautyImageView(context, imageState, bitmap)
                viewState.value = renderer
                onCreated.invoke(renderer)
                renderer.setOnBitmapUpdatedListener(onBitmapUpdated)
                imageStateHolder.value = imageState
                bitmapHolder.value = bitmap
                // Returns the view itself, so this variant acts as a view factory that takes a
                // Context.
                return renderer
            }
            2 -> {
                val items = first as List<*>
                val scope = second as CoroutineScope
                val scrollController = fourth as LazyGridController
                val selected = fifth as List<*>
                val state = sixth as ValueHolder4
                val primaryState = third as ValueSetter
                val secondaryState = seventh as ValueSetter
                val gridScope = p1 as MeasureScope2
                // One grid item is added for each element of items.
                val size: Int = items.size
                val indexLambda = IndexLambda(items, 2)
                // Every item's content receives all of the captured state, so selection and
                // scrolling can be handled inside each cell.
                val content = CollageLambda(items, scope, scrollController, selected, state, primaryState, secondaryState)
                MeasureScope2.items(gridScope, size, indexLambda, ComposableBlock(-1370692848, true, content), 4)
                return Unit
            }
            5 -> {
                val presets = first as List<*>
                val addState = third as ValueSetter
                val selectedName = second as String
                val bitmap = fourth as Bitmap
                val onSelect = fifth as UnaryFunction<Any?, Any?>
                val values = sixth as Map<*, *>
                val selectionState = seventh as ValueSetter
                val listScope = p1 as MeasureScope2
                val addContent = StateToggleLambda(addState, 5)
                // Two fixed-key items, the add action and then the original image, are placed
                // before any presets.
                MeasureScope2.item(listScope, "lut_action_add", ComposableBlock(-416941304, true, addContent), 2)
                val originalContent = OriginalPresetContent(selectedName, bitmap, onSelect)
                MeasureScope2.item(listScope, "lut_preset_original", ComposableBlock(822471103, true, originalContent), 2)
                val keySelector = PresetKeySelector(10)
                val size: Int = presets.size
                // Preset keys come from keySelector applied per index, so presets keep stable
                // identities when the list changes.
                val indexedKey = PresetIndexedKey(keySelector, presets, 0)
                val contentType = PresetContentType(presets, 5)
                val itemContent = PresetItemContent(presets, onSelect, selectedName, values, selectionState)
                // The presets follow the two fixed items, one per element of presets, each
                // rendered by itemContent.
                val marquee = ComposableBlock(802480018, true, itemContent)
                (listScope as DrawTarget).items(size, indexedKey, contentType, marquee)
                return Unit
            }
            6 -> {
                val scope = first as CoroutineScope
                val controller = second as LutController
                val processState = third as LutProcessUiState
                val onUpdate = fourth as UnaryFunction<Any?, Any?>
                val resultHandler = fifth as LutResultHandler
                val onComplete = sixth as UnaryFunction<Any?, Any?>
                val lutName = seventh as String
                val lutId = p1 as String
                // The LUT is applied in a coroutine launched in scope. invoke returns Unit at
                // once, and the result reaches the caller only through the task's callbacks.
                scope.launch(block = ApplyLutTask(controller, lutId, processState, onUpdate, resultHandler, onComplete, lutName, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            3 -> {
                val presets = first as List<*>
                val label = second as String
                val title = third as String
                val subtitle = fourth as String
                val nameMap = fifth as Map<*, *>
                val valueMap = sixth as Map<*, *>
                val onSelect = seventh as BinaryLambda<Any?, Any?, Any?>
                val gridScope = p1 as DefaultsDispatch
                val keyLambda = PresetKeyLambda(15)
                val size: Int = presets.size
                val indexedKey = IndexedKeyLambda(keyLambda, presets, 15)
                val contentType = IndexedContentTypeLambda(presets, 19)
                // Each preset cell receives the captured label, titles, both maps and onSelect.
                val content = RenderCommandSet(presets, label, title, subtitle, nameMap, valueMap, onSelect, 0)
                val rusty = ComposableBlock(-1942245546, true, content)
                (gridScope as GridItemsScope).items(size, indexedKey, contentType, rusty)
                return Unit
            }
            else -> {
                val matrix = first as Matrix
                var bitmap = second as Bitmap
                val strokes = third as List<*>
                val shaderBitmap = sixth as Bitmap?
                val shaderMatrix = seventh as Matrix
                val shaderPaint = fourth as Paint
                val strokePaint = fifth as Paint
                val draws = p1 as DrawScope
                val width = draws.size.width
                val height = draws.size.height

                // Nothing is drawn, not even the base bitmap, unless both dimensions are positive.
                if (!(width <= 0f) && !(height <= 0f)) {
                    // Stretches the bitmap to fill the draw area. A 1080×1920 area with a 540×960
                    // bitmap gives a scale of 2 on each axis. The captured matrix is overwritten
                    // on every call.
                    matrix.setScale(width / bitmap.width, height / bitmap.height)
                    CanvasBridge.nativeCanvas(draws.drawContext.canvas).drawBitmap(bitmap, matrix, null)

                    if (strokes.isNotEmpty()) {
                        // Strokes sample shaderBitmap when one is given and otherwise the base
                        // bitmap.
                        if (shaderBitmap != null) {
                            bitmap = shaderBitmap
                        }

                        // DECAL leaves everything outside the bitmap transparent; it needs API 31
                        val tileMode = if (Build.VERSION.SDK_INT >= 31) {
                            Shader.TileMode.DECAL
                        } else {
                            Shader.TileMode.CLAMP
                        }

                        // The scale is recomputed from the shader bitmap's own size, so a 270×480
                        // shader bitmap in the same 1080×1920 area gets a scale of 4 and still
                        // lines up with the base image.
                        shaderMatrix.setScale(width / bitmap.width, height / bitmap.height)

                        val shader = BitmapShader(bitmap, tileMode, tileMode)
                        shader.setLocalMatrix(shaderMatrix)
                        // A new shader is set on the shared paint on every draw, so it always
                        // matches the current size.
                        shaderPaint.shader = shader

                        for (stroke in strokes as List<MaskStroke>) {
                            // Strokes that use the shader paint pixels of the shader bitmap along
                            // their path; the other strokes use strokePaint.
                            val processor = if (stroke.usesShader) shaderPaint else strokePaint

                            // The width is set on the shared paint just before each draw, so each
                            // stroke keeps its own width.
                            processor.strokeWidth = stroke.strokeWidth

                            val canvas: Canvas = CanvasBridge.nativeCanvas(draws.drawContext.canvas)
                            val path = stroke.path
                            // Only an AndroidPath exposes the platform Path that Canvas.drawPath
                            // needs.
                            if (path is AndroidPath) {
                                canvas.drawPath(path.internalPath, processor)
                                continue
                            }
                            // Any other kind of path is reported through ErrorReporter2.fail, and
                            // the call then returns null, leaving the remaining strokes undrawn.
                            ErrorReporter2.fail("Unable to obtain android.graphics.Path")
                            return null
                        }
                    }
                }
                // This point is reached after all strokes are drawn or when drawing was skipped.
                return Unit
            }
        }
    }
}
