/*
 * Renders and wires small Compose UI pieces through a single three-argument callable whose `codec`
 * byte picks the body to run. Most branches read `p1` as a scope, state or modifier, `p2` as the
 * Composer and `p3` as an Int. Composable branches return Unit, modifier branches return a
 * Modifier, and branch 6 is a layout measure block that returns its layout result. Every branch
 * uses the one `collector` field as its click, close or dismiss handler, or, in branch 6, as a
 * source of a Dp height. Composable branches emit UI nodes through the Composer. Each node call
 * must come before any child emission, and node starts must match `endNode` calls in nesting
 * order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import android.view.View
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import renrevik.core.basic.extension.KeyboardExtensions
import renrevik.ui.image.photocolors.components.topBarActionModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

import androidx.compose.foundation.shape.CircleShape
/**
 * One instance serves one call site, and `codec` stays fixed for its life, so a given instance
 * always takes the same branch of `invoke`.
 */
class ComposeLambdas(
    val collector: Supplier2,
    val codec: Byte
) : GestureHandler {
    /**
     * The meaning of the three arguments depends on `codec`, and each is cast without checking. A
     * mismatched argument throws ClassCastException before anything is emitted. Branch 6 receives
     * a MeasureScope, a Measurable and constraints instead of a composer triple.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once up front because both column measure policies, in branches 0 and 7, use this
        // top arrangement.
        val top = Arrangements.top
        val collector = this.collector
        // Sentinel compared by identity (`===`) against `rememberedValue()` to detect a slot that
        // has never been filled. Only then is a new object created and stored.
        val empty = Composer.Empty
        val unit = Unit
        return when (codec.toInt()) {
            0 -> {
                val state = p1 as BatchExportState
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // The bits under mask 6 describe `state`. When they are zero the caller gave no
                // answer, so the composer compares `state` itself. Bit 8 chooses instance
                // comparison over equality. The result ORs in 4 for changed or 2 for unchanged.
                // For example, flags 0 with a changed state become 4.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (if ((changedFlags and 8) == 0) (composer as Composer).changed(state)
                    else (composer as Composer).changedInstance(state)) 4 else 2)
                }
                // Composition can be skipped only when the masked bits equal exactly 18, meaning
                // `state` is unchanged (2) and bit 16 is set with bit 1 clear. Flags 18 give
                // false, and flags 20 give true.
                val shouldCompose = (changedFlags and 0x13) != 18
                val impl = composer as Composer
                // Bit 0 is passed along, so the composer can still force execution when
                // `shouldCompose` is false.
                if (impl.shouldExecute(shouldCompose, changedFlags and 1)) {
                    val traceMarker = CompositionTracing.marker
                    val horizontalAlignment: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
                    val companion: Modifier.Companion = Modifier
                    // A column stacked from the top with children centered horizontally. Every
                    // state's content goes inside it.
                    val policy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(top, horizontalAlignment, impl, 48)
                    // The key hash, local map and materialized modifier are read before
                    // `startReusableNode`, so they reflect the surrounding group rather than the
                    // new node.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(companion)
                    val nodeFactory = UiNodeProperties.nodeFactory
                    impl.startReusableNode()
                    // On first insertion a node is built from the factory. On recomposition the
                    // existing node is reused, and the following setters update it.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeProperties.setMeasurePolicy
                    // `NodeUpdater.set` applies each property to the current node. This is why the
                    // calls must run between the node start and any child content.
                    NodeUpdater.set(impl, setMeasurePolicy, policy)
                    val setLocals = UiNodeProperties.setCompositionLocals
                    NodeUpdater.set(impl, setLocals, localMap)
                    val setKeyHash = UiNodeProperties.setCompositeKeyHash
                    NodeUpdater.set(impl, setKeyHash, keyHash)
                    val applyKeyHash = UiNodeProperties.applyCompositeKeyHash
                    NodeUpdater.applyUpdate(impl, applyKeyHash)
                    val setModifier = UiNodeProperties.setModifier
                    NodeUpdater.set(impl, setModifier, materialized)
                    // Each state variant sits in its own replace group with a distinct key.
                    // Switching from running to finished therefore replaces the group's slots
                    // instead of matching old slot data against new calls.
                    if (state is BatchExportRunning) {
                        impl.startReplaceGroup(-1108640650)
                        val center: BiasAlignment = Alignment.Center as BiasAlignment
                        // A 72dp square box stacks the track, the progress arc and the spinning
                        // icon over each other, centered.
                        val boxModifier = LayoutSizes.size(companion,
                            72.0f)
                        val boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(center,
                            false)
                        val boxKeyHash = impl.compoundKeyHash.hashCode()
                        val boxLocalMap = impl.currentCompositionLocalMap
                        val boxMaterialized = impl.materialize(boxModifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
                        NodeUpdater.set(impl, setLocals, boxLocalMap)
                        ComposeHelpers.updateCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, applyKeyHash)
                        NodeUpdater.set(impl, setModifier, boxMaterialized)
                        val fillElement: FillElement = LayoutSizes.fillMaxSize(androidx.compose.ui.Modifier, 1.0f)
                        val trackModifier = companion.then(fillElement)
                        val trackColor = ColorValue.withAlpha(0.15f,
                            AppTheme.colors(impl).primary)
                        // The track's supplier never depends on input, so it is created once and
                        // reused from the slot on every later pass.
                        var trackProgress = impl.rememberedValue()
                        if (trackProgress === empty) {
                            trackProgress = SupplierLambdas(7.toByte())
                            impl.updateRememberedValue(trackProgress)
                        }
                        ProgressIndicators.progressIndicator(trackProgress as Supplier2, trackModifier, trackColor, 3.0f, 0L, 1, 0.0f, impl, 3126, 80)
                        val done = state.done
                        val total = state.total
                        val progress: Float
                        // This guards against division by zero, since 0f/0 would give NaN. A total
                        // of zero or below draws an empty arc. For example, done 3 and total 12
                        // give 0.25.
                        if (total > 0) {
                            progress = done.toFloat() / total
                        } else {
                            progress = 0.0f
                        }
                        val progressModifier = companion.then(fillElement)
                        val progressColor = AppTheme.colors(impl).primary
                        // `changed(progress)` runs before `rememberedValue()` on every pass. Each
                        // call reads the next slot, so the sequence must stay the same for the
                        // slots to line up. A new supplier is stored only when the fraction moved
                        // or the slot is empty.
                        val progressChanged = impl.changed(progress)
                        var progressLambda = impl.rememberedValue()
                        if (progressChanged || progressLambda === empty) {
                            progressLambda = Supplier2 { progress }
                            impl.updateRememberedValue(progressLambda)
                        }
                        ProgressIndicators.progressIndicator(progressLambda as Supplier2, progressModifier, progressColor, 3.0f, 0L, 1, 0.0f, impl, 3120, 80)
                        // The infinite transition runs from 0 to 360 over 2000ms with linear
                        // easing and restarts at 0 each cycle. The icon therefore turns
                        // continuously at a steady speed.
                        val rotation = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("spin", impl, 0), 0.0f, 360.0f,
                            ComposeFunctions.infiniteRepeatable(ComposeFunctions.tween(2000, 0, Easings.linear, 2),
                                RepeatMode.Restart, 0L, 4), "iconRotation", impl, 29112, 0)
                        val spinnerIcon = SpinnerIcon.get()
                        val spinnerTint = ColorValue.withAlpha(0.8f,
                            AppTheme.colors(impl).primary)
                        // Reading `valueState.value` during composition ties this call to each
                        // animation frame, so the 28dp icon recomposes as the angle changes.
                        IconComposables.icon(spinnerIcon, null,
                            RotateModifiers.rotate(LayoutSizes.size(companion,
                                28.0f), (rotation.valueState.value as Number).toFloat()), spinnerTint,
                            impl, 48, 0)
                        // No separate `endNode` follows for the 72dp box in this branch. The only
                        // other `endNode` comes after the whole `when`, and it closes the column.
                        LayoutHelpers.endBoxWithSpacer(impl, true, companion, 24.0f, impl)
                        TextComposables.text("\u6279\u5904\u7406\u5bfc\u51fa\u4e2d", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(impl).title, impl, 6,
                            0, 131070)
                        androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                            8.0f), impl)
                        // Shows the raw counts, for example "3 / 12", even when `total` is 0.
                        val countText = "$done / $total"
                        val bodyStyle = AppTheme.typography(impl).body
                        TextComposables.text(countText, null,
                            ColorValue.withAlpha(0.7f,
                                AppTheme.colors(impl).onSurface), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, bodyStyle, impl, 0, 0, 131066)
                        impl.endReplaceGroup()
                    } else {
                        // Covers every non-running state. `collector` is kept as the close action
                        // for the buttons in the finished and failed layouts.
                        val isFinished = state is BatchExportFinished
                        val onClose = this.collector
                        if (isFinished) {
                            impl.startReplaceGroup(-1105247359)
                            val center: BiasAlignment = Alignment.Center as BiasAlignment
                            val boxModifier = LayoutSizes.size(companion,
                                64.0f)
                            val boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(center,
                                false)
                            val boxKeyHash = impl.compoundKeyHash.hashCode()
                            val boxLocalMap = impl.currentCompositionLocalMap
                            val boxMaterialized = impl.materialize(boxModifier)
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(nodeFactory)
                            } else {
                                impl.useNode()
                            }
                            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
                            NodeUpdater.set(impl, setLocals, boxLocalMap)
                            ComposeHelpers.updateCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, applyKeyHash)
                            NodeUpdater.set(impl, setModifier, boxMaterialized)
                            val successIcon = SuccessIcon.get()
                            val themeLocal = ThemeLocals.localTheme
                            // Unlike the running branch, which reads `AppTheme`, these colors come
                            // from `MaterialThemeReads`, and the typography comes from the
                            // consumed `localTheme`.
                            val successTint = ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(impl))
                            IconComposables.icon(successIcon, null,
                                LayoutSizes.size(companion,
                                    56.0f), successTint, impl, 432, 0)
                            LayoutHelpers.endBoxWithSpacer(impl, true, companion, 24.0f, impl)
                            TextComposables.text("\u5904\u7406\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                (impl.consume(themeLocal) as ThemeValues).typography.title, impl,
                                6, 0, 131070)
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                                8.0f), impl)
                            // The cast always succeeds here, because this path is reached only
                            // after `isFinished` checked the same type.
                            val finished = state as BatchExportFinished
                            val summary = Strings.concat("\u6210\u529f: ", finished.succeeded,
                                " \u4e2a   |   \u5931\u8d25: ", " \u4e2a", finished.failed)
                            val bodyStyle = (impl.consume(themeLocal) as ThemeValues).typography.body
                            TextComposables.text(summary, null,
                                ColorValue.withAlpha(0.7f,
                                    ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(impl))), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0,
                                0, 131066)
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                                32.0f), impl)
                            // Tapping the button calls `collector`, the same handler the failed
                            // layout uses for its button.
                            ActionButtons.actionButton("\u5b8c\u6210", onClose, null, impl, 6, 4)
                            impl.endReplaceGroup()
                        } else if (state is BatchExportFailed) {
                            impl.startReplaceGroup(-1103744975)
                            // The vector is built only while the shared cache field is null and
                            // then stored there. Later failed renders, from any instance, reuse
                            // the built image.
                            var errorIcon = FilledIconCache.errorOutline
                            if (errorIcon == null) {
                                val builder = VectorBuilder("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96)
                                ComposeSupport.defaultFillType()
                                val fill = SolidColor(-72057594037927936L, null)
                                // Coordinates lie in the 24×24 viewport given to the builder. The
                                // ring later in the path is an outer circle of radius 10 around
                                // (12,12), and the reverse loop after it traces an inner circle of
                                // radius 8.
                                val path = PathStarts.startPath(PathDefaults.Companion, 11.0f, 15.0f, 2.0f, 2.0f)
                                path.horizontalLineToRelative(-2.0f)
                                path.close()
                                path.moveTo(11.0f, 7.0f)
                                path.horizontalLineToRelative(2.0f)
                                path.verticalLineToRelative(6.0f)
                                path.horizontalLineToRelative(-2.0f)
                                path.close()
                                // The outer circle starts at its top point and runs through four
                                // quarter arcs. Each reflective curve mirrors the previous control
                                // point, so only two full curve calls are needed.
                                path.moveTo(11.99f, 2.0f)
                                path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                                path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                                path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                                path.close()
                                path.moveTo(12.0f, 20.0f)
                                path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                                path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                                path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                                path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                                path.close()
                                // `path.nodes` holds every command added above, so all shapes are
                                // drawn with the single fill brush.
                                VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336)
                                errorIcon = builder.build()
                                FilledIconCache.errorOutline = errorIcon
                            }
                            val themeLocal = ThemeLocals.localTheme
                            val errorTint = ColorSchemeRoles.error(MaterialThemeReads.colorScheme(impl))
                            IconComposables.icon(errorIcon, null,
                                LayoutSizes.size(companion,
                                    48.0f), errorTint, impl, 432, 0)
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                                24.0f), impl)
                            TextComposables.text("\u5904\u7406\u5931\u8d25", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                (impl.consume(themeLocal) as ThemeValues).typography.title, impl,
                                6, 0, 131070)
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                                8.0f), impl)
                            // `message` comes straight from the failed state and is shown beneath
                            // the title at 0.7 alpha of onSurface.
                            val message = state.message
                            val bodyStyle = (impl.consume(themeLocal) as ThemeValues).typography.body
                            TextComposables.text(message, null,
                                ColorValue.withAlpha(0.7f,
                                    ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(impl))), 0L,
                                null, null, null, 0L, null, TextAligns.of(TextAlignment.Companion, 3), 0L, 0, false,
                                0, 0, bodyStyle, impl, 0, 0, 130042)
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                                32.0f), impl)
                            ActionButtons.actionButton("\u5173\u95ed", onClose, null, impl, 6, 4)
                            impl.endReplaceGroup()
                        } else {
                            // Only the idle state may reach this point. Any other subtype added
                            // later throws here instead of drawing nothing silently.
                            if (state !is BatchExportIdle) {
                                throw ComposeErrors.invalidBranch(impl, 1765330031, false)
                            }
                            // Idle still opens and closes an empty group under its own key, so its
                            // slot layout differs from the other states' groups.
                            impl.startReplaceGroup(1765552337)
                            impl.endReplaceGroup()
                        }
                    }
                    // Closes the column node opened at the start of this branch. It runs for every
                    // state, including idle.
                    impl.endNode()
                } else {
                    // When skipped, the composer keeps the previously emitted column and all its
                    // children unchanged.
                    impl.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                // This branch ignores the flags and never skips. It always returns a new modifier
                // chain built from the given base.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                val impl = composer as Composer
                impl.startReplaceGroup(324201149)
                val traceMarker = CompositionTracing.marker
                val remembered = impl.rememberedValue()
                // Reuses the interaction source already held in the slot. Otherwise it gets one
                // from `rememberInteractionSource`, so pressed-state tracking and the clickable
                // share one source.
                val interactionSource = (if (remembered === empty) ComposeHelpers.rememberInteractionSource(impl) else remembered) as InteractionSourceHandle
                // The target scale is 0.95 while pressed and 1.0 otherwise. The animated state
                // moves between the two, which gives the press a shrink-and-return bounce.
                val scale = FloatAnimations.animateFloatAsState(if (InteractionStates.collectIsPressedAsState(interactionSource, impl, 6)
                        .value as Boolean) 0.95f else 1.0f, null, "bounce_scale", null, impl, 3072, 22)
                // The layer block is rebuilt only when the scale state object changes or the slot
                // is empty. The scale value itself can animate without a rebuild.
                val scaleChanged = impl.changed(scale)
                var layerBlock = impl.rememberedValue()
                if (scaleChanged || layerBlock === empty) {
                    layerBlock = LayerLambdas(scale, 14.toByte())
                    impl.updateRememberedValue(layerBlock)
                }
                // The graphics layer is applied before `clickable`, and the same interaction
                // source is passed in, so the element being pressed is the element that scales.
                // `collector` handles the click.
                val clickModifier = FoundationModifiers.clickable(androidx.compose.ui.graphics.anamorphicBlock.anamorphic(modifier,
                    layerBlock as SingleArgBlock), interactionSource, null, false, null, this.collector, 28)
                impl.endReplaceGroup()
                clickModifier
            }
            2 -> {
                p1 as ContentScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Only bit 0 and bit 16 are checked, because the scope argument is never read.
                // Flags equal to 16 skip, and flags 17 force execution.
                val shouldCompose = (changedFlags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, changedFlags and 1)) {
                    val traceMarker = CompositionTracing.marker
                    val icon = ImportImageIcon.get()
                    val brushCompanion = Brush.Companion
                    val colors = arrayOfNulls<ColorValue>(2)
                    // Two theme-independent colors at 0.8 and 0.6 alpha form the card gradient.
                    // The zero offsets are passed through to `linearGradient`.
                    val startColor = ColorValue.withAlpha(0.8f, -55306577338433536L)
                    colors[0] = ColorValue(startColor)
                    val endColor = ColorValue.withAlpha(0.6f, -61533158931169280L)
                    colors[1] = ColorValue(endColor)
                    val gradient: LinearGradient = GradientBrushCompanion.linearGradient(brushCompanion,
                        Lists.of(colors), 0L, 0L, 14)
                    val modifier = LayoutSizes.fillMaxWidth(Modifier,
                        1.0f)
                    // A full-width option card whose tap runs `collector`.
                    OptionCards.optionCard("\u5bfc\u5165\u56fe\u7247",
                        "\u57fa\u4e8e\u7167\u7247\u521b\u5efa\u56fe\u5c42", icon, gradient,
                        this.collector, modifier, null, impl, 199734)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                p1 as ContentScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Uses the same skip rule as the card above, since the scope is unused here too.
                val shouldCompose = (changedFlags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, changedFlags and 1)) {
                    val traceMarker = CompositionTracing.marker
                    val icon = SolidColorIcon.get()
                    val brushCompanion = Brush.Companion
                    val colors = arrayOfNulls<ColorValue>(2)
                    val startColor = ColorValue.withAlpha(0.8f, -32830360643436544L)
                    colors[0] = ColorValue(startColor)
                    val endColor = ColorValue.withAlpha(0.6f, -37089907344146432L)
                    colors[1] = ColorValue(endColor)
                    val gradient: LinearGradient = GradientBrushCompanion.linearGradient(brushCompanion,
                        Lists.of(colors), 0L, 0L, 14)
                    val modifier = LayoutSizes.fillMaxWidth(Modifier,
                        1.0f)
                    // Matches the branch above except for icon, texts and gradient colors, and it
                    // also taps through to `collector`.
                    OptionCards.optionCard("\u7eaf\u8272\u80cc\u666f",
                        "\u4f7f\u7528\u81ea\u5b9a\u4e49\u989c\u8272\u4f5c\u4e3a\u753b\u5e03", icon, gradient,
                        this.collector, modifier, null, impl, 199734)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                val impl = composer as Composer
                impl.startReplaceGroup(4443646)
                val traceMarker = CompositionTracing.marker
                // Two boolean states outlive recomposition. `isFocused` controls whether keyboard
                // tracking runs, and `wasKeyboardVisible` is shared with both the effect and the
                // focus callback.
                var focusedValue = impl.rememberedValue()
                if (focusedValue === empty) {
                    focusedValue = StateFactory.mutableStateOf(false)
                    impl.updateRememberedValue(focusedValue)
                }
                val isFocused = focusedValue as MutableStateValue
                var keyboardValue = impl.rememberedValue()
                if (keyboardValue === empty) {
                    keyboardValue = StateFactory.mutableStateOf(false)
                    impl.updateRememberedValue(keyboardValue)
                }
                val wasKeyboardVisible = keyboardValue as MutableStateValue
                // Keyboard tracking runs only while the field is focused. Unfocused passes open an
                // empty group under a different key, so the remembered producer and effect are
                // dropped when focus is lost.
                if (isFocused.value as Boolean) {
                    impl.startReplaceGroup(-763158897)
                    val view = impl.consume(LocalView) as View
                    // The initial value is read synchronously from the view, so the produced state
                    // starts with the current visibility instead of a default.
                    val initialVisible = KeyboardExtensions.isKeyboardVisible(view)
                    // The producer captures the view, so a new `LocalView` instance forces a new
                    // producer.
                    val viewChanged = impl.changedInstance(view)
                    var producer = impl.rememberedValue()
                    if (viewChanged || producer === empty) {
                        producer = ProducerLambdas(view, null, 3.toByte())
                        impl.updateRememberedValue(producer)
                    }
                    val keyboardVisible = ComposeSupport.produceState(initialVisible, producer as TwoArgBlock, impl, 0)
                    val focusManager = impl.consume(LocalFocusManager) as FocusManager
                    val visible = keyboardVisible.value as Boolean
                    // The non-short-circuit `or` makes every `changed` call run on every pass. A
                    // skipped call would shift the slot reads that follow.
                    val stateChanged = impl.changed(keyboardVisible) or impl.changedInstance(focusManager)
                    val onDismiss = this.collector
                    val keysChanged = stateChanged or impl.changed(onDismiss)
                    var effect = impl.rememberedValue()
                    if (keysChanged || effect === empty) {
                        // The effect captures the focus manager, `collector`, the produced
                        // visibility state and `wasKeyboardVisible`. It is rebuilt when any of the
                        // first three change or the slot is empty.
                        effect = EffectLambdas(focusManager, onDismiss, keyboardVisible, wasKeyboardVisible, null, 6.toByte())
                        impl.updateRememberedValue(effect)
                    }
                    // Keyed on `visible`, so the effect restarts each time keyboard visibility
                    // flips while the field stays focused.
                    Effects.launchedEffect(impl, effect as TwoArgBlock, visible)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-762769692)
                    impl.endReplaceGroup()
                }
                // Created once and never rebuilt. It can stay fixed because it holds the state
                // objects rather than their values.
                var focusCallback = impl.rememberedValue()
                if (focusCallback === empty) {
                    focusCallback = FocusLambdas(isFocused, wasKeyboardVisible, 4.toByte())
                    impl.updateRememberedValue(focusCallback)
                }
                // The focus callback wraps the incoming modifier. Focus changes write `isFocused`,
                // which on the next pass turns keyboard tracking on or off.
                val focusModifier = androidx.compose.ui.focus.anamorphic.anamorphicBinder(modifier, focusCallback as SingleArgBlock)
                impl.endReplaceGroup()
                focusModifier
            }
            // Delegates entirely to `topBarActionModifier` and hands over `collector` and the
            // three casts unchanged.
            5 -> topBarActionModifier(collector, p1 as Modifier, p2 as Composer, p3 as Int)
            6 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as ConstraintsValue
                // Asks `collector` for the minimum height each time a measure pass runs, so the
                // value can change between measures without a new instance.
                val minHeightDp = (collector.invoke() as Dp).value
                val constraintsValue = constraints.value
                // A value that `Dp.equal` reports equal to Float.NaN yields 0 px. Otherwise the Dp
                // is rounded to pixels, then clamped into the incoming constraints. For example,
                // 48dp at density 2 gives 96 px, and a max height of 80 cuts it to 80.
                val minHeight = ConstraintFunctions.constrainHeight(if (!Dp.equal(minHeightDp,
                        Float.NaN)) scope.roundToPx_0680j_4(minHeightDp) else 0, constraintsValue)
                // Measures the child with the incoming constraints but with the computed minimum
                // height. The child can still grow taller up to the max height.
                val placeable: Placeable = measurable.measure_BRTryo0(ConstraintsValue.copy(constraints.value,
                    0, 0, minHeight, 0, 11))
                // The layout takes exactly the child's measured size, and the placement lambda
                // places that one placeable.
                MeasureScope.`layout$default`(scope, placeable.width, placeable.height, null,
                    PlacementLambdas(placeable, 9.toByte()), 4, null)
            }
            7 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Skips only when flags equal 16, because the item scope is never read.
                val shouldCompose = (changedFlags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, changedFlags and 1)) {
                    val traceMarker = CompositionTracing.marker
                    val companion: Modifier.Companion = Modifier
                    // The 80×100 clip and the border share the same 16dp rounding, so the gradient
                    // fill, the border and the ripple area all follow one outline.
                    val clipped = ClipModifiers.clip(LayoutSizes.size(companion,
                        80.0f, 100.0f),
                        RoundedShapes.rounded(16.0f))
                    val brushCompanion = Brush.Companion
                    val colors = arrayOfNulls<ColorValue>(2)
                    val themeLocal = ThemeLocals.localTheme
                    val startColor = ColorValue.withAlpha(0.15f,
                        ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(impl)))
                    colors[0] = ColorValue(startColor)
                    val endColor = ColorValue.withAlpha(0.1f,
                        ColorSchemeRoles.secondary(MaterialThemeReads.colorScheme(impl)))
                    colors[1] = ColorValue(endColor)
                    // The background is drawn inside the clip, and the 1.5dp border sits on top of
                    // it using primary at 0.8 alpha.
                    val bordered = ComposeFunctions.border(FoundationModifiers.background(clipped,
                        GradientBrushCompanion.linearGradient(brushCompanion, Lists.of(colors), 0L,
                            0L, 14), null, 6), 1.5f,
                        ColorValue.withAlpha(0.8f,
                            ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(impl))),
                        RoundedShapes.rounded(16.0f))
                    // The click wrapper around `collector` is rebuilt only when `collector`
                    // changes or the slot is empty.
                    val collectorChanged = impl.changed(collector)
                    var onClick = impl.rememberedValue()
                    if (collectorChanged || onClick === empty) {
                        onClick = ClickLambdas(collector, 11.toByte())
                        impl.updateRememberedValue(onClick)
                    }
                    val clickable = FoundationModifiers.clickable(bordered,
                        false, null, null, onClick as Supplier2, 15)
                    // An outer box centers its single child, a column holding the icon above the
                    // label.
                    val boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(Alignment.Center,
                        false)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val boxMaterialized = impl.materialize(clickable)
                    val nodeFactory = UiNodeProperties.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeProperties.setMeasurePolicy
                    NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
                    val setLocals = UiNodeProperties.setCompositionLocals
                    NodeUpdater.set(impl, setLocals, localMap)
                    val setKeyHash = UiNodeProperties.setCompositeKeyHash
                    NodeUpdater.set(impl, setKeyHash, keyHash)
                    val applyKeyHash = UiNodeProperties.applyCompositeKeyHash
                    NodeUpdater.applyUpdate(impl, applyKeyHash)
                    val setModifier = UiNodeProperties.setModifier
                    NodeUpdater.set(impl, setModifier, boxMaterialized)
                    // The inner column is emitted while the box node is still open, which makes it
                    // the box's child.
                    val columnPolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(top,
                        Alignment.CenterHorizontally, impl, 48)
                    val columnKeyHash = impl.compoundKeyHash.hashCode()
                    val columnLocalMap = impl.currentCompositionLocalMap
                    val columnMaterialized = impl.materialize(companion)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(impl, setLocals, columnLocalMap)
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl, applyKeyHash)
                    NodeUpdater.set(impl, setModifier, columnMaterialized)
                    // Uses the same lazy shared cache as the error icon. The vector is built only
                    // when the cache field is null.
                    var addIcon = RoundedIconCache.add
                    if (addIcon == null) {
                        val builder = VectorBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        ComposeSupport.defaultFillType()
                        val fill = SolidColor(-72057594037927936L, null)
                        // The plus sign is outlined in a 24×24 viewport. Each arm ends in a
                        // rounded cap made of a relative curve followed by its reflection.
                        val path = PathStarts.startPath(PathDefaults.Companion, 18.0f, 13.0f, -5.0f, 5.0f)
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.verticalLineToRelative(-5.0f)
                        path.horizontalLineTo(6.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                        path.horizontalLineToRelative(5.0f)
                        path.verticalLineTo(6.0f)
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        path.verticalLineToRelative(5.0f)
                        path.horizontalLineToRelative(5.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336)
                        addIcon = builder.build()
                        RoundedIconCache.add = addIcon
                    }
                    // The same string resource serves as both the icon's description and the
                    // visible label.
                    val description = ComposeSupport.stringResource(impl,
                        com.evrimex.colors.R.string.camera_colors_preset_save_new)
                    val addTint = ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(impl))
                    IconComposables.icon(addIcon, description,
                        LayoutSizes.size(companion, 24.0f),
                        addTint, impl, 384, 0)
                    val label = ComposeSupport.stringResource(impl,
                        com.evrimex.colors.R.string.camera_colors_preset_save_new)
                    val fontSize = TextUnits.sp(11)
                    val fontWeight = FontWeights.medium
                    // An 11sp medium-weight label sits under the 24dp icon.
                    TextComposables.text(label,
                        LayoutPaddings.padding(companion, 0.0f, 8.0f,
                            0.0f, 0.0f, 13), -4294967296L, fontSize, null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, impl, 1597872, 0, 262056)
                    // The first `endNode` closes the inner column, and the second closes the outer
                    // box. Both must run in this order.
                    impl.endNode()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // Handles every codec other than 0 through 7.
                p1 as ContentScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                val shouldCompose = (changedFlags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, changedFlags and 1)) {
                    val traceMarker = CompositionTracing.marker
                    // A circular clip with a 0.3-alpha background gives the button a round
                    // translucent backdrop. The background's shape argument is rectangular because
                    // the clip already shapes it.
                    val clipped = ClipModifiers.clip(Modifier,
                        CircleShape)
                    val background = FoundationModifiers.background(clipped,
                        ColorValue.withAlpha(0.3f, -72057594037927936L), ShapeDefaults.rectangle)
                    // The icon button runs `collector` on tap and draws the shared `buttonContent`
                    // inside it.
                    IconButtons.iconButton(this.collector, background, false, null, null, null,
                        ComposableContent.buttonContent, impl, 1572864, 60)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
