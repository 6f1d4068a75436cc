/*
 * Each instance is built with a variant, two objects and a flag, all final, and a composition
 * later calls invoke(composer, changedFlags) on it. invoke switches on the variant. Some cases lay
 * out their own UI by opening layout nodes on the Composer and emitting icons and labels into
 * them. The other cases forward to another composable with a fixed changed-flags value. No mutable
 * state lives here: bodies read current values through ValueHolder or ValueSetter on each run and
 * keep callbacks in the composer's remembered slots. Each executing body must close every node and
 * group it opens before it returns.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.mediapicker.MediaPickerKt;
import renrevik.feature.image.basic.widget.EntityKt;
import renrevik.ui.image.atmosphere.model.AtmosphereAdjustCategory;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.colors.professional.components.widgets.SwatchesKt;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.tyndall.engine.TyndallPresetConfig;
import renrevik.ui.image.tyndall.engine.TyndallPresetType;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * One BinaryLambda shared by many composable bodies. `variant` picks the body, and `first`,
 * `second` and `bool` have a meaning fixed per variant. invoke casts the fields to the types its
 * body needs without checking them first. Every body returns UnitValue.instance except the
 * unmatched enum paths, which return null.
 */
public final class VariantComposableContent implements BinaryLambda {

    /** Selects which composable body {@link #invoke} renders. */
    public final byte variant;
    /**
     * The type depends on `variant`. For example, it is a TyndallPresetConfig for 23, a String
     * file name for 7 and a Uri for 8.
     */
    public final Object first;
    /**
     * A per-variant flag. It marks selection in most label bodies and expansion in variant 3, adds
     * the outlined box in variant 7, and is passed straight through to the delegated composables.
     */
    public final boolean bool;
    /**
     * A per-variant second argument. It is often a ValueHolder of ColorWrapper used for tint and
     * text color; in other variants it is a callback, Modifier, Bitmap, String, ValueSetter or
     * content function.
     */
    public final Object second;

    /**
     * Fixes the variant to 12, so `first` is the label and `second` the bitmap passed to
     * showSwatch.
     */
    public VariantComposableContent(String first, Bitmap second, boolean bool, int flags) {
        // With variant 12, invoke's case 12 casts first back to String and second to Bitmap, which
        // this constructor's parameter types already guarantee, and passes them with bool to
        // showSwatch.
        variant = 12;
        this.first = first;
        this.second = second;
        this.bool = bool;
    }

    /**
     * Body for variant 23: a column holding a clipped box with the preset icon, followed by the
     * preset name. `first` must be a TyndallPresetConfig and `second` a ValueHolder holding a
     * ColorWrapper.
     */
    private final Object invokeTyndallPreset(Object host, Object changed) {
        // A null first passes this cast, because casting null never fails, but the getType() call
        // further down then throws NullPointerException.
        TyndallPresetConfig config = (TyndallPresetConfig) this.first;
        ValueHolder colorState = (ValueHolder) this.second;
        Composer composerHost = (Composer) host;
        // Unboxing makes a null changed throw NullPointerException, and a non-Integer throws
        // ClassCastException, before anything is composed.
        int intValue = (Integer) changed;
        // Only the low two bits of `changed` matter here. A value of 2 gives false and 0, 1 or 3
        // give true; for example changed = 6 also gives false, since 6 & 3 = 2. Bit 0 goes
        // separately to shouldExecute as the force flag.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerHost;
        // shouldExecute chooses between running the body and skipping it. When it returns false,
        // only skipToGroupEnd at the bottom runs, and the content composed last time stays in
        // place.
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutPaddings.padding(companion, 4.0F, 8.0F);
            Alignment.Companion.getClass();
            // Compose's Alignment.CenterHorizontally is a BiasAlignment.Horizontal, so this
            // downcast succeeds. The column centres the icon box and the label horizontally.
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(ArrangementConstants.arrangementChannel,
                    alignment, composer, 54);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its upper half with its
            // lower half. For example, a key of 0x100000002 gives 1 ^ 2 = 3. That int is the value
            // later written through SetCompositeKeyHash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            // The local map, the key hash and the materialized modifier are all computed before
            // startNode. The slot writes after it only store these values into the node.
            CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            SupplierHolder.Companion.getClass();
            // The factory is read once, and the nested box node further down is created from this
            // same factory.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node block here creates the node when inserting and reuses it otherwise. The
            // slot writes that follow keep the same order everywhere: measure policy, resampler,
            // key hash, long slot, materialized modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each setter is kept in a local so that the nested box node below writes its slots
            // through the very same functions.
            Function2 slotCell = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateSlot(composer, slotCell, policy);
            Function2 slotBuffer = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateSlot(composer, slotBuffer, resampler);
            Integer integer = hashCode;
            Function2 slotChannel = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateSlot(composer, slotChannel, integer);
            Function1 slotCodec = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.updateSlotLong(composer, slotCodec);
            Function2 slotBlock = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateSlot(composer, slotBlock, materialized);
            // The icon box is 36 square and clipped to a circle. The background modifier is
            // appended to this chain below, after the clip.
            Modifier clipped = ClipUtils.clip(LayoutSizes.size(companion,
                    36.0F), RoundedCornerShapeKt.getCircleShape());
            boolean selected = this.bool;
            long background;
            // A selected preset gets the theme primary color at 0.15 alpha as its box background,
            // and an unselected one passes 0L. Each branch opens its own keyed group.
            if (selected) {
                // The two branches use different group keys, so Compose treats the selected and
                // unselected groups as different groups when bool flips.
                composer.startReplaceableGroup(-1750044080);
                // For example, a selected preset gets the scheme's primary colour with alpha 0.15.
                // The colour is computed again on each run from MaterialTheme's current colour
                // scheme.
                background = ColorWrapper.withAlpha(0.15F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                // Closes the group opened just above; the theme colour is read inside it.
                composer.endReplaceGroup();
            } else {
                // The unselected branch opens and closes an empty group before it sets the
                // background, so the two branches differ in group key and not in depth.
                composer.startReplaceableGroup(-1750043096);
                composer.endReplaceGroup();
                ColorWrapper.Companion.getClass();
                background = 0L;
            }
            // ShapeHolder.surfaceShape is passed to the background call together with the colour
            // chosen above.
            Modifier backgroundModifier = FoundationModifiers.background(clipped,
                    background, ShapeHolder.surfaceShape);
            // The box centres its only child, the icon. false means the box does not pass its
            // minimum constraints on to that child.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            // A second key hash, local map and materialized modifier are taken for the nested box,
            // after the column has started, so they belong to the box's own position.
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap resampler1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startNode();
            if (composer.getInserting()) {
                // This is the same insert-or-reuse step as for the outer column, now for the box
                // inside it.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateSlot(composer, slotCell, boxPolicy);
            ComposeUtils.updateSlot(composer, slotBuffer, resampler1);
            // For a nested node, the key hash and the long slot are written by this single call
            // instead of two separate updates.
            NodeUpdates.updateCompositeKey(hashCode1, composer, slotChannel, composer, slotCodec);
            ComposeUtils.updateSlot(composer, slotBlock, materialized1);
            // The type is read while the box node is open, so the icon chosen below becomes the
            // box's child.
            TyndallPresetType type = config.getType();
            EffectSettings icon;
            // The icon is picked by the preset type's ordinal through the switch map. Six cases
            // are mapped.
            switch (g98.$SwitchMap$com$concentrate$colors$oppo$engine$c98[type.ordinal()]) {
                case 1:
                    icon = (EffectSettings) TyndallIcons.firstPresetIcon.getValue();
                    break;
                case 2:
                    icon = (EffectSettings) TyndallIcons.secondPresetIcon.getValue();
                    break;
                case 3:
                    icon = (EffectSettings) TyndallIcons.thirdPresetIcon.getValue();
                    break;
                case 4:
                    icon = (EffectSettings) TyndallIcons.fourthPresetIcon.getValue();
                    break;
                case 5:
                    icon = (EffectSettings) TyndallIcons.fifthPresetIcon.getValue();
                    break;
                case 6:
                    icon = (EffectSettings) TyndallIcons.sixthPresetIcon.getValue();
                    break;
                default:
                    WhenBranches.unmatched();
                    // Any TyndallPresetType outside the six mapped cases ends here: unmatched()
                    // runs, and the method returns null instead of UnitValue.instance.
                    return null;
            }
            // colorState is read here for the icon tint and read again for the label color, so
            // each read takes the value current at that point.
            long tint = ((ColorWrapper) colorState.getValue()).packedColor;
            // The icon has null as its content description, is sized 24 inside the 36 box, and is
            // tinted with colorState's current colour.
            ButtonRow.icon(icon, null,
                    LayoutSizes.size(companion, 24.0F),
                    tint, composer, 432, 0);
            // Closes the inner box node opened by the second startNode. The outer column is closed
            // by the last endGroup(true), so both calls must stay matched with the two startNode
            // calls.
            composer.endNode();
            // The name is looked up from config's string resource on every executing run, after
            // the box has closed, so this label is the column's second child.
            String name = StringResources_androidKt.stringResource(config.getNameRes(), composer, 0);
            // consume reads the theme composition local at this point in the tree, and the cast
            // requires its value to be a ThemeValues.
            TextStyle labelStyle = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).typography.labelStyle;
            FontWeight.Companion.getClass();
            // Selection also changes the label weight: strong when selected, regular otherwise.
            TextWeight weight = selected ? TextWeight.strong : FontWeight.Companion.getNormal();
            long color = ((ColorWrapper) colorState.getValue()).packedColor;
            OverflowMode.Companion.getClass();
            // name, color, weight and labelStyle are the values that vary here; the other
            // arguments are constants.
            TextLabels.label(name, null, color, 0L, null, weight, null, 0L, null,
                    AlignmentModes.fromValue(AlignmentMode.Companion, 3), 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 109498);
            // Closes the column node opened first in this method, after the name label has been
            // added to it.
            composer.endNode();
        } else {
            // Skipping also covers the nested box, the icon and the label, because they live
            // inside the group being skipped.
            composer.skipToGroupEnd();
        }
        // Returned whether the body ran or was skipped. Only an unmapped preset type returns null.
        return UnitValue.instance;
    }

    /**
     * host must be the Composer and changed must be the Integer of change flags. Neither is
     * checked up front, so a wrong type fails only when the chosen case first casts it.
     */
    @Override
    public final Object invoke(Object host, Object changed) {
        // All fields are read into locals once, and each case then casts them for its own body.
        byte variant = this.variant;
        // The empty marker is read once here and compared by reference with rememberedValue() in
        // variants 17 and 18.
        EmptyMarker empty = MarkerHolder.empty;
        // The default arrangement is shared by the rows of variants 1 and 6, and by variant 3 when
        // it is not expanded.
        VerticalAlignElement arrangementDefault = ArrangementConstants.arrangementDefault;
        // `fallback` is never reassigned, so variant 22 and the default case compute shouldRun
        // exactly as the other cases do.
        boolean fallback = false;
        boolean bool = this.bool;
        // The single UnitValue.instance is the normal return of every case, whether the body ran
        // or was skipped.
        UnitValue result = UnitValue.instance;
        Object second = this.second;
        Object first = this.first;
        // Variants 0 to 23 each have a case. Any other byte, including a negative one, falls to
        // the default body, which casts `first` to IconWithTitle and `second` to ValueHolder, so a
        // mismatched pairing fails with ClassCastException.
        switch (variant) {
            case 0:
                {
                    // Variant 0 expects an AtmosphereAdjustCategory first and a ValueHolder of
                    // ColorWrapper second.
                    AtmosphereAdjustCategory category = (AtmosphereAdjustCategory) first;
                    ValueHolder colorState = (ValueHolder) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Variant 0 is a box around the category title only. `bool` switches the
                        // weight from regular to emphasized.
                        Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                                10.0F, 0.0F, 2);
                        Alignment.Companion.getClass();
                        // The box is centred and does not propagate its minimum constraints; the
                        // title label is its only child.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), resampler);
                        Integer integer = hashCode;
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUtils.updateSlotLong(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The title resource is resolved while the box node is open, so the label
                        // becomes the box's child.
                        String title = StringResources_androidKt.stringResource(category.getTitleRes(), composer, 0);
                        TextStyle labelStyle = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).typography.labelStyle;
                        TextWeight weight;
                        // Variant 0 switches to TextWeight.emphasized, as variant 6 does. Variants
                        // 1, 14, 22, 23 and the default body use TextWeight.strong instead.
                        if (bool) {
                            FontWeight.Companion.getClass();
                            weight = TextWeight.emphasized;
                        } else {
                            FontWeight.Companion.getClass();
                            weight = FontWeight.Companion.getNormal();
                        }
                        // The label colour is colorState's value at this moment, so a change to
                        // that state recolours the title on the next executing run.
                        TextLabels.label(title, null, ((ColorWrapper) colorState.getValue()).packedColor, 0L, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                131002);
                        // Closes the box, which is the only node this body opens.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // Variant 1 expects an AtmosphereTool first. A null tool passes this cast, but
                    // the enum switch below then throws NullPointerException.
                    AtmosphereTool tool = (AtmosphereTool) first;
                    ValueHolder colorState = (ValueHolder) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion = Modifier.Companion;
                        // A fraction of 1.0 makes the row take the full available width.
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        // Variant 1 is a row with the tool icon and title, vertically centered.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangementDefault, centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), resampler);
                        Integer integer = hashCode;
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUtils.updateSlotLong(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        EffectSettings icon;
                        // The switch is on the enum constant itself, and only FILTER, ADJUST and
                        // MASK have an icon here.
                        switch (tool) {
                            case FILTER:
                                icon = FilterIcons.filterIcon();
                                break;
                            case ADJUST:
                                icon = AdjustIcons.adjustIcon();
                                break;
                            case MASK:
                                icon = MaskViewUtils.maskIcon();
                                break;
                            default:
                                WhenBranches.unmatched();
                                // A tool other than FILTER, ADJUST or MASK reaches unmatched() and
                                // returns null instead of the shared result.
                                return null;
                        }
                        // The same getTitleRes() is resolved here for the icon and again below for
                        // the label, so both always show the same string.
                        String title = StringResources_androidKt.stringResource(tool.getTitleRes(), composer, 0);
                        long tint = ((ColorWrapper) colorState.getValue()).packedColor;
                        // The icon is 16 square with extra padding from the LayoutPaddings helper
                        // and is tinted with colorState's current colour. title is passed to
                        // ButtonRow.icon as its second argument.
                        ButtonRow.icon(icon, title,
                                LayoutPaddings.padding(LayoutSizes.size(companion,
                                16.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), tint, composer, 384, 0);
                        String label = StringResources_androidKt.stringResource(tool.getTitleRes(), composer, 0);
                        // This label takes the theme's titleStyle, whereas variant 0 uses
                        // labelStyle.
                        TextStyle titleStyle = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).typography.titleStyle;
                        TextWeight weight;
                        if (bool) {
                            FontWeight.Companion.getClass();
                            weight = TextWeight.strong;
                        } else {
                            FontWeight.Companion.getClass();
                            weight = FontWeight.Companion.getNormal();
                        }
                        TextLabels.label(label, null, ((ColorWrapper) colorState.getValue()).packedColor, 0L, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                131002);
                        // Closes the row that holds both the icon and the label.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // Variant 2 expects an EraseActionHandler first and a Supplier2 second, the
                    // pairing that the boolean-first constructor with those types fixes.
                    EraseActionHandler handler = (EraseActionHandler) first;
                    Supplier2 onClick = (Supplier2) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // The cast of `changed` just above throws on null or on a non-Integer. The
                    // value itself is not forwarded; the delegate gets toScalar(1) instead.
                    EntityKt.bindEntity(bool, handler, onClick, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 3:
                {
                    // Variant 3 expects two ComposableFunction values. first is composed directly,
                    // and second is composed only through the animated wrapper.
                    ComposableFunction leading = (ComposableFunction) first;
                    ComposableFunction trailing = (ComposableFunction) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // This reads the field again; it holds the same value as the local bool.
                        boolean expanded = this.bool;
                        // `expanded` switches three values together. When true they are 80, 16 and
                        // 20; when false they are 56, 0 and 0. It also switches the row to the
                        // spaced arrangement instead of the default.
                        float startPadding = expanded ? 16.0F : 0.0F;
                        float endPadding = expanded ? 20.0F : 0.0F;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphicGrid.anamorphicGrid(Modifier.Companion,
                                expanded ? 80.0F : 56.0F, 0.0F, 0.0F, 14), startPadding, 0.0F, endPadding, 0.0F, 10);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // Only the arrangement and the three sizes depend on expanded. The row
                        // stays vertically centred in both states.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(expanded ? ArrangementConstants.arrangementSpaced
                                : arrangementDefault, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), resampler);
                        Integer integer = hashCode;
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUtils.updateSlotLong(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // leading is composed on every run, whatever the value of `expanded`.
                        // trailing is not composed directly: it is wrapped and handed to the
                        // transition call below together with `expanded`.
                        leading.invoke(composer, 0);
                        // The enter side joins a spec from patch(3) with one from patch(1). The
                        // exit side below joins patch(4) with patch(0), and both sides use
                        // alignStart.
                        TransitionBuilder fadeIn = EnterExitTransitions.fadeIn(FormatIcons.patch(composer, 3),
                                0.0F, 2);
                        FiniteAnimationSpec slideSpec = FormatIcons.patch(composer, 1);
                        BiasAlignment.Horizontal alignStart = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // The fade and the horizontal expansion are joined into one enter value,
                        // with the expansion anchored at alignStart.
                        TransitionBuilder enterTransition = fadeIn.then(EnterExitTransitions.expandHorizontally(slideSpec,
                                alignStart, 12));
                        CodecFilter exitTransition = EnterExitTransitions.fadeOut(FormatIcons.patch(composer, 4),
                                0.0F, 2)
                                .then(EnterExitTransitions.shrinkHorizontally(FormatIcons.patch(composer,
                                0), alignStart, 12));
                        // The wrapper around trailing is remembered under a fixed key, so
                        // recompositions keep one lambda instance and update what it calls instead
                        // of creating a new one.
                        ComposableFunction content = ComposableLambdaKt.rememberComposableLambda(-660008666, true, new ComposableWrapper(trailing, (byte) 1), composer, 54);
                        // AnimatedVisibility shows the wrapped trailing content while expanded is
                        // true and plays exitTransition when it turns false. The content is
                        // composed inside the row node, after leading.
                        AnimatedVisibilityKt.AnimatedVisibility(TransitionTargets.defaultTransition, expanded,
                                null, enterTransition, exitTransition, null, content, composer, 1572870, 18);
                        // Closes the row opened above. leading and the animated trailing content
                        // are its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    // Variant 4 expects a ProcessingPipeline first and a Supplier2 click callback
                    // second.
                    ProcessingPipeline pipeline = (ProcessingPipeline) first;
                    Supplier2 onClick = (Supplier2) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates entirely to collageBlock; this case opens no group of its own.
                    CollageComposablesKt.collageBlock(pipeline, bool, onClick, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 5:
                {
                    // Variant 5 expects a CollageSpec first and a Supplier2 second. Its arguments
                    // reach collageArray in the same order that variant 4 uses for collageBlock.
                    CollageSpec spec = (CollageSpec) first;
                    Supplier2 onClick = (Supplier2) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates entirely to collageArray, passing spec, bool, the click supplier
                    // and the host.
                    CollageComposablesKt.collageArray(spec, bool, onClick, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 6:
                {
                    // Variant 6 expects a LiquidGlassTool first and a ValueHolder of ColorWrapper
                    // second.
                    LiquidGlassTool tool = (LiquidGlassTool) first;
                    ValueHolder colorState = (ValueHolder) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier modifier = Modifier.Companion;
                        // The row fills width through the chained modifier; the icon's modifier
                        // below is built from the bare `modifier`, not from this one.
                        Modifier fillWidth = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        Alignment.Companion.getClass();
                        // The row's arrangement and vertical centring match variant 1; only the
                        // outer modifier differs.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangementDefault,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), resampler);
                        Integer integer = hashCode;
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUtils.updateSlotLong(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The icon comes from the tool itself, so unlike variants 1 and 23 this
                        // body has no unmatched path and always returns result.
                        EffectSettings icon = tool.getIcon();
                        String title = StringResources_androidKt.stringResource(tool.getTitleResId(), composer, 0);
                        long tint = ((ColorWrapper) colorState.getValue()).packedColor;
                        // The icon's modifier is padding and then a height of 14, built on the
                        // bare Modifier rather than on fillWidth, so the icon does not take the
                        // row's fill.
                        ButtonRow.icon(icon, title,
                                LayoutSizes.height(LayoutPaddings.padding(modifier,
                                0.0F, 0.0F, 4.0F, 0.0F, 11), 14.0F), tint, composer, 384, 0);
                        String label = StringResources_androidKt.stringResource(tool.getTitleResId(), composer, 0);
                        // Variant 6 sets the label size directly to 12 and passes no text style,
                        // unlike the other label bodies, which take a theme style.
                        long fontSize = Codec.sizeOf(12);
                        FontWeight.Companion.getClass();
                        // Selection switches the weight to TextWeight.emphasized, as in variant 0.
                        TextWeight weight = bool ? TextWeight.emphasized : FontWeight.Companion.getNormal();
                        TextLabels.label(label, null, ((ColorWrapper) colorState.getValue()).packedColor,
                                fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262058);
                        // Closes the row after the icon and the label.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 7:
                {
                    // Variant 7 expects two Strings: the file name first and the format second, as
                    // the String, String, boolean constructor fixes.
                    String fileName = (String) first;
                    String format = (String) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    // For example, changed = 5 gives 5 & 3 = 1, so shouldRun is true, and 5 & 1 =
                    // 1 becomes the force flag.
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F);
                        // The outer column is spaced with 8.0F, and the badge row below with 6.0F.
                        ArrangementTarget spacing = new ArrangementTarget(8.0F, true, new ErrorReporter4((byte) 25));
                        Alignment.Companion.getClass();
                        // The column aligns its children to the start edge and spaces them with
                        // the 8.0F arrangement built above.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacing,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This column is the outermost node. The file-label row, and then the
                        // badge row inside it, are opened before any of the three closes.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 slotCell = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.updateSlot(composer, slotCell, policy);
                        Function2 slotBuffer = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.updateSlot(composer, slotBuffer, resampler);
                        Integer integer = hashCode;
                        Function2 slotChannel = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.updateSlot(composer, slotChannel, integer);
                        Function1 slotCodec = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeUtils.updateSlotLong(composer, slotCodec);
                        Function2 slotBlock = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.updateSlot(composer, slotBlock, materialized);
                        // The file-label row fills the width. It holds the file label and, nested
                        // after it, the badge row.
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // arrangementChannel spaces this row; the same constant sets the column
                        // arrangement in variant 23.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementConstants.arrangementChannel,
                                centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // The file-label row is created with the same factory and setter functions
                        // as the column.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, slotCell, rowPolicy);
                        ComposeUtils.updateSlot(composer, slotBuffer, resampler1);
                        NodeUpdates.updateCompositeKey(hashCode1, composer, slotChannel, composer, slotCodec);
                        ComposeUtils.updateSlot(composer, slotBlock, materialized1);
                        // The file label comes from a fixed string resource, not from any field.
                        String fileLabel = StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_colors_core_lut_export_success_file_label, composer, 0);
                        TextStyle titleStyle = ChannelSenderKt.typography(composer).titleStyle;
                        // The file label uses the theme surface color with the title style.
                        TextLabels.label(fileLabel, null, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // The badge row is opened inside the file-label row after the file label,
                        // so it follows that label in the row.
                        RowMeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(new ArrangementTarget(6.0F, true, new ErrorReporter4((byte) 25)),
                                centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler2 = composer.getCurrentCompositionLocalMap();
                        // The badge row gets the bare Modifier, so it takes only the space its
                        // children need.
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, slotCell, badgePolicy);
                        ComposeUtils.updateSlot(composer, slotBuffer, resampler2);
                        NodeUpdates.updateCompositeKey(hashCode2, composer, slotChannel, composer, slotCodec);
                        ComposeUtils.updateSlot(composer, slotBlock, materialized2);
                        // When `bool` is true, an outline-coloured box is composed ahead of the
                        // format badge. The false branch still opens and closes its own group, so
                        // both branches leave the same group depth.
                        if (bool) {
                            composer.startReplaceableGroup(-254593778);
                            SurfaceBoxes.box(null,
                                    RoundedShapes.rounded(8.0F),
                                    ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 0.0F, null,
                                    SurfaceContents.borderContent, composer, 12582912, 121);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-253712541);
                            composer.endReplaceGroup();
                        }
                        // The format badge is always composed, with primary at 0.15 alpha as its
                        // color and the format string as its content.
                        SurfaceBoxes.box(null, RoundedShapes.rounded(8.0F),
                                ColorWrapper.withAlpha(0.15F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(1837295908, true, new StringContent(format, (byte) 13), composer, 54), composer, 12582912,
                                121);
                        // The first endGroup(true) closes the badge row and the second closes the
                        // file-label row. The outer column stays open until the spec label has
                        // been added.
                        composer.endNode();
                        composer.endNode();
                        // From here the outer column is the open node again, so the file name and
                        // the spec text are stacked beneath the file-label row.
                        TextStyle bodyStyle = ChannelSenderKt.typography(composer).bodyStyle;
                        FontWeight.Companion.getClass();
                        TextWeight weight = TextWeight.emphasized;
                        long textColor = ChannelSenderKt.colors(composer).textColor;
                        OverflowMode.Companion.getClass();
                        // The file name label is emphasized and uses the theme text color.
                        TextLabels.label(fileName, null, textColor, 0L, null, weight, null, 0L, null, null,
                                0L, 2, false, 2, 0, bodyStyle, composer, 1572864, 24960, 110522);
                        int groupKey;
                        int specRes;
                        // Only a format that matches "PNG" gets the hald spec text. Every other
                        // format string gets the cube text.
                        if (StringExtensions.matches(format, "PNG", true)) {
                            groupKey = 80310396;
                            specRes = com.evrimex.colors.R.string.image_colors_core_lut_export_success_spec_hald;
                        } else {
                            groupKey = 80442332;
                            specRes = com.evrimex.colors.R.string.image_colors_core_lut_export_success_spec_cube;
                        }
                        // groupKey and specRes are chosen as a pair in the branch above, so keep
                        // each key with its resource when editing.
                        String spec = CanvasPathHelpers.resolveString(composer, groupKey, specRes, composer, false);
                        // The spec text sits under the file name, with labelStyle and
                        // TextWeight.plain, in primary at alpha 0.85.
                        TextStyle labelStyle = ChannelSenderKt.typography(composer).labelStyle;
                        TextLabels.label(spec, null,
                                ColorWrapper.withAlpha(0.85F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), 0L,
                                null, TextWeight.plain, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 1572864, 0, 131002);
                        // Closes the outer column, which makes three endGroup(true) calls for the
                        // three startNode calls in this body.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    // Variant 8 expects a Uri first and a Modifier second. The Modifier is passed
                    // on to openPicker and not used here.
                    Uri uri = (Uri) first;
                    Modifier modifier = (Modifier) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates to openPicker with the uri, bool, modifier and host.
                    MediaPickerKt.openPicker(uri, bool, modifier, composerHost, RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 9:
                {
                    // Variant 9 expects a PackedSixLongKey holding the two colours first and a
                    // ComposableFunction second.
                    PackedSixLongKey colors = (PackedSixLongKey) first;
                    ComposableFunction content = (ComposableFunction) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // These empty groups are opened and closed around the provider call. Each
                        // start has its matching endGroup(false), and that pairing must be kept if
                        // calls are moved between them.
                        composer.startReplaceableGroup(-864297175);
                        composer.endReplaceGroup();
                        ProvidableCompositionLocal colorKey = SaturationTextures.colorKey;
                        // `bool` selects activeColor or inactiveColor. Only the chosen color is
                        // passed under colorKey to provideLocal, along with the wrapped content.
                        long color = bool ? colors.activeColor : colors.inactiveColor;
                        // Inside provideLocal, content runs with colorKey bound to the chosen
                        // colour, so composables beneath it that read colorKey see that colour.
                        // ProvidedContent wraps content and is remembered under a fixed key.
                        ComposeLayout.provideLocal(colorKey.provides(new ColorWrapper(color)),
                                ComposableLambdaKt.rememberComposableLambda(-893579015, true, new ProvidedContent(content, (byte) 2), composer, 54), composer, 56);
                        composer.startReplaceableGroup(-863079991);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 10:
                {
                    // Variant 10 expects a PopoutLayoutType first and a Modifier second, the same
                    // shape as variant 8.
                    PopoutLayoutType type = (PopoutLayoutType) first;
                    Modifier modifier = (Modifier) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates to popoutGrid with the layout type, bool, modifier and host.
                    PopoutGridKt.popoutGrid(type, bool, modifier, composerHost, RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 11:
                {
                    // Variant 11 expects a Bitmap first and a Supplier2 second, and presetScreen
                    // takes bool right after the bitmap.
                    Bitmap bitmap = (Bitmap) first;
                    Supplier2 onClick = (Supplier2) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates to presetScreen with the bitmap, bool, click supplier and host.
                    PresetScreens.presetScreen(bitmap, bool, onClick, composerHost, RecomposeScopeImplKt.updateChangedFlags(55));
                    return result;
                }
            case 12:
                {
                    // Variant 12 is what the String, Bitmap constructor builds. showSwatch takes
                    // label and bitmap before bool, while most delegates here take bool second.
                    String label = (String) first;
                    Bitmap bitmap = (Bitmap) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    SwatchesKt.showSwatch(label, bitmap, bool, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 13:
                {
                    // Variant 13 expects a ThumbnailItem first.
                    ThumbnailItem item = (ThumbnailItem) first;
                    EraseActionHandler handler = (EraseActionHandler) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates to thumbnailPanel; here `second` is the erase handler, the reverse
                    // of variant 2's field order.
                    ThumbnailPanelKt.thumbnailPanel(item, bool, handler, composerHost, RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 14:
                {
                    // Variant 14 expects an EffectSettings icon first and a String label second.
                    // Both of its colours come from the theme, not from a ValueHolder.
                    EffectSettings icon = (EffectSettings) first;
                    String label = (String) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // Padding of 14 and 5 surrounds a row whose children are spaced by the
                        // 6.0F arrangement below.
                        Modifier modifier = LayoutPaddings.padding(companion,
                                14.0F, 5.0F);
                        ArrangementTarget spacing = new ArrangementTarget(6.0F, true, new ErrorReporter4((byte) 25));
                        Alignment.Companion.getClass();
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(spacing,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), resampler);
                        Integer integer = hashCode;
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUtils.updateSlotLong(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        ProvidableCompositionLocal themeKey;
                        long iconColor;
                        // themeKey is assigned in both branches and reused below for the title
                        // style and text color. Selection switches the icon from surface to
                        // onPrimary, and the text follows with the same switch.
                        if (bool) {
                            // Each branch has its own key, so Compose keeps the selected and
                            // unselected groups apart when bool changes.
                            composer.startReplaceableGroup(-817805234);
                            themeKey = SelectionComposableKt.themeKey;
                            iconColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        } else {
                            composer.startReplaceableGroup(-817803636);
                            themeKey = SelectionComposableKt.themeKey;
                            iconColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        }
                        // One endGroup(false) closes whichever of the two groups was opened above.
                        composer.endReplaceGroup();
                        // The icon is 15 square with no content description. It is coloured
                        // onPrimary when selected and surface otherwise.
                        ButtonRow.icon(icon, null,
                                LayoutSizes.size(companion, 15.0F),
                                iconColor, composer, 432, 0);
                        // themeKey is the value assigned in either branch above; both branches
                        // assign the same SelectionComposableKt.themeKey.
                        TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                        FontWeight.Companion.getClass();
                        // For example, bool true gives strong weight in onPrimary, and bool false
                        // gives normal weight in surface.
                        TextWeight weight = bool ? TextWeight.strong : FontWeight.Companion.getNormal();
                        long textColor;
                        if (bool) {
                            composer.startReplaceableGroup(-817792690);
                            textColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        } else {
                            composer.startReplaceableGroup(-817791092);
                            textColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        }
                        // As with the icon color, a single endGroup(false) closes the branch group
                        // opened above.
                        composer.endReplaceGroup();
                        TextLabels.label(label, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 0, 0, 131002);
                        // Closes the padded row after the icon and the label.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 15:
                {
                    // Variant 15 expects an EqualizeFrame first and a Supplier2 second.
                    EqualizeFrame frame = (EqualizeFrame) first;
                    Supplier2 onClick = (Supplier2) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates to editorPanel with the frame, bool, click supplier and host.
                    EditorPanelsKt.editorPanel(frame, bool, onClick, composerHost, RecomposeScopeImplKt.updateChangedFlags(9));
                    return result;
                }
            case 16:
                {
                    // Variant 16 expects a MaskViewMode first and a Supplier2 second, and it calls
                    // into the same EditorPanelsKt as variant 15.
                    MaskViewMode mode = (MaskViewMode) first;
                    Supplier2 onClick = (Supplier2) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // Delegates to editorPanelCell with the mode, bool, click supplier and host.
                    EditorPanelsKt.editorPanelCell(mode, bool, onClick, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 17:
                {
                    // Variant 17 expects a UnaryFunction callback first and a ValueSetter holding
                    // the text second.
                    UnaryFunction onValueChange = (UnaryFunction) first;
                    ValueSetter text = (ValueSetter) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // changed() is called on every executing run, before the stored value is
                        // read, whether or not the stored action is reused.
                        boolean callbackChanged = composer.changed(onValueChange);
                        // rememberedValue reads this body's next remembered slot, so it is read
                        // exactly once here, and updateRememberedValue below writes back to that
                        // same slot.
                        Object remembered = composer.rememberedValue();
                        // Reuse the remembered clear action unless the callback changed or nothing is stored yet.
                        cached: {
                            if (!callbackChanged) {
                                Composer.Companion.getClass();
                                // The comparison is by reference against the marker read at the
                                // top of invoke, not by equals.
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // The action captures both onValueChange and text. Only onValueChange
                            // is checked with changed(), so it is rebuilt when the callback
                            // changes or nothing is stored yet.
                            remembered = new ClearAction(onValueChange, text, (byte) 17);
                            // Once the action is stored, later runs with an unchanged callback
                            // reuse this same ClearAction.
                            composer.updateRememberedValue(remembered);
                        }
                        // The boolean passed is true only while the text is not blank and `bool`
                        // is false. Text "a" with bool false gives true; blank text, or bool true,
                        // gives false.
                        FieldValidator.validate((Supplier2) remembered, null,
                                !StringExtensions.isBlank((String) text.getValue()) && !bool, null, null, null,
                                ThemePresets.preset, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 18:
                {
                    // Variant 18 expects a nullable String placeholder first and a ValueSetter of
                    // the text second.
                    String placeholder = (String) first;
                    ValueSetter text = (ValueSetter) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The text is read once per executing run and passed as the field's
                        // current value.
                        String value = (String) text.getValue();
                        RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
                        ComposableFunction placeholderContent;
                        // A null placeholder passes null content. Each branch uses its own group
                        // key and closes its group before the text field is composed.
                        if (placeholder == null) {
                            composer.startReplaceableGroup(1393428902);
                            composer.endReplaceGroup();
                            placeholderContent = null;
                        } else {
                            composer.startReplaceableGroup(1393428903);
                            // A non-null placeholder is wrapped in StringContent and remembered
                            // under a fixed key inside its own group.
                            placeholderContent = ComposableLambdaKt.rememberComposableLambda(-2104288089, true, new StringContent(placeholder, (byte) 21), composer, 54);
                            composer.endReplaceGroup();
                        }
                        // The ValueUpdater is created only when the empty marker is stored, which
                        // is the first time this body runs. After that the stored instance is
                        // reused, whatever `text` is later.
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new ValueUpdater(text, (byte) 10);
                            composer.updateRememberedValue(remembered);
                        }
                        // Here `bool` is read straight from the field rather than the local copy;
                        // both hold the same value.
                        TextFieldCell.textField(value, (UnaryFunction) remembered, null, false, null, ThemePresets.presetAlt, null, null, null,
                                null, placeholderContent, this.bool, null, null, null, true, 0, 0, shape, null, composer,
                                1572912, 12582912, 6148028);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 19:
                {
                    // Variant 19 expects a String label first and a UnaryFunction select callback
                    // second.
                    String label = (String) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    // The three preview variants differ only in the type of `first`: a String
                    // label here, a SkyOption and an OverlayAsset in the next two.
                    ItemPreviewsKt.itemPreview(label, bool, onSelect, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 20:
                {
                    // Variant 20 expects a SkyOption and a UnaryFunction; it differs from variant
                    // 19 only in the delegate it calls.
                    SkyOption option = (SkyOption) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    ItemPreviewsKt.itemPreviewAsset(option, bool, onSelect, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 21:
                {
                    // Variant 21 expects an OverlayAsset first and passes it to itemPreviewOverlay
                    // with the same remaining arguments as variants 19 and 20.
                    OverlayAsset asset = (OverlayAsset) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    Composer composerHost = (Composer) host;
                    ((Integer) changed).getClass();
                    ItemPreviewsKt.itemPreviewOverlay(asset, bool, onSelect, composerHost, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 22:
                {
                    // Variant 22 expects a TitledOption first and a ValueHolder of ColorWrapper
                    // second.
                    TitledOption option = (TitledOption) first;
                    ValueHolder colorState = (ValueHolder) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    // For example, changed = 1 gives 1 & 3 = 1, which is not 2, so shouldRun is
                    // true; changed = 2 takes the fallback and gives false.
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Variant 22 is a single label with no enclosing node, so there is no
                        // endGroup(true) to match.
                        String title = StringResources_androidKt.stringResource(option.titleRes, composer, 0);
                        TextStyle labelStyle = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).typography.labelStyle;
                        TextWeight weight;
                        if (bool) {
                            FontWeight.Companion.getClass();
                            weight = TextWeight.strong;
                        } else {
                            FontWeight.Companion.getClass();
                            weight = FontWeight.Companion.getNormal();
                        }
                        long color = ((ColorWrapper) colorState.getValue()).packedColor;
                        // The padding of 8 and 4 goes on the label itself, because no node wraps
                        // it here.
                        TextLabels.label(title,
                                LayoutPaddings.padding(Modifier.Companion, 8.0F,
                                4.0F), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 48, 0, 131000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 23:
                // Variant 23's body is in invokeTyndallPreset. host and changed are passed uncast,
                // and its result is returned unchanged, including a null from an unmapped type.
                return invokeTyndallPreset(host, changed);
            default:
                {
                    // Reached for variant 24 and above and for negative bytes. It builds a row
                    // spaced by 4.0F holding the option's icon and its title.
                    IconWithTitle option = (IconWithTitle) first;
                    ValueHolder colorState = (ValueHolder) second;
                    Composer composerHost = (Composer) host;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerHost;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(companion,
                                10.0F, 5.0F);
                        // The 4.0F spacing separates the icon from the title inside a row padded
                        // by 10 and 5.
                        ArrangementTarget spacing = new ArrangementTarget(4.0F, true, new ErrorReporter4((byte) 25));
                        Alignment.Companion.getClass();
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(spacing,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap resampler = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        SupplierHolder.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), resampler);
                        Integer integer = hashCode;
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUtils.updateSlotLong(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The icon comes straight from the option, while the title is resolved
                        // from titleRes on each run.
                        EffectSettings icon = option.icon;
                        // colorState is read here for the icon tint and again below for the title
                        // colour, so each read takes the state's value at that point.
                        long tint = ((ColorWrapper) colorState.getValue()).packedColor;
                        // The icon is 13 square and has no content description.
                        ButtonRow.icon(icon, null,
                                LayoutSizes.size(companion, 13.0F),
                                tint, composer, 432, 0);
                        String title = StringResources_androidKt.stringResource(option.titleRes, composer, 0);
                        TextStyle labelStyle = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).typography.labelStyle;
                        TextWeight weight;
                        if (bool) {
                            FontWeight.Companion.getClass();
                            weight = TextWeight.strong;
                        } else {
                            FontWeight.Companion.getClass();
                            weight = FontWeight.Companion.getNormal();
                        }
                        TextLabels.label(title, null, ((ColorWrapper) colorState.getValue()).packedColor, 0L, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                131002);
                        // Closes the row that holds the icon and the title.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    /**
     * The caller supplies the variant and must pass `first` and `second` of the types that case
     * casts to.
     */
    public VariantComposableContent(Object first, boolean bool, Object second, int flags, byte variant) {
        // This constructor and the next one assign the fields the same way; they differ only by
        // the extra int parameter.
        this.variant = variant;
        this.first = first;
        this.bool = bool;
        this.second = second;
    }

    /**
     * The caller supplies the variant; the same type pairing as in the other variant-taking
     * constructors applies.
     */
    public VariantComposableContent(Object first, boolean bool, Object second, byte variant) {
        // No field is checked here: any pairing of objects is stored, and a mismatch shows up only
        // when invoke casts it.
        this.variant = variant;
        this.first = first;
        this.bool = bool;
        this.second = second;
    }

    /**
     * Fixes the variant to 7, so `first` is the file name and `second` the format string that is
     * compared against "PNG".
     */
    public VariantComposableContent(String first, String second, boolean bool) {
        // This constructor fixes variant 7. Its two String parameters match the two String casts
        // in invoke's case 7.
        variant = 7;
        this.first = first;
        this.second = second;
        this.bool = bool;
    }

    /**
     * Fixes the variant to 2, so the handler and supplier go to bindEntity together with `bool`.
     */
    public VariantComposableContent(boolean bool, EraseActionHandler first, Supplier2 second, int flags) {
        // This constructor fixes variant 2. Its parameter types match the EraseActionHandler and
        // Supplier2 casts in invoke's case 2.
        variant = 2;
        this.bool = bool;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order differs from the other variant-taking constructors, but the fields are
     * assigned the same way.
     */
    public VariantComposableContent(boolean bool, Object first, Object second, byte variant) {
        // As in the other variant-taking constructors, nothing is validated. A variant outside 0
        // to 23 selects invoke's default body.
        this.variant = variant;
        this.bool = bool;
        this.first = first;
        this.second = second;
    }
}
