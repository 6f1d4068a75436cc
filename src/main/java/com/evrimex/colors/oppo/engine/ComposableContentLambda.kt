/*
 * Bundles several screen-content lambdas into one class: each constructor stores its arguments in
 * the seven shared Any? fields and sets a mode byte, and invoke switches on that byte, casts the
 * fields back and draws the matching content. Most modes forward the casts to a render call,
 * taking the Composer from invoke's first argument. Mode 1 instead reads two Floats as hue and
 * saturation and pushes a new color-grading state, while modes 5 and 6 build their layout inline
 * and honour the skip flags in the second argument. Each constructor and its branch must agree on
 * which field holds which value.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType
import renrevik.ui.image.relight.model.StudioPresetParams
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

/**
 * Every field is a val set once by a constructor and read back by invoke, so one instance always
 * draws the same mode with the same captured arguments.
 */
class ComposableContentLambda : BinaryLambda<Any?, Any?, Any?> {
    /**
     * Primary input of the mode, e.g. the LutExtractionStep for mode 6, the edit callback for mode
     * 1 or the PopoutLayoutType for mode 7.
     */
    @JvmField val target: Any?
    @JvmField val mode: Byte
    /**
     * Second captured value, whose type depends on mode, e.g. the HapticFeedback in mode 6, the
     * name list in mode 1 and the subtitle String in mode 5.
     */
    @JvmField val amount: Any?
    @JvmField val tag: Any?
    @JvmField val factor: ResultHolder4?
    @JvmField val callback: Any?
    @JvmField val dispatcher: Any?
    @JvmField val size: Any?
    
    constructor(
        modifier: Modifier,
        step: LutExtractionStep,
        haptics: HapticFeedback,
        onClose: Action,
        onStepChange: UnaryFunction<Any?, Any?>,
        onResult: UnaryFunction<Any?, Any?>,
        onDone: Action
    ) {
        // Mode 6 puts the modifier in callback and the step in target, matching the casts at the
        // start of branch 6.
        this.mode = 6
        this.callback = modifier
        this.target = step
        this.amount = haptics
        this.factor = onClose
        this.tag = onStepChange
        this.dispatcher = onResult
        this.size = onDone
    }
    
    /**
     * Generic form where the caller picks the mode through b; it is the only constructor shown
     * that can reach modes 0 and 2, and i is not stored.
     */
    constructor(
        placeable: Any?,
        text: Any?,
        composable: Any?,
        modifier: Any?,
        sn: ResultHolder4?,
        scope: Any?,
        fontSize: Any?,
        i: Int,
        b: Byte
    ) {
        this.mode = b
        this.target = placeable
        this.amount = text
        this.tag = composable
        this.dispatcher = modifier
        this.factor = sn
        this.callback = scope
        this.size = fontSize
    }
    
    constructor(
        onEdit: UnaryFunction<Any?, Any?>,
        onMessage: UnaryFunction<Any?, Any?>,
        onStateChange: UnaryFunction<Any?, Any?>,
        selection: IntegerValueSource,
        modeSetter: ValueSetter,
        list: List<*>,
        state: ColorGradingUiState
    ) {
        // Mode 1 stores selection in size, and it must be an IntValueHolder at invoke time because
        // branch 1 casts it to one.
        this.mode = 1
        this.target = onEdit
        this.amount = list
        this.tag = onMessage
        this.dispatcher = state
        this.factor = onStateChange
        this.callback = modeSetter
        this.size = selection
    }
    
    constructor(
        sk: ToggleState3,
        z: () -> Unit,
        composable: Action,
        mv: UnaryFunction<Any?, Any?>,
        rd: Function3<Any?, Any?, Any?, Any?>,
        callbacks: Action,
        loopSize: Modifier,
        isEnabled: Int
    ) {
        // Mode 3 keeps z in amount and passes it on as the back action; isEnabled is not stored.
        this.mode = 3
        this.target = sk
        this.amount = z
        this.factor = composable
        this.tag = mv
        this.dispatcher = rd
        this.size = callbacks
        this.callback = loopSize
    }
    
    constructor(
        params: StudioPresetParams,
        bd: UnaryFunction<Any?, Any?>,
        dff: UnaryFunction<Any?, Any?>,
        rl: UnaryFunction<Any?, Any?>,
        h: UnaryFunction<Any?, Any?>,
        preset5: Modifier,
        mc: Action,
        i: Int
    ) {
        // Mode 4 places the four UnaryFunction callbacks in amount, tag, dispatcher and size, and
        // branch 4 hands them to the applier in that order; i is not stored.
        this.mode = 4
        this.target = params
        this.amount = bd
        this.tag = dff
        this.dispatcher = rl
        this.size = h
        this.callback = preset5
        this.factor = mc
    }
    
    constructor(text: String, code: String, shadowColor: HapticFeedback, ts: Action, bd: Action, zc: String, d: String) {
        // Mode 5 uses text and code as the title and subtitle, zc and d as the confirm and dismiss
        // labels, and ts and bd as the confirm and dismiss actions.
        this.mode = 5
        this.target = text
        this.amount = code
        this.tag = shadowColor
        this.factor = ts
        this.dispatcher = bd
        this.callback = zc
        this.size = d
    }
    
    constructor(
        layout: PopoutLayoutType,
        getMinSize: UnaryFunction<Any?, Any?>,
        momentsBackgroundMode: MomentsBackgroundMode,
        getZoneSize: UnaryFunction<Any?, Any?>,
        animations: Action,
        albumLabel: Action,
        displayDescription: Modifier,
        isEnabled: Int
    ) {
        // Mode 7 is handled by the else branch of invoke, together with any other mode outside 0
        // to 6.
        this.mode = 7
        this.target = layout
        this.amount = getMinSize
        this.tag = momentsBackgroundMode
        this.dispatcher = getZoneSize
        this.factor = animations
        this.size = albumLabel
        this.callback = displayDescription
    }
    
    /**
     * Casts the fields according to mode and always returns the unit value. A field or argument of
     * the wrong type throws ClassCastException; for example, mode 1 needs two Floats, while modes
     * 5 and 6 need a Composer and an Int.
     */
    override fun invoke(value: Any?, flags: Any?): Any {
        val unit = UnitValue.instance
        
        when (this.mode.toInt()) {
            0 -> {
                val title = this.target as String
                val subtitle = this.amount as String
                val icon = this.tag as ImageVector
                val gradient = this.dispatcher as LinearGradient
                val onClick = this.factor as Action
                val modifier = this.callback as Modifier
                val options = this.size as CardOptions
                val composer = value as Composer
                
                GradientCard.render(title, subtitle, icon, gradient, onClick, modifier, options, composer, ScalarUtils.scalar(199735))
                return unit
            }
            1 -> {
                val onEdit = this.target as UnaryFunction<Any?, Any?>
                val list = this.amount as List<*>
                val onMessage = this.tag as UnaryFunction<Any?, Any?>
                val state = this.dispatcher as ColorGradingUiState
                val onStateChange = this.factor as UnaryFunction<Any?, Any?>
                val modeSetter = this.callback as ValueSetter
                val selection = this.size as IntegerValueSource
                val hue = value as Float
                val saturation = flags as Float
                
                // Switches to the wheel editor and flags editing before the message and the state
                // update are sent.
                modeSetter.setValue("Wheel")
                onEdit.invoke(true)
                val holder = selection as IntValueHolder
                // The label comes from list at the selected index, so an index outside list
                // throws. Hue and saturation are truncated toward zero, e.g. 210.7f and 45.9f show
                // as 210 and 45.
                onMessage.invoke((list.get(holder.cell()) as String) + ": 色相 " + hue.toInt() + "° 饱和度 " + saturation.toInt() + "%")
                
                // 0 = shadows, 1 = midtones, 2 = highlights, anything else = global wheel
                val index = holder.cell()
                // Only the chosen band's hue and saturation change; copy carries every other field
                // of state over unchanged.
                onStateChange.invoke(
                    when (index) {
                        0 -> state.copy(shadows = state.shadows.copy(hue = hue, saturation = saturation))
                        1 -> state.copy(midtones = state.midtones.copy(hue = hue, saturation = saturation))
                        2 -> state.copy(highlights = state.highlights.copy(hue = hue, saturation = saturation))
                        else -> state.copy(globalHue = hue, globalSaturation = saturation)
                    }
                )
                return unit
            }
            2 -> {
                val state = this.target as BeautyUiState
                val type = this.amount as BeautyProcessType
                val beautyMode = this.tag as BeautyMode
                val bitmap = this.dispatcher as Bitmap
                val onUpdate = this.factor as UnaryFunction<Any?, Any?>
                val onProcess = this.callback as BinaryLambda<Any?, Any?, Any?>
                val onResult = this.size as UnaryFunction<Any?, Any?>
                val composer = value as Composer
                
                // Forwards the beauty inputs unchanged; onProcess is the two-argument lambda held
                // in callback.
                updateFonts.render(state, type, beautyMode, bitmap, onUpdate, onProcess, onResult, composer, ScalarUtils.scalar(1))
                return unit
            }
            3 -> {
                val toggle = this.target as ToggleState3
                val backAction = this.amount as () -> Unit
                val onClose = this.factor as Action
                val onSelect = this.tag as UnaryFunction<Any?, Any?>
                val onApply = this.dispatcher as Function3<Any?, Any?, Any?, Any?>
                val onDone = this.size as Action
                val modifier = this.callback as Modifier
                // flags is not read in this branch; the composer alone is forwarded.
                val composer = value as Composer
                
                renrevik.ui.image.styles.StylesScreenKt.render(toggle, backAction, onClose, onSelect, onApply, onDone, modifier, composer, ScalarUtils.scalar(1))
                return unit
            }
            4 -> {
                val params = this.target as StudioPresetParams
                val first = this.amount as UnaryFunction<Any?, Any?>
                val second = this.tag as UnaryFunction<Any?, Any?>
                val third = this.dispatcher as UnaryFunction<Any?, Any?>
                val fourth = this.size as UnaryFunction<Any?, Any?>
                val modifier = this.callback as Modifier
                val onDone = this.factor as Action
                val composer = value as Composer
                
                StudioPresetApplier.render(params, first, second, third, fourth, modifier, onDone, composer, ScalarUtils.scalar(1))
                return unit
            }
            5 -> {
                val title = this.target as String
                val subtitle = this.amount as String
                val haptics = this.tag as HapticFeedback
                val onConfirm = this.factor as Action
                val onDismiss = this.dispatcher as Action
                val confirmLabel = this.callback as String
                val dismissLabel = this.size as String
                val composerRef = value as Composer
                val changed = flags as Int
                // shouldRun is false only when the low two bits of flags equal 2. For example,
                // flags 6 gives 6 and 3 = 2, so it is false, while flags 7 gives 3, so it is true;
                // forceFlag keeps only bit 0.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = composerRef as Composer
                
                // When shouldExecute returns false, skipToGroupEnd skips the whole group, and the
                // content composed earlier is kept as it is.
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    val scopeMarker: ScopeMarker = ScopeMarkers.current
                    val companion: Modifier.Companion = Modifier
                    // The column fills the full width with padding of 24 and centers its children
                    // horizontally.
                    val columnModifier = LayoutPaddings.padding(LayoutSizes.fillMaxWidth(companion,
                            1.0f), 24.0f)
                    val horizontalAlignment: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
                    val columnPolicy: ColumnMeasurePolicy = ColumnPolicies.measurePolicy(ArrangementDefaults.vertical,
                            horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory: Action = SlotKeys.actionKey
                    // Emit the column node, creating it on first composition
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val cellKey: SlotSetter = SlotKeys.cellKey
                    // The writes below store the measure policy, composition locals, key hash and
                    // materialized modifier against the node, so they must follow the
                    // create-or-use step above.
                    SlotWriter.writeSlot(composer, cellKey, columnPolicy)
                    val bufferKey: SlotSetter = SlotKeys.bufferKey
                    SlotWriter.writeSlot(composer, bufferKey, columnLocals)
                    val channelKey: SlotSetter = SlotKeys.channelKey
                    SlotWriter.writeSlot(composer, channelKey, columnKeyHash)
                    val codecKey: SlotCallback = SlotKeys.codecKey
                    SlotWriter.writeSlotHolder(composer, codecKey)
                    val blockKey: SlotSetter = SlotKeys.blockKey
                    SlotWriter.writeSlot(composer, blockKey, columnMaterialized)
                    
                    // The icon box is 56 in size, clipped to a rounding of 16, with the primary
                    // color at 0.15 alpha as its background.
                    val iconBoxModifier = FoundationModifiers.background(ClipModifiers.clip(LayoutSizes.size(companion,
                            56.0f), RoundedShapes.rounded(16.0f)),
                            ColorValue.withAlpha(0.15f, ThemeKey.colorScheme(composer).primary),
                            BasicShapes.rectangle)
                    // The box policy centers its content, and this node reuses the same node
                    // factory as the column.
                    val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(Alignment.Center,
                            false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(iconBoxModifier)
                    // Emit the icon box node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    SlotWriter.writeSlot(composer, cellKey, boxPolicy)
                    SlotWriter.writeSlot(composer, bufferKey, boxLocals)
                    // Here the key-hash write goes through NodeKeys.applyKeyHash, with the same
                    // channel and codec keys used for the column.
                    NodeKeys.applyKeyHash(boxKeyHash, composer, channelKey, composer, codecKey)
                    SlotWriter.writeSlot(composer, blockKey, boxMaterialized)
                    val icon: ImageVector = AppIcons.cardIcon()
                    val iconTint = ThemeKey.colorScheme(composer).primary
                    // The icon is 28 in size, tinted with the primary color, and has no content
                    // description.
                    IconRenderer.render(icon, null,
                            LayoutSizes.size(companion, 28.0f),
                            iconTint, composer, 432, 0)
                    LayoutSteps.closeAndSpace(composer, true, companion, 16.0f, composer)
                    val titleStyle: TextAppearance = ThemeKey.typography(composer).titleStyle
                    val titleWeight: FontWeight = FontWeight.emphasized
                    val titleColor = ThemeKey.colorScheme(composer).textColor
                    // The title uses the emphasized weight and the theme's text color over
                    // titleStyle.
                    TextRenderer.render(title, null, titleColor, 0L, null, titleWeight, null, 0L, null,
                            TextAlignments.of(TextAlignment.Companion, 3), 0L, 2, false, 1, 0, titleStyle, composer,
                            1572864, 24960, 109498)
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(LayoutSizes.height(companion,
                            10.0f), composer)
                    val subtitleStyle: TextAppearance = ThemeKey.typography(composer).bodyStyle
                    val subtitleColor = ThemeKey.colorScheme(composer).secondaryTextColor
                    val subtitleSize = TextUnits.sp(20)
                    // The subtitle gets a padding of 4, the secondary text color and a size of 20
                    // sp.
                    TextRenderer.render(subtitle,
                            LayoutPaddings.padding(companion, 4.0f, 0.0f, 2),
                            subtitleColor, 0L, null, null, null, 0L, null, TextAlignment(3), subtitleSize, 0,
                            false, 0, 0, subtitleStyle, composer, 48, 48, 127992)
                    
                    val confirmModifier = ClipModifiers.clip(LayoutSteps.spacedFillWidth(companion, 24.0f, composer,
                            companion, 1.0f),
                            RoundedShapes.rounded(14.0f))
                    // Uses the non-short-circuit or, so both changed checks run on every
                    // composition and the composer records both inputs. The handler is rebuilt
                    // when haptics or onConfirm differs from the last composition.
                    val confirmChanged = composer.changed(haptics) or composer.changedInstance(onConfirm)
                    // rememberedValue reads slots by position, so this read and the dismiss read
                    // below must keep the same order across compositions.
                    var confirmClick = composer.rememberedValue()
                    val empty: Any = SlotSentinels.EMPTY
                    // Re-create the click handler only when its inputs changed
                    if (confirmChanged || confirmClick === empty) {
                        confirmClick = HapticClickAction(haptics, onConfirm, 17.toByte())
                        composer.updateRememberedValue(confirmClick)
                    }
                    val confirmButtonModifier = FoundationModifiers.clickable(confirmModifier,
                            false, null, null, confirmClick as Action, 15)
                    val confirmColor = ThemeKey.colorScheme(composer).primary
                    // The confirm surface uses the primary color, and its label is drawn by
                    // LabelContent wrapped as a composable lambda.
                    SurfaceContainer.render(confirmButtonModifier,
                            RoundedShapes.rounded(14.0f), confirmColor,
                            0L, 0.0f, 0.0f, null,
                            BlackWhiteIcons.composableLambda(1396359000, LabelContent(confirmLabel, 11.toByte()), composer),
                            composer, 12582912, 120)
                    
                    val dismissModifier = ClipModifiers.clip(LayoutSteps.spacedFillWidth(companion, 10.0f, composer,
                            companion, 1.0f),
                            RoundedShapes.rounded(14.0f))
                    val dismissChanged = composer.changed(haptics) or composer.changedInstance(onDismiss)
                    var dismissClick = composer.rememberedValue()
                    // Follows the same remember pattern as the confirm handler, keyed on haptics
                    // and onDismiss.
                    if (dismissChanged || dismissClick === empty) {
                        dismissClick = HapticClickAction(haptics, onDismiss, 18.toByte())
                        composer.updateRememberedValue(dismissClick)
                    }
                    val dismissButtonModifier = FoundationModifiers.clickable(dismissModifier,
                            false, null, null, dismissClick as Action, 15)
                    // The dismiss surface uses the neutral color at 0.5 alpha.
                    val dismissColor = ColorValue.withAlpha(0.5f, ThemeKey.colorScheme(composer).neutralColor)
                    SurfaceContainer.render(dismissButtonModifier,
                            RoundedShapes.rounded(14.0f), dismissColor,
                            0L, 0.0f, 0.0f, null,
                            BlackWhiteIcons.composableLambda(749134273, LabelContent(dismissLabel, 12.toByte()), composer),
                            composer, 12582912, 120)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val modifier = this.callback as Modifier
                val step = this.target as LutExtractionStep
                val haptics = this.amount as HapticFeedback
                val onClose = this.factor as Action
                val onStepChange = this.tag as UnaryFunction<Any?, Any?>
                val onResult = this.dispatcher as UnaryFunction<Any?, Any?>
                val onDone = this.size as Action
                val composerRef = value as Composer
                val changed = flags as Int
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = composerRef as Composer
                
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    val scopeMarker: ScopeMarker = ScopeMarkers.current
                    // The card takes 92% of the given modifier's width and is clipped to a
                    // rounding of 24; the same radius is passed as the surface shape, so the clip
                    // and the surface outline match.
                    val cardModifier = ClipModifiers.clip(LayoutSizes.fillMaxWidth(modifier,
                            0.92f), RoundedShapes.rounded(24.0f))
                    val shape: RoundedCornerShape = RoundedShapes.rounded(24.0f)
                    val themeLocal: ThemeLocal = ColorKey.local
                    // The surface uses the scheme's surface color with a 0.5 outline border. Its
                    // content, WeightedRenderer, receives every captured value except the
                    // modifier, which is already applied to the card.
                    SurfaceContainer.render(cardModifier, shape,
                            ColorSchemeRoles.surface(MaterialThemeReads.colorScheme(composer)), 0L, 0.0f, 0.0f,
                            ComposeGraphicsUtils.border(0.5f,
                                    ColorSchemeRoles.outline(MaterialThemeReads.colorScheme(composer))),
                            BlackWhiteIcons.composableLambda(310190393,
                                    WeightedRenderer(step, haptics, onClose, onStepChange, onResult, onDone), composer),
                            composer, 12804096, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Reached for mode 7 and for any other mode outside 0 to 6, so an unexpected mode
                // ends in these casts.
                val layout = this.target as PopoutLayoutType
                val onLayoutChange = this.amount as UnaryFunction<Any?, Any?>
                val backgroundMode = this.tag as MomentsBackgroundMode
                val onBackgroundChange = this.dispatcher as UnaryFunction<Any?, Any?>
                val onClose = this.factor as Action
                val onDone = this.size as Action
                val modifier = this.callback as Modifier
                val composer = value as Composer
                PopoutGridComposables.render(layout, onLayoutChange, backgroundMode, onBackgroundChange, onClose, onDone, modifier, composer, ScalarUtils.scalar(1572865))
                return unit
            }
        }
    }
}
