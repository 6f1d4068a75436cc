/*
 * Holds one class whose invoke method switches on a fixed byte variant to run one of many small
 * three-argument bodies. These bodies are composable button labels and overlays, two retry
 * predicates, a shimmer background modifier, and canvas routines that draw handles and a circular
 * arrow. Composable variants take a scope, a CompositionDriver and a changed-flags Int, and either
 * emit content or skip to the end of the group. Predicate variants return a Boolean, and drawing
 * variants take a DrawScope, a packed position and a scale and return the unit instance. The only
 * state shared across calls here is the touch icon, which is built lazily and cached in
 * TouchAppIcon.cached.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.evrimex.colors.R
import renrevik.ui.image.body.reshape.presentation.components.HandleIcons
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

/**
 * The variant is fixed when the object is built, so each instance always runs the same branch of
 * invoke, and one class can serve as many different lambdas.
 */
class SharedLambdas(@JvmField val variant: Byte) : GestureHandler {

    // 闪烁占位效果：无限循环平移的线性渐变背景
    private fun shimmerModifier(first: Any?, second: Any?, third: Any?): Any {
        // The three untyped arguments are cast to the modifier to decorate, the composer and the
        // changed flags. A wrong type throws ClassCastException, and the flags are cast but not
        // otherwise used.
        val modifier = first as Modifier
        val composer = second as CompositionDriver
        third as Int
        // This group must be closed by the endGroup(false) call before the return, so that the
        // composer's group structure stays balanced across recompositions.
        composer.startGroup(88293861)
        // The infinite transition drives a float from 0 to 1000 over a 1000 ms tween with Restart.
        // The value therefore jumps back to 0 after each cycle instead of reversing.
        val transition = AnimationHelpers.rememberInfiniteTransition("shimmer_transition", composer, 0)
        val translate = AnimationHelpers.animateFloat(transition, 0.0f, 1000.0f,
            AnimationSpecs.infiniteRepeatable(AnimationSpecFactory.tween(1000, 0, Easings.defaultEasing, 2), RepeatBehavior.Restart, 0L, 4),
            "shimmer_translate", composer, 29112, 0)
        val factory: GradientBrushFactory = Brush.Companion
        val themeKey = ThemeLocals.localTheme
        // The theme is read three times, once per stop. The outer stops use alpha 0.6 and the
        // middle stop uses alpha 0.2, so the band in the middle is fainter than the edges.
        val edgeColor = ColorValue.withAlpha(0.6f, (composer.consume(themeKey) as ThemeValues).colors.shimmerColor)
        val firstColor = PackedColor(edgeColor)
        val middleColor = ColorValue.withAlpha(0.2f, (composer.consume(themeKey) as ThemeValues).colors.shimmerColor)
        val secondColor = PackedColor(middleColor)
        val trailingColor = ColorValue.withAlpha(0.6f, (composer.consume(themeKey) as ThemeValues).colors.shimmerColor)
        val thirdColor = PackedColor(trailingColor)
        // The stop order is edge, middle, edge, which puts the faint band halfway along the
        // gradient line.
        val colors = listOf(firstColor, secondColor, thirdColor)
        // x and y both read the same animated value, so the gradient end always lies on the
        // diagonal. For example, a value of 500 packs the end point (500, 500), with x in the high
        // 32 bits and y in the low 32 bits.
        val x = (translate.valueState.value as Number).toFloat()
        val y = (translate.valueState.value as Number).toFloat()
        // 渐变终点按 (x, y) 打包为 long
        val end = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // The gradient runs from packed 0L, the origin, to the moving end point. The line
        // therefore stretches from 0 to about 1414 px along the diagonal as the animation runs,
        // and the stops spread with it.
        val result = FoundationModifiers.background(modifier,
            GradientBrushFactory.linearGradient(factory, colors, 0L, end, 8), null, 6)
        composer.endGroup(false)
        return result
    }

    /**
     * Variants 0–28 have their own branches. Any other value, including negative bytes after
     * toInt(), falls through to the else branch that draws the arc and arrow.
     */
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val unit = UnitValue.instance
        return when (variant.toInt()) {
            0 -> {
                // shouldRun is false only when bits 0 and 4 of changed are exactly 16. For
                // example, changed = 16 gives 16 and 17 = 16, so shouldRun is false, while 17 or 0
                // give shouldRun true. forced is bit 0 of changed.
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted
                // content in place. Leaving it out would desync the composer's slot table.
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The label is a literal string with default color and weight. The trailing
                    // Ints are the flag and default masks passed straight through to
                    // StyledText.render.
                    StyledText.render("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                unit
            }

            1 -> {
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The label color comes from the current theme's secondaryText, so it follows
                    // theme changes on recomposition.
                    val secondaryText = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.secondaryText
                    StyledText.render("取消", null, secondaryText, 0L, null, TextWeights.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074)
                } else composer.skipToGroupEnd()
                unit
            }

            2 -> {
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The only difference from variant 0 is the medium weight, and the mask values
                    // change to match the supplied arguments.
                    StyledText.render("确认", null, 0L, 0L, null, TextWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                } else composer.skipToGroupEnd()
                unit
            }

            3 -> {
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The secondaryText color is read inline, without a local, and with no weight
                    // override.
                    StyledText.render("取消", null,
                        (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.secondaryText, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else composer.skipToGroupEnd()
                unit
            }

            // 替换按钮：图标 + 间距 + 文字
            4 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The icon is sized at 17 dp, followed by a 6 dp horizontal spacer and a 14 sp
                    // medium-weight label loaded from string resources.
                    val icon = ReplaceIcon.vector()
                    val companion: Modifier.Companion = Modifier
                    ButtonRow.icon(icon, null, LayoutSizes.size(companion, Dp(17.0f)), 0L, composer, 432, 8)
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.width(companion, Dp(6.0f)), composer)
                    val label = StringResources.string(composer, R.string.image_text_replace_btn_replace)
                    StyledText.render(label, null, 0L, Codec.sp(14), null, TextWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                } else composer.skipToGroupEnd()
                unit
            }

            5 -> {
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    val label = StringResources.string(composer, R.string.image_text_replace_dialog_confirm)
                    // The labelStyle typography is passed as the style argument, with a semi-bold
                    // weight override on top of it.
                    val labelStyle: TextStyle = (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle
                    StyledText.render(label, null, 0L, 0L, null, TextWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131006)
                } else composer.skipToGroupEnd()
                unit
            }

            6 -> {
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    val label = StringResources.string(composer, R.string.image_text_replace_dialog_cancel)
                    val labelStyle: TextStyle = (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle
                    // This matches the confirm label in variant 5 except that it uses the normal
                    // weight.
                    StyledText.render(label, null, 0L, 0L, null, TextWeights.normal, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131006)
                } else composer.skipToGroupEnd()
                unit
            }

            7 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The 14 sp font size overrides any size that would otherwise come from the
                    // default style.
                    val fontSize = Codec.sp(14)
                    StyledText.render("添加到项目", null, 0L, fontSize, null, TextWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
                } else composer.skipToGroupEnd()
                unit
            }

            8 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The text color is the theme accent. The flag argument is 0 here, unlike the
                    // literal-string variants that pass 6.
                    StyledText.render(StringResources.string(composer, R.string.image_tyndall_btn_confirm_exit), null,
                        (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.accent, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else composer.skipToGroupEnd()
                unit
            }

            9 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The label comes from a resource and uses default styling throughout.
                    StyledText.render(StringResources.string(composer, R.string.image_tyndall_btn_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else composer.skipToGroupEnd()
                unit
            }

            10 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // Variants 10–13 differ only in their literal label text, and each uses the
                    // same mask values.
                    StyledText.render("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                unit
            }

            11 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    StyledText.render("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                unit
            }

            12 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    StyledText.render("创建", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                unit
            }

            13 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    StyledText.render("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else composer.skipToGroupEnd()
                unit
            }

            14 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // This label uses semi-bold over the theme labelStyle, the same pattern as
                    // variants 5 and 17.
                    val label = StringResources.string(composer, R.string.image_colors_video_batch_btn_done)
                    val labelStyle: TextStyle = (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle
                    StyledText.render(label, null, 0L, 0L, null, TextWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131006)
                } else composer.skipToGroupEnd()
                unit
            }

            15 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The label uses the theme labelStyle with no weight override.
                    StyledText.render(StringResources.string(composer, R.string.image_colors_video_batch_btn_close), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle, composer, 0, 0, 131070)
                } else composer.skipToGroupEnd()
                unit
            }

            // 分享按钮：图标 + 间距 + 文字
            16 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The icon is 18 dp, a 6 dp spacer separates it from the share label, and the
                    // label uses labelStyle.
                    val icon = IconColors.shareIcon()
                    val companion: Modifier.Companion = Modifier
                    ButtonRow.icon(icon, null, LayoutSizes.size(companion, Dp(18.0f)), 0L, composer, 432, 8)
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.width(companion, Dp(6.0f)), composer)
                    StyledText.render(StringResources.string(composer, R.string.image_colors_video_export_btn_share), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle, composer, 0, 0, 131070)
                } else composer.skipToGroupEnd()
                unit
            }

            17 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // This label uses semi-bold over labelStyle, the same as the done label in
                    // variant 14.
                    val label = StringResources.string(composer, R.string.image_colors_video_export_btn_done)
                    val labelStyle: TextStyle = (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle
                    StyledText.render(label, null, 0L, 0L, null, TextWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131006)
                } else composer.skipToGroupEnd()
                unit
            }

            18 -> { first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The close label uses plain labelStyle, the same as variant 15.
                    StyledText.render(StringResources.string(composer, R.string.image_colors_video_export_btn_close), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle, composer, 0, 0, 131070)
                } else composer.skipToGroupEnd()
                unit
            }

            // 双指缩放与旋转引导：半透明黑色遮罩上居中显示图标和文字
            19 -> {
                // This branch builds a Box with a Column inside it directly through composer node
                // calls, without going through layout helpers. Every node it starts must be ended
                // at the close of the branch.
                first as OverlayScope; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    val modifier: Modifier = Modifier
                    // The fill-max-size modifier is chained onto the empty Modifier before the
                    // dimming background is added. The dimmed layer therefore covers the whole
                    // area given to the overlay.
                    val filled = modifier.then(LayoutSizes.fillMaxSize(androidx.compose.ui.Modifier, 1.0f))
                    val dimmed = FoundationModifiers.background(filled,
                        ColorValue.withAlpha(0.6f, -72057594037927936L), BasicShapes.rectangle)
                    val boxPolicy: BoxLayoutPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(Alignment.Center,
                        false)
                    // The key hash, the local map and the materialized modifier are captured
                    // before startReusableNode. This means they reflect the composer position of
                    // the parent and not of the new node.
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals: CompositionLocalMap = composer.currentLocalMap()
                    val boxModifier = composer.materialize(dimmed)
                    val nodeFactory: NodeFactory = UiNodeOps.nodeFactory
                    // 外层 Box 节点
                    composer.startReusableNode()
                    // On first composition the node is created from the factory. On later passes
                    // the existing node is reused, and the setters below update only the values
                    // that changed.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = UiNodeOps.setMeasurePolicy
                    // The measure policy, local map and key hash are set first. The key-hash
                    // action then runs, and the modifier is set last.
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap: NodeSetter = UiNodeOps.setLocalMap
                    NodeUpdater.set(composer, setLocalMap, boxLocals)
                    val setKeyHash: NodeSetter = UiNodeOps.setKeyHash
                    NodeUpdater.set(composer, setKeyHash, boxKeyHash)
                    val keyHashUpdate: NodeAction = UiNodeOps.keyHashUpdate
                    NodeUpdater.perform(composer, keyHashUpdate)
                    val setModifier: NodeSetter = UiNodeOps.setModifier
                    NodeUpdater.set(composer, setModifier, boxModifier)
                    // 内层 Column 节点
                    val horizontal: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
                    // The Column stacks its children from the top and centers each one
                    // horizontally. The 48 is a flag value passed to the policy builder.
                    val columnPolicy: ColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                        horizontal, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals: CompositionLocalMap = composer.currentLocalMap()
                    val columnModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(composer, setLocalMap, columnLocals)
                    // This single call covers the same key-hash set-and-update steps that the
                    // outer Box performed separately.
                    KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    NodeUpdater.set(composer, setModifier, columnModifier)
                    // 图标只构建一次并缓存
                    var touchApp: ImageVector? = TouchAppIcon.cached
                    if (touchApp == null) {
                        // The builder defines a 24 × 24 viewport, and the path coordinates below
                        // are in that space.
                        val builder = VectorBuilder("Rounded.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val color: SolidColor = SolidColors.solid(-72057594037927936L, null)
                        val path = PathRecorder(2.toByte())
                        // The first subpath is closed before the second begins. Each subpath is
                        // filled on its own under the fill type passed to addPath.
                        path.moveTo(8.79f, 9.24f)
                        path.verticalLineTo(5.5f)
                        path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
                        path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f)
                        path.verticalLineToRelative(3.74f)
                        path.curveToRelative(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f)
                        path.curveToRelative(0.0f, -2.49f, -2.01f, -4.5f, -4.5f, -4.5f)
                        path.reflectiveCurveToRelative(-4.5f, 2.01f, -4.5f, 4.5f)
                        path.curveTo(6.79f, 7.06f, 7.58f, 8.43f, 8.79f, 9.24f)
                        path.close()
                        path.moveTo(14.29f, 11.71f)
                        path.curveToRelative(-0.28f, -0.14f, -0.58f, -0.21f, -0.89f, -0.21f)
                        path.horizontalLineToRelative(-0.61f)
                        path.verticalLineToRelative(-6.0f)
                        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                        path.verticalLineToRelative(10.74f)
                        path.lineToRelative(-3.44f, -0.72f)
                        path.curveToRelative(-0.37f, -0.08f, -0.76f, 0.04f, -1.03f, 0.31f)
                        path.curveToRelative(-0.43f, 0.44f, -0.43f, 1.14f, 0.0f, 1.58f)
                        path.lineToRelative(4.01f, 4.01f)
                        path.curveTo(9.71f, 21.79f, 10.22f, 22.0f, 10.75f, 22.0f)
                        path.horizontalLineToRelative(6.1f)
                        path.curveToRelative(1.0f, 0.0f, 1.84f, -0.73f, 1.98f, -1.72f)
                        path.lineToRelative(0.63f, -4.47f)
                        path.curveToRelative(0.12f, -0.85f, -0.32f, -1.69f, -1.09f, -2.07f)
                        path.lineTo(14.29f, 11.71f)
                        path.close()
                        // The recorded path nodes are added with a solid color at full alpha. The
                        // built vector is then stored in the cache so that later calls skip this
                        // block.
                        VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336)
                        touchApp = builder.build()
                        TouchAppIcon.cached = touchApp
                    }
                    // The icon is drawn at 48 dp with an explicit tint. A 16 dp vertical spacer
                    // and the caption follow it inside the Column.
                    ButtonRow.icon(touchApp, null,
                        LayoutSizes.size(modifier, Dp(48.0f)),
                        -4294967296L, composer, 3504, 0)
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(modifier,
                        Dp(16.0f)), composer)
                    val bodyStyle: TextStyle = (composer.consume(ThemeLocals.localTheme) as ThemeValues).typography.bodyStyle
                    // The caption uses the theme bodyStyle with a medium weight and the same
                    // explicit color as the icon.
                    StyledText.render("双指缩放与旋转", null, -4294967296L, 0L, null,
                        TextWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        1573254, 0, 131002)
                    // The two endGroup(true) calls close the Column node and then the Box node.
                    // They mirror the two startReusableNode calls, and removing either one
                    // unbalances the composer.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else composer.skipToGroupEnd()
                unit
            }

            20 -> {
                first as ModifierFactory; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    val primaryText = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.primaryText
                    // The text color is primaryText at alpha 0.7, and the font size is fixed at 14
                    // sp.
                    val textColor = ColorValue.withAlpha(0.7f, primaryText)
                    StyledText.render("使用手机号登录", null, textColor, Codec.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24582, 0, 262122)
                } else composer.skipToGroupEnd()
                unit
            }

            // 占满的 Box 中居中显示三分之一宽度的正方形图标
            21 -> {
                // This branch builds a single fill-max-size Box anchored at TopStart, using the
                // same node sequence as variant 19.
                first as PreviewScope; val composer = second as CompositionDriver; val changed = third as Int; val shouldRun = changed and 17 != 16; val forced = changed and 1
                if (composer.shouldExecute(forced, shouldRun)) {
                    val modifier: Modifier = Modifier
                    val filled = modifier.then(LayoutSizes.fillMaxSize(androidx.compose.ui.Modifier, 1.0f))
                    val boxPolicy: BoxLayoutPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(Alignment.TopStart,
                        false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: CompositionLocalMap = composer.currentLocalMap()
                    val boxModifier = composer.materialize(filled)
                    val nodeFactory: NodeFactory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, boxPolicy)
                    NodeUpdater.set(composer, UiNodeOps.setLocalMap, locals)
                    NodeUpdater.set(composer, UiNodeOps.setKeyHash, keyHash)
                    NodeUpdater.perform(composer, UiNodeOps.keyHashUpdate)
                    NodeUpdater.set(composer, UiNodeOps.setModifier, boxModifier)
                    val icon = PlaceholderIcon.vector()
                    val center: BiasAlignment = Alignment.Center as BiasAlignment
                    // The icon is aligned to the center of the box, fills one third of its width,
                    // and aspectRatio 1 makes it square. For example, a 300 px wide box gives an
                    // icon of about 100 × 100 px.
                    ButtonRow.icon(icon, null,
                        LayoutPaddings.aspectRatio(1.0f,
                            LayoutSizes.fillMaxWidth(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                                center), 0.33333334f), false), 0L, composer, 48, 8)
                    // This single endGroup(true) closes the one node started above.
                    composer.endGroup(true)
                } else composer.skipToGroupEnd()
                unit
            }

            // 超时类异常与协程取消返回 false，其余异常返回 true
            22 -> { first as RetryScope; second as RequestSnapshot; val cause = third as Throwable
                // The three timeout types are checked on the unwrapped throwable.
                // CancellationException is checked on the original cause, so a cancellation
                // wrapped inside another exception is not matched by that test.
                val unwrapped = Throwables.unwrap(cause)
                when {
                    unwrapped is RequestTimeoutError -> false
                    unwrapped is ConnectTimeoutError -> false
                    unwrapped is SocketTimeoutException -> false
                    cause is CancellationException -> false
                    else -> true
                }
            }

            // 仅 5xx 状态码返回 true
            23 -> { first as RetryScope; second as RequestData; val response = third as ResponseData
                // The range check is inclusive at 500 and exclusive at 600. For example, 503 gives
                // true, while 499 and 600 give false.
                val statusCode = response.status().code
                500 <= statusCode && statusCode < 600
            }

            // The call is delegated to shimmerModifier, which does its own casts and group
            // handling.
            24 -> shimmerModifier(first, second, third)

            25, 26 -> {
                // The ColorValue argument is used only for its packed long, which is passed on as
                // a position. Variants 25 and 26 behave identically and scale the handle by 1.5.
                val scope = first as DrawScope; val position = second as ColorValue; val scale = third as Float
                HandleIcons.drawLargeHandle(scope, position.packedValue, scale * 1.5f)
                unit
            }

            27, 28 -> {
                // Variants 27 and 28 behave identically and draw the compact handle at 1.4 times
                // the scale.
                val scope = first as DrawScope; val position = second as ColorValue; val scale = third as Float
                HandleIcons.drawCompactHandle(scope, position.packedValue, scale * 1.4f)
                unit
            }

            // 以中心点画圆弧，并在弧线末端画三角形箭头
            else -> {
                // This branch treats the packed value as a center point, taking x from the high 32
                // bits and y from the low 32 bits as float bit patterns.
                val scope = first as DrawScope; val position = second as ColorValue; val scale = third as Float
                val center = position.packedValue
                val size = scale * 1.5f
                // The radius is 0.42 of the scaled size. For example, a scale of 10 gives a size
                // of 15, a radius of 6.3 and a diameter of 12.6.
                val radius = 0.42f * size
                // The stroke width is 1.8 dp converted through the scope density, so it does not
                // change with scale.
                val strokePx = with(scope) { Dp(1.8f).toPx() }
                val xBits = (center shr 32).toInt()
                // The arc's bounding box is the square whose top-left corner is the center minus
                // the radius on each axis.
                val left = Float.fromBits(xBits) - radius
                val yBits = (center and 0xffffffffL).toInt()
                val top = Float.fromBits(yBits) - radius
                val diameter = 2.0f * radius
                // The arc starts at −40° and sweeps 260°, leaving a 100° gap. useCenter is false,
                // so only the curve is stroked, without lines to the center.
                scope.drawArc(
                    Color((-63580230538756096L).toULong()), -40.0f, 260.0f, false,
                    topLeft = Offset(left, top),
                    size = Size(diameter, diameter),
                    style = Stroke(width = strokePx)
                )
                // The arrowhead size is 0.3 of the scaled size. For example, a size of 15 gives a
                // head of 4.5 and a half-head of 2.25.
                val headSize = size * 0.3f
                val path = Path()
                val rightEdge = Float.fromBits(xBits) + radius
                val tipX = with(scope) { Dp(0.5f).toPx() } + rightEdge
                val halfHead = headSize * 0.5f
                // The triangle sits at the circle's right edge, on the horizontal line through the
                // center. It has two outer corners 0.5 dp beyond that edge at y ± halfHead and an
                // inner point 0.7 × headSize inward at the center y. For example, with center
                // (100, 100), radius 6.3 and head 4.5, the inner point is (103.15, 100).
                path.moveTo(tipX, Float.fromBits(yBits) - halfHead)
                path.lineTo(Float.fromBits(xBits) + radius - headSize * 0.7f, Float.fromBits(yBits))
                val arcEnd = Float.fromBits(xBits) + radius
                path.lineTo(with(scope) { Dp(0.5f).toPx() } + arcEnd, Float.fromBits(yBits) + halfHead)
                path.close()
                // The triangle is filled with the same color as the arc. The branch then returns
                // unit, like the other drawing variants.
                scope.drawPath(path, Color((-63580230538756096L).toULong()), style = Fill)
                unit
            }
        }
    }
}
