/*
 * Runs one of thirty small UI or callback bodies, chosen by a byte id fixed at construction, so a
 * given instance always takes the same branch with the same captured object. Most branches read
 * their arguments as a Composer and changed flags and build Compose layout nodes by hand. Each
 * node is opened with startReusableNode, created when the composer is inserting and reused
 * otherwise, then given a measure policy, composition locals, key hash and materialized modifier,
 * then filled with children and closed by a matching endNode. The other branches draw into a
 * DrawScope, compute bottom-sheet anchors and a target value, clamp a number, or pass a compress
 * format and quality to a view model's save method.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.material3.SheetValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel
import renrevik.ui.image.aigc.political.PoliticalReviewViewModel
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayerKt
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel
import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel
import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

// Shared body of many two-argument lambdas; lambdaId selects which one runs on the captured value.
class DispatchLambda(
    @JvmField val captured: Any?, @JvmField val lambdaId: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops binder and stores brush with id 5, so an instance made this way always runs the
     * bordered-rectangle drawing branch.
     */
    constructor(binder: BorderOwner, brush: DrawBrush) : this(brush, 5.toByte())

    /**
     * Discards the Int argument; only captured and lambdaId are kept.
     */
    constructor(captured: Any?, ignored: Int, lambdaId: Byte) : this(captured, lambdaId)

    /**
     * Casts captured, first and second to the types the selected branch expects, so a mismatched
     * argument throws ClassCastException. Most branches return unit. Branches 6, 10, 11, 18 and 23
     * return a computed value instead. Branches 6, 9 and 15 return null after calling
     * noBranchMatched when an enum or sealed value falls outside their cases.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Sentinel for a slot that has never been written. It is compared by identity with
        // rememberedValue to decide whether a click callback must be built and stored.
        val emptySlot = Composer.Empty
        // Shared return value for branches that produce no result.
        val unit = UnitValue.INSTANCE
        // Any id above 28, or a negative byte, falls to the final else branch, which expects a
        // LamaCleanerViewModel capture.
        return when (lambdaId.toInt()) {
            0 -> {
                val context = captured as Context
                val composer = first as Composer
                val flags = second as Int
                // Every composable branch uses this gate. The first argument is false only when
                // the low two bits of flags equal 2. If shouldExecute then returns false,
                // skipToGroupEnd skips the body and the slot table stays aligned with the previous
                // composition.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val layoutMarker = LayoutTracing.MARKER
                    // Looked up through PackageManager for this context's own package each time
                    // the branch executes.
                    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    // A null versionName leaves only the word Version and a trailing space.
                    val label = "Version " + (versionName ?: "")
                    val themeLocal = ThemeLocals.LOCAL_THEME
                    val captionStyle = (composer.consume(themeLocal) as AppTheme).typography.caption
                    val textColor = ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(composer))
                    // Caption style from the consumed AppTheme, primary color, padding from
                    // LayoutPaddings.padding with 8 and 2.
                    TextComposable.Text(
                        label,
                        LayoutPaddings.padding(Modifier.Companion, 8.0f, 2.0f),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 48, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            1 -> {
                // Builds a feature row: a 34-unit rounded icon box, a 9-unit spacer, then a text
                // column with the item's title, a 1-unit spacer and its description.
                val item = captured as FeatureItem
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val verticalAlignment = Alignment.CenterVertically
                    val companion = Modifier.Companion
                    val rowModifier = LayoutPaddings.padding(
                        LayoutSizes.fillMaxWidth(companion, 1.0f),
                        10.0f, 9.0f
                    )
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_START, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = NodeUpdates.CONSTRUCTOR
                    // Opens the row node. It stays open until the last endNode of this branch, so
                    // the icon box, spacer and text column become its children.
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory. Afterwards the
                    // existing node is reused and the set calls below only update what changed.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdates.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = NodeUpdates.SET_LOCALS
                    NodeUpdater.set(composer, setLocals, rowLocals)
                    val setKeyHash = NodeUpdates.SET_KEY_HASH
                    NodeUpdater.set(composer, setKeyHash, rowKeyHash)
                    val keyHashApplier = NodeUpdates.KEY_HASH_APPLIER
                    NodeUpdater.applyKeyHash(composer, keyHashApplier)
                    val setModifier = NodeUpdates.SET_MODIFIER
                    NodeUpdater.set(composer, setModifier, rowMaterialized)
                    // The icon box is sized 34, clipped to a 9-radius rounded shape, then filled
                    // with iconBackground. The clip comes before the background in the chain, so
                    // the fill follows the rounded outline.
                    val iconBoxModifier = FoundationModifiers.background(
                        ClipModifiers.clip(
                            LayoutSizes.size(companion, 34.0f),
                            RoundedShapes.rounded(9.0f)
                        ),
                        ThemeAccess.colorScheme(composer).iconBackground,
                        DefaultShapes.RECTANGLE
                    )
                    // Center-aligned box policy, so the 18-unit icon sits in the middle of the
                    // 34-unit box.
                    val boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                        Alignment.Center, false
                    )
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(iconBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
                    NodeUpdater.set(composer, setLocals, boxLocals)
                    LayoutHelpers.applyCompoundKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    NodeUpdater.set(composer, setModifier, boxMaterialized)
                    val icon = item.icon
                    val title = item.title
                    val iconTint = ThemeAccess.colorScheme(composer).onSurface
                    AppIcon.Icon(
                        icon, title,
                        LayoutSizes.size(companion, 18.0f),
                        iconTint, composer, 384, 0
                    )
                    // Closes the icon box. The spacer and column that follow are siblings inside
                    // the row.
                    composer.endNode()
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                        LayoutSizes.width(companion, 9.0f), composer
                    )
                    // Weighted modifier for the text column, with weight 1.0 and true as its
                    // arguments.
                    val columnModifier = LayoutHelpers.weighted(1.0f, true, companion)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.COLUMN_TOP, Alignment.Start, composer, 6
                    )
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(composer, setLocals, columnLocals)
                    LayoutHelpers.applyCompoundKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    NodeUpdater.set(composer, setModifier, columnMaterialized)
                    val titleStyle = ThemeAccess.typography(composer).titleStyle
                    val titleWeight = FontWeightSpec.TITLE
                    TextComposable.Text(
                        title, null, ThemeAccess.colorScheme(composer).onSurface, 0L,
                        null, titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle,
                        composer, 1572864, 24576, 114618
                    )
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                        LayoutSizes.height(companion, 1.0f), composer
                    )
                    val description = item.description
                    val bodyStyle = ThemeAccess.typography(composer).bodyStyle
                    // Description drawn in onSurfaceVariant at 0.8 alpha, separated from the title
                    // by the 1-unit spacer above.
                    TextComposable.Text(
                        description, null,
                        ColorAlpha.withAlpha(0.8f, ThemeAccess.colorScheme(composer).onSurfaceVariant), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, bodyStyle,
                        composer, 0, 24576, 114682
                    )
                    // The first endNode closes the text column and the second closes the row. This
                    // matches the two nodes still open at this point.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            2 -> {
                // Draws a 20-unit reset icon centered in a box. Its tint depends on
                // resetState.isEnabled().
                val resetState = captured as ResettableState
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val centerAlignment = Alignment.Center
                    val companion = Modifier.Companion
                    val boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(centerAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(companion)
                    val nodeFactory = NodeUpdates.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeUpdates.SET_MEASURE_POLICY, boxPolicy)
                    NodeUpdater.set(composer, NodeUpdates.SET_LOCALS, locals)
                    NodeUpdater.set(composer, NodeUpdates.SET_KEY_HASH, keyHash)
                    NodeUpdater.applyKeyHash(composer, NodeUpdates.KEY_HASH_APPLIER)
                    NodeUpdater.set(composer, NodeUpdates.SET_MODIFIER, materialized)
                    val resetIcon = ResetIcons.icon()
                    val tint: Long
                    // Each branch opens its own replace group with a distinct key, so a change in
                    // enabled state switches groups instead of reusing the other branch's slots.
                    // When disabled, the tint is onSurface at 0.38 alpha.
                    if (resetState.isEnabled()) {
                        composer.startReplaceGroup(-150621229)
                        tint = ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-150617411)
                        tint = ColorAlpha.withAlpha(
                            0.38f, ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(composer))
                        )
                        composer.endReplaceGroup()
                    }
                    AppIcon.Icon(
                        resetIcon, "重置",
                        LayoutSizes.size(companion, 20.0f),
                        tint, composer, 432, 0
                    )
                    // Closes the box opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            3 -> {
                val content = captured as ComposableContent
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    // Runs the captured content with RowScopeObject as its receiver and 0 as
                    // flags. The content gets a row scope even though this branch creates no row
                    // node of its own.
                    content.render(RowScopeObject.INSTANCE, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            4 -> {
                val style = captured as BackButtonStyle
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    // Back arrow whose content description is read from a string resource through
                    // the composer and whose tint comes from the captured style. No modifier is
                    // passed.
                    AppIcon.Icon(
                        AppIcons.backArrow(),
                        StringResources.get(composer, com.evrimex.colors.R.string.image_body_reshape_cd_back),
                        null, style.tint, composer, 0, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            5 -> {
                // Draws the brush as a border inside the draw area, or as a full fill when the
                // border would cover the whole area.
                val brush = captured as DrawBrush
                val scope = first as DrawScope
                val requestedWidth = second as Float
                // Negative requests become 0. The width is rounded up and capped at half the
                // smaller side, also rounded up. Example: a 100 by 60 area with 8.3 requested
                // gives min(9, 30) = 9.
                var strokeWidth = Math.min(
                    Math.ceil((if (requestedWidth < 0.0f) 0.0f else requestedWidth).toDouble()).toFloat(),
                    Math.ceil((SizeValue.minDimension(scope.getSize_NH_jbRc()) / 2.0f).toDouble()).toFloat()
                )
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // The rect is inset by half the stroke because a stroke is centered on the rect's
                // edge, so this keeps it inside the area.
                val halfStroke = strokeWidth / 2.0f
                // Packs halfStroke into both halves of a Long, the Offset layout in Compose: x in
                // the high 32 bits and y in the low 32 bits.
                val insetTopLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // Width comes from the high 32 bits and height from the low 32 bits of the packed
                // size, each reduced by one full stroke. With a 100 by 60 area and a stroke of 9,
                // the inset rect starts at (4.5, 4.5) and is 91 by 51.
                val insetWidth = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) - strokeWidth
                val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                // A stroke wider than half the smaller side covers everything, so the whole rect is filled instead.
                val fillsWhole = 2.0f * strokeWidth > SizeValue.minDimension(scope.getSize_NH_jbRc())
                // The fill case passes 0L as the offset, which packs (0.0, 0.0), and the full
                // size. Example with a 100 by 60 area and a stroke of 30: 60 is not greater than
                // 60, so a 70 by 30 rect is stroked at (15, 15). That stroke still reaches every
                // edge.
                DrawScope.`drawRect_AsUm42w$default`(
                    scope, brush,
                    if (fillsWhole) 0L else insetTopLeft,
                    if (fillsWhole) scope.getSize_NH_jbRc() else insetSize,
                    0.0f,
                    if (fillsWhole) Fill else Stroke(strokeWidth),
                    null, 0, 104, null
                )
                unit
            }

            6 -> {
                // Rebuilds the bottom-sheet anchors from the measured layout, then chooses which
                // SheetValue the sheet should target under those new anchors.
                val sheetState = captured as BottomSheetState
                val layoutSize = first as SheetLayoutSize
                // maxHeight comes from the incoming constraints. sheetHeight is the low 32 bits of
                // the packed layout size, where an IntSize keeps its height.
                val maxHeight = LayoutConstraints.maxHeight((second as LayoutConstraints).value).toFloat()
                val sheetHeight = (layoutSize.packedValue and 0xffffffffL).toInt().toFloat()
                // SheetAnchorsBuilder gets both heights and the sheet state. Which SheetValues
                // receive an anchor is decided there, so every later step checks hasAnchorFor.
                val anchors = androidx.compose.foundation.gestures.anamorphic.anamorphic(
                    SheetAnchorsBuilder(maxHeight, sheetState, sheetHeight)
                )
                val draggableState = sheetState.draggableState
                // The target depends on the current value's ordinal. Hidden (0) stays Hidden.
                // Expanded (1) stays Expanded only if the new anchors contain it, and otherwise
                // falls back to Hidden.
                val ordinal = (draggableState.currentValueState.value as SheetValue).ordinal
                var target = SheetValue.Hidden
                if (ordinal != 0) {
                    val expanded = SheetValue.Expanded
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal outside the three cases reports the failed match, and
                            // invoke returns null instead of a pair.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        // For PartiallyExpanded, the anchors held by the draggable state before
                        // this call are consulted as well.
                        val previousAnchors = draggableState.anchors() as SheetAnchors
                        val partiallyExpanded = SheetValue.PartiallyExpanded
                        // Expanded is chosen only when the old anchors held PartiallyExpanded and
                        // Expanded at the same position and the new anchors contain Expanded.
                        // Example: both old anchors at 400, new Expanded at 200, so the result is
                        // Expanded.
                        if (!previousAnchors.hasAnchorFor(partiallyExpanded) || !previousAnchors.hasAnchorFor(expanded)
                            || previousAnchors.positionOf(partiallyExpanded) != previousAnchors.positionOf(expanded)
                            || !anchors.hasAnchorFor(expanded)
                        ) {
                            // Otherwise PartiallyExpanded is preferred if it is anchored, then
                            // Expanded. If neither is anchored, the target stays Hidden.
                            if (anchors.hasAnchorFor(partiallyExpanded)) {
                                target = partiallyExpanded
                            } else if (anchors.hasAnchorFor(expanded)) {
                                target = expanded
                            }
                        } else {
                            target = expanded
                        }
                    } else if (anchors.hasAnchorFor(expanded)) {
                        target = expanded
                    }
                }
                // Returns the new anchors paired with the chosen target.
                PairValue(anchors, target)
            }

            7 -> {
                // Passes the tuning parameter and its float value to the camera colors view model.
                val model = captured as CameraColorsViewModel
                val parameter = first as TuningParameter
                val value = second as Float
                model.updateTuningParameter(parameter, value)
                unit
            }

            8 -> {
                val tab = captured as EffectTab
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    // The switch map translates the tab's ordinal. Only a mapped value of 1
                    // selects the first label, and every other tab shows the second.
                    val label = when (EffectTabMappings.`$SwitchMap$com$concentrate$colors$oppo$engine$EffectTab`[tab.ordinal]) {
                        1 -> "模糊"
                        else -> "样式"
                    }
                    TextComposable.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            9 -> {
                // Shows an icon chosen by IconKind, centered in a full-width box.
                val kind = captured as IconKind
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val modifier = LayoutSizes.fillMaxWidth(Modifier.Companion, 1.0f)
                    val boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                        Alignment.Center, false
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = NodeUpdates.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeUpdates.SET_MEASURE_POLICY, boxPolicy)
                    NodeUpdater.set(composer, NodeUpdates.SET_LOCALS, locals)
                    NodeUpdater.set(composer, NodeUpdates.SET_KEY_HASH, keyHash)
                    NodeUpdater.applyKeyHash(composer, NodeUpdates.KEY_HASH_APPLIER)
                    NodeUpdater.set(composer, NodeUpdates.SET_MODIFIER, materialized)
                    // Ordinals 0 to 6 each read the value of their own holder in IconKindVectors.
                    val icon = when (kind.ordinal) {
                        0 -> IconKindVectors.firstIcon.value as ImageVector
                        1 -> IconKindVectors.secondIcon.value as ImageVector
                        2 -> IconKindVectors.thirdIcon.value as ImageVector
                        3 -> IconKindVectors.fourthIcon.value as ImageVector
                        4 -> IconKindVectors.fifthIcon.value as ImageVector
                        5 -> IconKindVectors.sixthIcon.value as ImageVector
                        6 -> IconKindVectors.seventhIcon.value as ImageVector
                        else -> {
                            // Any other ordinal reports the failed match and makes invoke return
                            // null.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    AppIcon.Icon(icon, null, null, 0L, composer, 48, 12)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            10 -> {
                val item = captured as TitledItem
                val composer = first as Composer
                // Returns the item's title rather than unit, read inside a replace group with a
                // fixed key. The second argument is not read.
                composer.startReplaceGroup(666084174)
                val traceMarker = CompositionTracing.MARKER
                val title = item.title
                composer.endReplaceGroup()
                title
            }

            // Passes the node, the drag-start scope and the offset to DragAndDropSourceNode and
            // returns its result.
            11 -> DragAndDropSourceNode.anamorphicBinder(
                captured as DragAndDropSourceNode, first as DragStartScope, second as Offset
            )

            12 -> {
                val decoration = captured as LayerType.Text.Decoration
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    // The icon comes from UiMarkupLayerKt.getIcon for the captured text
                    // decoration, with no content description.
                    AppIcon.Icon(UiMarkupLayerKt.getIcon(decoration), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            13 -> {
                val modifier = captured as Modifier
                // Renders ModifierSlot.Content with the captured modifier. The second argument is
                // ignored, and the changed flags come from ChangedFlags.update(7).
                ModifierSlot.Content(modifier, first as Composer, ChangedFlags.update(7))
                unit
            }

            14 -> {
                // Builds a completion card: a full-width, rounded, padded column holding a success
                // icon, a nested text column and a full-width button.
                val model = captured as ExifFrameViewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val companion = Modifier.Companion
                    // Clipped to a 24-radius rounded shape before the surfaceContainer background,
                    // so the fill follows the corners. Padding of 24 is applied after the
                    // background, so it lies inside the fill.
                    val cardModifier = ClipModifiers.clip(
                        LayoutSizes.fillMaxWidth(companion, 1.0f),
                        RoundedShapes.rounded(24.0f)
                    )
                    val themeLocal = ThemeLocals.LOCAL_THEME
                    val paddedModifier = LayoutPaddings.padding(
                        FoundationModifiers.background(
                            cardModifier,
                            ColorSchemeRoles.surfaceContainer(MaterialThemeReads.colorScheme(composer)),
                            DefaultShapes.RECTANGLE
                        ),
                        24.0f
                    )
                    // Children of the card are spaced 24 apart and centered horizontally.
                    val cardArrangement = SpacedArrangement(24.0f, true, AlignmentFunction(25.toByte()))
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val cardPolicy = ColumnPolicies.columnMeasurePolicy(cardArrangement, horizontalAlignment, composer, 54)
                    val cardKeyHash = composer.compoundKeyHash.hashCode()
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = composer.materialize(paddedModifier)
                    val nodeFactory = NodeUpdates.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdates.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, setMeasurePolicy, cardPolicy)
                    val setLocals = NodeUpdates.SET_LOCALS
                    NodeUpdater.set(composer, setLocals, cardLocals)
                    val setKeyHash = NodeUpdates.SET_KEY_HASH
                    NodeUpdater.set(composer, setKeyHash, cardKeyHash)
                    val keyHashApplier = NodeUpdates.KEY_HASH_APPLIER
                    NodeUpdater.applyKeyHash(composer, keyHashApplier)
                    val setModifier = NodeUpdates.SET_MODIFIER
                    NodeUpdater.set(composer, setModifier, cardMaterialized)
                    // Success icon at 48 units, tinted with the primary color.
                    val successIcon = AppIcons.successIcon()
                    val iconTint = ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(composer))
                    AppIcon.Icon(
                        successIcon, null,
                        LayoutSizes.size(companion, 48.0f),
                        iconTint, composer, 432, 0
                    )
                    // The inner column keeps title and subtitle 8 apart, while the outer column
                    // separates icon, text block and button by 24.
                    val textPolicy = ColumnPolicies.columnMeasurePolicy(
                        SpacedArrangement(8.0f, true, AlignmentFunction(25.toByte())), horizontalAlignment, composer, 54
                    )
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = composer.materialize(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, textPolicy)
                    NodeUpdater.set(composer, setLocals, textLocals)
                    LayoutHelpers.applyCompoundKeyHash(textKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    NodeUpdater.set(composer, setModifier, textMaterialized)
                    val titleColor = ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(composer))
                    val headlineWeight = FontWeightSpec.HEADLINE
                    // Title at 18 sp in onSurface with the headline weight. The subtitle below it
                    // is 12 sp in onSurfaceVariant.
                    TextComposable.Text(
                        "阵列压制完成", null, titleColor, TextUnits.sp(18), null, headlineWeight, null,
                        TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, null,
                        composer, 102260742, 0, 261802
                    )
                    TextComposable.Text(
                        "所有高分辨率流已成功注入并封存至图库", null,
                        ColorSchemeRoles.onSurfaceVariant(MaterialThemeReads.colorScheme(composer)),
                        TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24582, 0, 262122
                    )
                    // Closes the text column, so the button below becomes a child of the outer
                    // card column.
                    composer.endNode()
                    // The remembered callback is recreated whenever the view model instance changes.
                    val modelChanged = composer.changed(model)
                    var onDone = composer.rememberedValue()
                    if (modelChanged || onDone === emptySlot) {
                        // Stored in the slot, so later recompositions pass the same callback
                        // object to the button.
                        onDone = ExifFrameCallback(model, 1.toByte())
                        composer.updateRememberedValue(onDone)
                    }
                    val buttonModifier = LayoutSizes.fillMaxWidth(companion, 1.0f)
                    val colorDefaults = ButtonColorDefaults.INSTANCE
                    // Full-width button whose first color is the secondary role. Its content is
                    // ExifFrameContents.DONE_BUTTON.
                    Buttons.button(
                        onDone as () -> Unit, buttonModifier, false, null,
                        ButtonColorDefaults.colors(
                            ColorSchemeRoles.secondary(MaterialThemeReads.colorScheme(composer)),
                            0L, 0L, 0L, composer, 14
                        ),
                        null, null, null, ExifFrameContents.DONE_BUTTON, composer, 805306416, 492
                    )
                    // Closes the card column opened at the start of the branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            15 -> {
                val gifState = captured as GifToolState
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val mode = gifState.modeState.value as GifMode
                    // Title chosen from the current mode: GifToImages, GifToolsHome and
                    // ImagesToGif each have their own fixed text.
                    val title = if (mode is GifToImages) {
                        "GIF 转图片"
                    } else if (Intrinsics.areEqual(mode, GifToolsHome.INSTANCE)) {
                        "GIF 工具"
                    } else {
                        // Any other mode reports the failed match and makes invoke return null.
                        if (mode !is ImagesToGif) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        "图片转 GIF"
                    }
                    TextComposable.Text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            16 -> {
                // Renders a row padded by 3 with pill chips spaced 4 apart, one chip per option,
                // highlighting each option equal to the selected one.
                val selector = captured as OptionSelector
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val rowModifier = LayoutPaddings.padding(Modifier.Companion, 3.0f)
                    val arrangement = SpacedArrangement(4.0f, true, AlignmentFunction(25.toByte()))
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        arrangement, Alignment.Top, composer, 6
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val nodeFactory = NodeUpdates.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeUpdates.SET_MEASURE_POLICY, rowPolicy)
                    NodeUpdater.set(composer, NodeUpdates.SET_LOCALS, locals)
                    NodeUpdater.set(composer, NodeUpdates.SET_KEY_HASH, keyHash)
                    NodeUpdater.applyKeyHash(composer, NodeUpdates.KEY_HASH_APPLIER)
                    NodeUpdater.set(composer, NodeUpdates.SET_MODIFIER, materialized)
                    // The loop runs inside one keyed replace group, so a different number of
                    // options changes only this group's contents.
                    composer.startReplaceGroup(1720202010)
                    @Suppress("UNCHECKED_CAST")
                    for (option in selector.options as List<SelectorOption>) {
                        val selected = Intrinsics.areEqual(selector.selectedState.value as SelectorOption, option)
                        // Each iteration reads the next remembered slot in order. The click action
                        // is rebuilt when the selector or this option changed, and otherwise the
                        // stored CapturedAction is reused.
                        val inputsChanged = composer.changed(selector) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === emptySlot) {
                            onClick = CapturedAction(selector, option, 25.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        val shape = RoundedShapes.rounded(50.0f)
                        val containerColor: Long
                        // Selected chips use the onSurface container color and unselected ones
                        // pass 0L. Each side opens its own keyed replace group.
                        if (selected) {
                            composer.startReplaceGroup(-554024115)
                            val selectedTraceMarker = CompositionTracing.MARKER
                            containerColor = ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(composer))
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-554023441)
                            composer.endReplaceGroup()
                            containerColor = 0L
                        }
                        // Chip with a 50-radius rounded shape. Its content lambda is remembered
                        // under a fixed key and receives the option and the selected flag through
                        // OptionChipContent.
                        ChipButton.render(
                            onClick as () -> Unit, null, false, shape, containerColor, 0L, 0.0f, 0.0f, null,
                            null,
                            ComposableLambdas.remember(1938245935, OptionChipContent(3.toByte(), option, selected), composer),
                            composer, 0, 998
                        )
                    }
                    // Ends the loop's group, then closes the row node.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            17 -> {
                // Paints a color-wheel disc from two shared paints: each brush is applied for the
                // circle's size, then the hue circle is drawn and the saturation circle is drawn
                // over it.
                val circle = captured as GradientCircle
                val scope = first as DrawingScope
                val size = circle.size
                val initialPaint = ColorWheelPaints.huePaint
                val center = SizeMath.center(size)
                // Radius is half the smaller side. For example, a 200 by 120 size gives 60.
                val radius = SizeValue.minDimension(size) * 0.5f
                val hueBrush = ColorWheelPaints.hueBrush
                val huePaint = ColorWheelPaints.huePaint
                // The brushes are applied to their paints at alpha 1.0 on every call, so the
                // paints always match the current size.
                hueBrush.applyTo_Pq9zytI(size, huePaint, 1.0f)
                val saturationBrush = ColorWheelPaints.saturationBrush
                val saturationPaint = ColorWheelPaints.saturationPaint
                saturationBrush.applyTo_Pq9zytI(size, saturationPaint, 1.0f)
                // Order matters: the saturation layer is drawn second, on top of the hue layer, at
                // the same center and radius.
                scope.drawCircle_9KIMszo(center, radius, huePaint)
                scope.drawCircle_9KIMszo(center, radius, saturationPaint)
                unit
            }

            18 -> {
                val function = captured as LongValueFunction
                val input = first as FunctionInput
                val index = second as Int
                // Calls the captured function and floors the result at zero, so -5 becomes 0 and
                // 12 stays 12. A non-Number result makes the cast throw.
                Math.max((function.invoke(input, index) as Number).toLong(), 0L)
            }

            19 -> {
                // Review action button whose onClick is a ReviewCallback remembered for the
                // current model instance. The first two colors are onSurface and surface, and the
                // content is ReviewContents.ACTION_CONTENT.
                val model = captured as PoliticalReviewViewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val modelChanged = composer.changed(model)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === emptySlot) {
                        onClick = ReviewCallback(model, 3.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    val colorDefaults = ButtonColorDefaults.INSTANCE
                    val themeLocal = ThemeLocals.LOCAL_THEME
                    Buttons.button(
                        onClick as () -> Unit, null, false, null,
                        ButtonColorDefaults.colors(
                            ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(composer)),
                            ColorSchemeRoles.surface(MaterialThemeReads.colorScheme(composer)),
                            0L, 0L, composer, 12
                        ),
                        null, null, null, ReviewContents.ACTION_CONTENT, composer, 805306368, 494
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            20 -> {
                val state = captured as TrackedContentState
                // Renders TrackedContent for the captured state. The second argument is not read,
                // and the flags come from ChangedFlags.update(1).
                TrackedContent.render(state, first as Composer, ChangedFlags.update(1))
                unit
            }

            21 -> {
                val headerModel = captured as SectionHeaderModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    // Section header with a fixed title string and the captured header model.
                    SectionHeader.render("热门模板", headerModel, null, null, null, composer, 6, 28)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            22 -> {
                val model = captured as ImageLayersViewModel
                val format = first as Bitmap.CompressFormat
                val quality = second as Int
                // Passes the chosen compress format and quality to the layers view model's save.
                model.saveImage(format, quality)
                unit
            }

            // Returns whatever photoPreviewContent returns for the captured bitmap, with the
            // composer and flags passed through.
            23 -> ImagePhotoColorsScreenKt.photoPreviewContent(
                captured as Bitmap, first as Composer, second as Int
            )

            24 -> {
                val model = captured as ImageResolutionViewModel
                val format = first as Bitmap.CompressFormat
                val quality = second as Int
                // Same format-and-quality forwarding, for the resolution tool's view model.
                model.save(format, quality)
                unit
            }

            25 -> {
                // Icon button whose click runs a SqueezerCallback remembered until the model
                // instance changes. Its content is SqueezerContents.BUTTON_CONTENT.
                val model = captured as ImageSqueezerViewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val modelChanged = composer.changed(model)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === emptySlot) {
                        onClick = SqueezerCallback(model, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.iconButton(
                        onClick as () -> Unit, null, false, null, null, null,
                        SqueezerContents.BUTTON_CONTENT, composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            26 -> {
                val model = captured as ImageStackViewModel
                val format = first as Bitmap.CompressFormat
                val quality = second as Int
                // Same forwarding, for saving the stacked image.
                model.saveStackImage(format, quality)
                unit
            }

            27 -> {
                val model = captured as StitchViewModel
                val format = first as Bitmap.CompressFormat
                val quality = second as Int
                // Same forwarding, for saving the stitched image.
                model.saveStitchImage(format, quality)
                unit
            }

            28 -> {
                val panelState = captured as PanelState
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    // Panel for the captured panel state, with null for both optional arguments.
                    PanelContent.Panel(panelState, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            else -> {
                // Fallback for every id not matched above.
                val model = captured as LamaCleanerViewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val traceMarker = CompositionTracing.MARKER
                    val cleanerIcon = CleanerIcons.cleanerIcon()
                    val tint = ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(composer))
                    // The cleaner icon is onSurface at 0.3 alpha while canCleaner is false and at
                    // full alpha otherwise, so its look follows the model's flag at each
                    // recomposition.
                    AppIcon.Icon(
                        cleanerIcon, "Cleaner", null,
                        ColorAlpha.withAlpha(if (!model.canCleaner) 0.3f else 1.0f, tint),
                        composer, 48, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
