/*
 * Packs four Compose pieces into one BinaryLambda, chosen by the variant byte each constructor
 * sets. Variants 0 and 1 call the plain and labeled slider composables, variant 2 is a subcompose
 * measure policy for a tab row, and variant 3 is the composable hosting that row. The shared
 * fields hold different types per variant and invoke casts them back, so an instance works only
 * through its constructor's branch. Variant 3 remembers a scope and TabScrollController, wraps the
 * row in a scrolling modifier chain, and remembers a variant 2 instance as its measure policy.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.collage.ui.ValueSliders
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * 按 [variant] 执行四种不同的组合或测量逻辑，各构造函数对应其中一种。
 */
class ParabolicOffset : BinaryLambda<Any?, Any?, Any?> {
    /**
     * Values 0, 1 and 2 pick their own branch in invoke; 3 and any other value fall into the else
     * branch.
     */
    @JvmField val variant: Byte
    @JvmField val amount: Float
    @JvmField val primary: Any
    @JvmField val subject: Any
    @JvmField val detail: Any
    /**
     * Typed as ResultHolder4, so every UnaryFunction or ComposableBlock passed as secondary must
     * implement it.
     */
    @JvmField val secondary: ResultHolder4<*>
    /**
     * In variants 0 and 1 it is ORed with 1 before ChangeFlags.update. In variant 2 it is passed
     * to TabPlacementBlock. In variant 3 it is compared for change when rebuilding the policy.
     */
    @JvmField val flags: Int

    constructor(
        amount: Float,
        flags: Int,
        subject: Modifier,
        detail: AnchorPositioner,
        primary: UnaryFunction<*, *>,
        secondary: UnaryFunction<*, *>
    ) {
        variant = 0
        this.amount = amount
        this.primary = primary
        this.subject = subject
        this.detail = detail
        this.secondary = secondary
        this.flags = flags
    }

    /**
     * Variant 3 builds this constructor from its own fields: its subject becomes primary (the
     * subcomposed tabs), its secondary stays secondary and its detail stays detail.
     */
    constructor(
        amount: Float,
        primary: ComposableBlock,
        secondary: ComposableBlock,
        subject: TabScrollController,
        flags: Int,
        detail: ComposableBlock
    ) {
        variant = 2
        this.amount = amount
        this.primary = primary
        this.secondary = secondary
        this.subject = subject
        this.flags = flags
        this.detail = detail
    }

    constructor(
        primary: ScrollPosition,
        secondary: ComposableBlock,
        amount: Float,
        subject: ComposableBlock,
        detail: ComposableBlock,
        flags: Int
    ) {
        variant = 3
        this.primary = primary
        this.secondary = secondary
        this.amount = amount
        this.subject = subject
        this.detail = detail
        this.flags = flags
    }

    constructor(
        subject: String,
        amount: Float,
        detail: AnchorPositioner,
        primary: UnaryFunction<*, *>,
        secondary: UnaryFunction<*, *>,
        flags: Int
    ) {
        variant = 1
        this.subject = subject
        this.amount = amount
        this.detail = detail
        this.primary = primary
        this.secondary = secondary
        this.flags = flags
    }

    /**
     * first is a Composer in variants 0, 1 and 3 and a SubcomposeMeasureScope in 2. second is
     * ignored by 0 and 1, is LayoutConstraints in 2, and is the changed-flags Int in 3.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val callback = primary as UnaryFunction<*, *>
                val modifier = subject as Modifier
                val positioner = detail as AnchorPositioner
                val callback1 = secondary as UnaryFunction<*, *>
                val composer = first as Composer
                // The lowest bit is forced on before the update; for example flags 6 becomes 7 and
                // flags 7 stays 7.
                val changedFlags = ChangeFlags.update(flags or 1)
                ValueSliders.slider(amount, changedFlags, modifier, positioner, composer, callback, callback1)
                return Unit
            }
            1 -> {
                val text = subject as String
                val positioner = detail as AnchorPositioner
                val callback = primary as UnaryFunction<*, *>
                val callback1 = secondary as UnaryFunction<*, *>
                val composer = first as Composer
                val changedFlags = ChangeFlags.update(flags or 1)
                LabeledSliders.labeledSlider(text, amount, positioner, callback, callback1, composer, changedFlags)
                return Unit
            }
            2 -> {
                val tabsContent = primary as ComposableBlock
                val content1 = secondary as ComposableBlock
                val controller = subject as TabScrollController
                val content2 = detail as ComposableBlock
                val scope = first as SubcomposeMeasureScope
                val constraints = second as LayoutConstraints

                // Both values are converted from dp to pixels, for example 90dp at density 2 gives
                // 180px. amount becomes the gap added at each end of the row.
                val trailingPx = scope.roundToPx_0680j_4(90.0f)
                val anchorGapPx = scope.roundToPx_0680j_4(amount)

                // Row height is the tallest intrinsic height among the subcomposed tabs at
                // unbounded width, and 0 if the tabs slot emits nothing.
                val uiMeasurables: List<Measurable> = scope.subcompose(TabRowSlot.Tabs, tabsContent)
                val rowHeight = uiMeasurables.fold(0) { maxHeight, measurable ->
                    maxHeight.coerceAtLeast(measurable.maxIntrinsicHeight(Int.MAX_VALUE))
                }

                // 最小宽度 90dp，高度固定为行高
                val ballConstraints = LayoutConstraints.copyWith(
                    constraints.packed, trailingPx, 0, rowHeight, rowHeight, 2
                )

                // The two lists stay index-aligned, so widthLimits[i] is the text limit for
                // uiPlaceables[i] when TabPlacementBlock places them.
                val uiPlaceables = ArrayList<Placeable>()
                val widthLimits = ArrayList<Dp>()

                uiMeasurables.forEach { measurable ->
                    val placeable = measurable.measure_BRTryo0(ballConstraints)
                    // 文本宽度上限：固有宽度与实际宽度取较小者，再减去 32dp
                    val textMaxWidth = measurable.maxIntrinsicWidth(placeable.height)
                    // For example, an intrinsic width of 300px and a measured width of 260px at
                    // density 2 give 130dp minus 32dp, a 98dp limit. An intrinsic width under 32dp
                    // yields a negative limit.
                    val maxTextWidth = scope.toDp_u2uoSUM(textMaxWidth.coerceAtMost(placeable.width)) - 32.0f
                    uiPlaceables.add(placeable)
                    widthLimits.add(Dp(maxTextWidth))
                }

                // Width is the gap twice plus every tab width; for example a 24px gap and tabs of
                // 180px and 200px give 428px. The incoming constraints are not applied to this
                // total, which variant 3 places inside a scroll modifier.
                var contentWidth = 0
                contentWidth += (anchorGapPx * 2)
                uiPlaceables.forEach { contentWidth += it.width }
                val totalW = contentWidth
                val totalH = rowHeight

                // Placement is deferred to TabPlacementBlock, which receives the measured tabs,
                // their limits, the other two blocks, the controller and the final size.
                return scope.layout(
                    totalW,
                    totalH,
                    placementBlock = TabPlacementBlock(
                        anchorGapPx, uiPlaceables, scope, content1, controller, flags,
                        widthLimits, constraints, totalW, totalH, content2
                    )
                )
            }
            else -> {
                val scrollPosition = primary as ScrollPosition
                val content = secondary as ComposableBlock
                val content1 = subject as ComposableBlock
                val content2 = detail as ComposableBlock
                val composer = first as Composer
                val changedFlags = second as Int
                // shouldRun is false only when the low two bits equal 2, for example flags 2 or 6.
                // Flags 0, 1 or 3 make it true, and bit 0 is passed separately as forceFlag.
                val shouldRun = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    val marker = RecomposeMarkers.current
                    // Remembered slots are read in a fixed order on each composition (scope, then
                    // controller, then policy), so adding or reordering rememberedValue calls
                    // shifts which value each read gets.
                    var remembered = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        // The coroutine scope is created once for this position and reused across
                        // recompositions.
                        remembered = EffectScopes.createScope(composerImpl)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val taskScope = remembered as CoroutineScope
                    val context = ComposeContexts.currentContext(composerImpl, 0)
                    // The non-short-circuit or makes every changed call run each time, which the
                    // composer needs to record each compared value in its slot.
                    val scopeChanged = composerImpl.changed(scrollPosition) or composerImpl.changed(taskScope)
                    var controllerValue = composerImpl.rememberedValue()
                    if (scopeChanged || controllerValue === empty) {
                        // A new TabScrollController is built whenever the scroll position or scope
                        // instance changes, and it carries the current composition context.
                        controllerValue = TabScrollController(scrollPosition, taskScope, context)
                        composerImpl.updateRememberedValue(controllerValue)
                    }
                    val controller = controllerValue as TabScrollController
                    // Full width comes first, then anamorphicMatrix with CenterStart, then scroll
                    // bound to scrollPosition, then semantics, and ModifierChains.finish closes
                    // the chain.
                    val modifier = LayoutSizes.fillMaxWidth(Modifier, 1.0f)
                    val modifier1 = ModifierChains.finish(
                        SemanticsHelper.withSemantics(
                            FoundationModifiers.scroll(
                                androidx.compose.foundation.layout.anamorphicGrid.anamorphicMatrix(
                                    modifier, Alignment.CenterStart, 2
                                ),
                                scrollPosition,
                                false
                            ),
                            false,
                            SemanticsBlock(11.toByte())
                        )
                    )
                    val amount = this.amount
                    val anyChanged = composerImpl.changed(amount) or composerImpl.changed(content1) or
                        composerImpl.changed(content) or composerImpl.changed(content2) or
                        composerImpl.changedInstance(controller)
                    val flags = this.flags
                    val changedAll = composerImpl.changed(flags) or anyChanged
                    var policy = composerImpl.rememberedValue()
                    // The variant 2 policy is reused until amount, flags, any of the three blocks
                    // or the controller changes, so the layout call does not receive a new policy
                    // on every recomposition.
                    if (changedAll || policy === empty) {
                        val offset = ParabolicOffset(amount, content1, content, controller, flags, content2)
                        composerImpl.updateRememberedValue(offset)
                        policy = offset
                    }
                    androidx.compose.ui.layout.anamorphicDetector.anamorphic(
                        modifier1, policy as BinaryLambda<*, *, *>, composerImpl, 0, 0
                    )
                } else {
                    // When skipped, the composer jumps over this group and keeps what it emitted
                    // last time.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
