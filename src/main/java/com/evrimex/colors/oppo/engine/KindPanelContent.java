/*
 * Builds one of three Compose panels when invoked with a composer and a changed-flags Integer.
 * Each constructor fixes kind and fills the eight Object slots, and invoke casts them back to the
 * types that kind stored. Kind 0 emits a column holding a tool selector and a fixed-height box
 * with animated sub-panel content. Kind 1 emits a row with an outlined and a filled button, whose
 * click handlers are remembered and rebuilt only when their tracked inputs change. Any other kind
 * hands its slots to SlotFiller.lutPanel. Every path returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.BorderStroke;

/**
 * One class serves three composable bodies. kind picks the body, and the eight Object slots are
 * read back with different casts in each case. Each constructor's slot assignment must therefore
 * match the casts in its switch case.
 */
public final class KindPanelContent implements BinaryLambda {
    // Selects which of the three bodies invoke runs
    public final byte kind;
    /**
     * What a slot holds depends on kind. For example, collector holds a LiquidGlassTool for kind
     * 0, a Supplier2 for kind 1 and a Modifier for kind 2.
     */
    public final Object collector;
    /**
     * Holds a TemplateStyle for kind 0, an rd0 for kind 1 and a LutProcessUiState for kind 2.
     */
    public final Object filter;
    /**
     * Holds a UnaryFunction for kinds 0 and 2, and the HapticFeedback for kind 1.
     */
    public final Object detector;
    /**
     * Holds a UnaryFunction for kinds 0 and 2, and the SuspendInterface for kind 1.
     */
    public final Object engine;
    /**
     * Unlike the other slots, this one is typed ResultHolder4, so anything stored here must be
     * assignable to that type. Kinds 0 and 2 store a UnaryFunction and kind 1 stores a
     * BinaryLambda.
     */
    public final ResultHolder4 estimator;
    /**
     * Holds a UnaryFunction for kinds 0 and 2, and the first Setter for kind 1.
     */
    public final Object factor;
    /**
     * Holds the WatermarkMetadata for kind 0, a Setter for kind 1 and a UnaryFunction for kind 2.
     */
    public final Object frame;
    /**
     * Holds the LiquidGlassMaterialPreset for kind 0, a Setter for kind 1 and the Supplier2 for
     * kind 2.
     */
    public final Object grid;

    /**
     * Kind 0, the liquid glass tool panel. Slots are not filled in parameter order: frame gets
     * watermarkMetadata, grid the preset and factor the last function. Case 0 reads them back from
     * these same slots.
     */
    public KindPanelContent(LiquidGlassTool liquidGlassTool, UnaryFunction unaryFunction, TemplateStyle templateStyle, WatermarkMetadata watermarkMetadata, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, LiquidGlassMaterialPreset liquidGlassMaterialPreset, UnaryFunction unaryFunction4) {
        // Kind is set first, and every other slot is then filled to match the casts in case 0.
        this.kind = (byte) 0;
        this.collector = liquidGlassTool;
        this.detector = unaryFunction;
        this.filter = templateStyle;
        this.frame = watermarkMetadata;
        this.engine = unaryFunction2;
        this.estimator = unaryFunction3;
        this.grid = liquidGlassMaterialPreset;
        this.factor = unaryFunction4;
    }

    /**
     * Kind 1, a row of two buttons. setter2 and setter3 reach only the primary click handler.
     */
    public KindPanelContent(Supplier2 supplier2, HapticFeedback hapticView, SuspendInterface suspendInterface, BinaryLambda binaryLambda, Setter setter, rd0 function3, Setter setter2, Setter setter3) {
        // Kind 1 keeps its eight arguments in the slots that case 1 reads back. For example, the
        // rd0 lands in filter and the BinaryLambda in estimator.
        this.kind = (byte) 1;
        this.collector = supplier2;
        this.detector = hapticView;
        this.engine = suspendInterface;
        this.estimator = binaryLambda;
        this.factor = setter;
        this.filter = function3;
        this.frame = setter2;
        this.grid = setter3;
    }

    /**
     * Kind 2 forwards everything to SlotFiller.lutPanel. flags is not stored.
     */
    public KindPanelContent(Modifier modifier, LutProcessUiState lutProcessUiState, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, UnaryFunction unaryFunction5, Supplier2 supplier2, int flags) {
        // Any kind value other than 0 or 1 reaches the default branch, so this constructor is the
        // only one that leads there.
        this.kind = (byte) 2;
        this.collector = modifier;
        this.filter = lutProcessUiState;
        this.detector = unaryFunction;
        this.engine = unaryFunction2;
        this.estimator = unaryFunction3;
        this.factor = unaryFunction4;
        this.frame = unaryFunction5;
        this.grid = supplier2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Used only as the false result of the kind 1 skip test.
        boolean defaultFlag = false;
        // The remember blocks compare against this sentinel. Meeting it means the slot has never
        // been written, so the value has to be built and stored.
        Object emptyMarker38 = Composer.Companion.getEmpty();
        UnitValue unitValue = UnitValue.INSTANCE;
        Object grid = this.grid;
        Object frame = this.frame;
        Object factor = this.factor;
        ResultHolder4 estimator = this.estimator;
        Object engine = this.engine;
        Object detector = this.detector;
        Object filter = this.filter;
        // The fields are copied into locals before the switch, so each branch casts from the same
        // snapshot.
        Object collector = this.collector;
        switch (kind) {
            case 0:
                // These casts mirror the kind 0 constructor slot for slot. If the slot and the
                // cast disagree, a ClassCastException is thrown here, at invoke time rather than
                // at construction.
                LiquidGlassTool liquidGlassTool = (LiquidGlassTool) collector;
                UnaryFunction unaryFunction = (UnaryFunction) detector;
                TemplateStyle templateStyle = (TemplateStyle) filter;
                WatermarkMetadata watermarkMetadata = (WatermarkMetadata) frame;
                UnaryFunction unaryFunction2 = (UnaryFunction) engine;
                UnaryFunction unaryFunction3 = (UnaryFunction) estimator;
                LiquidGlassMaterialPreset liquidGlassMaterialPreset = (LiquidGlassMaterialPreset) grid;
                UnaryFunction unaryFunction4 = (UnaryFunction) factor;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // shouldRun is false only when the low two bits equal 2. For example, 6 gives 2,
                // so false, and 5 gives 1, so true. shouldExecute receives this together with bit
                // 0.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this is true, the panel is emitted. Otherwise the else branch skips the
                // whole group.
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    boolean supported = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier = Modifier.Companion;
                    // The outer column fills the full width, and the result is then passed through
                    // anamorphicMapper together with anamorphicBinder.
                    Modifier then = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
                    // spacing is read once and used twice: as the column's padding here and as the
                    // inner box's spacing argument below.
                    float spacing = Dimens.spacing;
                    Modifier padded = LayoutPaddings.padding(then, 0.0f, spacing, 1);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    // Children stack from the top and align to the start edge.
                    ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
                    // The key hash and the local map are read before the node is opened, so they
                    // describe this group's position in the composition.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against the current composer before being
                    // stored on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Both the column and the inner box are created through this same factory.
                    Supplier2 supplier2 = Keys.factory;
                    // The node is created only while inserting. On later passes the existing group
                    // is skipped and its properties are set again below, in a fixed order.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier2);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four keys and the update hook are kept in locals because the inner box
                    // writes the same properties with them.
                    ComposeKey key = Keys.measurePolicy;
                    // Measure policy, local map, key hash, the update hook, then the modifier. The
                    // inner box repeats this same sequence.
                    ExceptionReporter.set(composerImpl, key, columnPolicy);
                    ComposeKey key2 = Keys.localMap;
                    ExceptionReporter.set(composerImpl, key2, arrangementState);
                    ComposeKey key3 = Keys.keyHash;
                    ExceptionReporter.set(composerImpl, key3, Integer.valueOf(keyHash));
                    Function1 nodeUpdate = Keys.update;
                    ExceptionReporter.apply(composerImpl, nodeUpdate);
                    ComposeKey key4 = Keys.modifier;
                    ExceptionReporter.set(composerImpl, key4, materialized);
                    // The tool selector is the column's first child, emitted before the inner box
                    // is opened. It receives the current tool and unaryFunction.
                    LiquidGlassComposables.toolSelector(liquidGlassTool, unaryFunction, LayoutPaddings.padding(modifier, Dimens.inset, 0.0f, 2), composerImpl, 0);
                    // The inner box fills the width below the tool selector and is fixed at a
                    // height of 108.
                    Modifier fixedHeight = LayoutSizes.height(SpacingModifiers.spacedFill(modifier, spacing, composerImpl, modifier, 1.0f), 108.0f);
                    // The inner box stacks its content at the top-start corner, with minimum
                    // constraints not propagated.
                    zd3 zd = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, fixedHeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier2);
                    } else {
                        composerImpl.useNode();
                    }
                    ExceptionReporter.set(composerImpl, key, zd);
                    ExceptionReporter.set(composerImpl, key2, arrangementState2);
                    // This call covers the key hash and the update hook together, which the outer
                    // node sets in two separate calls.
                    ModifierHelper.setKeyHash(keyHash2, composerImpl, key3, composerImpl, nodeUpdate);
                    ExceptionReporter.set(composerImpl, key4, materialized2);
                    // The animated content fills the whole 108-high box.
                    Modifier modifier2 = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    Object rememberedValue = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // The Placeholder is built on first composition only and reused afterwards, so
                    // the animation receives the same function instance each pass.
                    if (rememberedValue == emptyMarker38) {
                        // The transition function is kept in this remembered slot, so
                        // composerImpl.rememberedValue must be read at this same point on every
                        // pass.
                        rememberedValue = new Placeholder((byte) 8);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The animation is driven by liquidGlassTool. The composable lambda key must
                    // stay constant between compositions so its slot is matched on recomposition.
                    AnimatedContentKt.AnimatedContent(liquidGlassTool, modifier2, (UnaryFunction) rememberedValue, null, "LiquidGlassSubPanelAnimation", null, ComposableLambdaKt.rememberComposableLambda(118551945, true, new ContentItem(templateStyle, watermarkMetadata, unaryFunction2, unaryFunction3, liquidGlassMaterialPreset, unaryFunction4), composerImpl, 54), composerImpl, 1597872, 40);
                    // The first end closes the inner box and the second closes the outer column,
                    // the reverse of the order they were opened.
                    composerImpl.endNode();
                    // After both ends, the composer is back at the level it was at before the
                    // column.
                    composerImpl.endNode();
                } else {
                    // When skipped, the composer jumps past the whole group so the slot positions
                    // stay aligned.
                    composerImpl.skipToGroupEnd();
                }
                // Kind 0 returns here, so it never falls through to case 1.
                return unitValue;
            case 1:
                // These casts mirror the kind 1 constructor. The Supplier2 comes from collector
                // and is later captured by the secondary click handler.
                Supplier2 supplier22 = (Supplier2) collector;
                HapticFeedback hapticView = (HapticFeedback) detector;
                SuspendInterface suspendInterface = (SuspendInterface) engine;
                BinaryLambda binaryLambda = (BinaryLambda) estimator;
                Setter setter = (Setter) factor;
                rd0 function3 = (rd0) filter;
                Setter setter2 = (Setter) frame;
                Setter setter3 = (Setter) grid;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // This is the same skip test as kind 0: false only when the low two bits equal 2.
                boolean shouldRun2 = (intValue2 & 3) != 2 ? true : defaultFlag;
                // Bit 0 of the changed flags is passed to shouldExecute along with the skip test.
                int runFlag = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, runFlag)) {
                    boolean supported2 = ComposerKt.isTraceInProgress();
                    Modifier modifier3 = Modifier.Companion;
                    // The row fills the width and is padded by 4 and 2.
                    Modifier then2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier3, 1.0f), 4.0f, 2.0f);
                    // This Target, built with 12 and true, is passed as the row's arrangement
                    // argument to rowMeasurePolicy, and the children are centred vertically.
                    Target sizeTween = new Target(12.0f, true, new ErrorReporter4((byte) 25));
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(sizeTween, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl2, 54);
                    int keyHash3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl2, then2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Supplier2 supplier23 = Keys.factory;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(supplier23);
                    } else {
                        composerImpl2.useNode();
                    }
                    ExceptionReporter.set(composerImpl2, Keys.measurePolicy, rowPolicy);
                    ExceptionReporter.set(composerImpl2, Keys.localMap, arrangementState3);
                    ExceptionReporter.set(composerImpl2, Keys.keyHash, Integer.valueOf(keyHash3));
                    ExceptionReporter.apply(composerImpl2, Keys.update);
                    ExceptionReporter.set(composerImpl2, Keys.modifier, materialized3);
                    // Both buttons use the same 16-radius rounded shape, each built separately.
                    RoundedCornerShape shape = RoundedShapes.rounded(16.0f);
                    ThemeKey themeKey = ColorKey.theme;
                    // The outlined button's border is 1 wide, coloured with the theme's outline
                    // colour at 0.8 alpha.
                    BorderStroke stroke = ComposeLayout.stroke(1.0f, ColorMath.withAlpha(0.8f, ((id3) composerImpl2.consume(themeKey)).palette.outline));
                    qj4 buttonPadding = LayoutPaddings.paddingValues(2, 8.0f);
                    // The weight literal is 1, so this guard never fires. It states the rule
                    // LayoutWeightElement relies on: the weight must be above zero.
                    if (1.0f <= 0.0d) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1 and height 46, so they split the row evenly.
                    Modifier weighted = LayoutSizes.height(modifier3.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), 46.0f);
                    // The checks are joined with | rather than ||, so every changed call runs.
                    // Each call consumes its own composer slot, and short-circuiting would shift
                    // the following ones.
                    boolean changed = composerImpl2.changed(hapticView) | composerImpl2.changedInstance(suspendInterface) | composerImpl2.changedInstance(supplier22);
                    // The remembered value is read only after the three changed calls, keeping
                    // this slot's position fixed across passes.
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    remember1:
                    {
                        // The stored handler is reused only when no dependency changed and a value
                        // was already remembered. Otherwise a new one is built and stored.
                        if (!changed) {
                            Composer.Companion.getClass();
                            if (rememberedValue2 != emptyMarker38) {
                                break remember1;
                            }
                        }
                        // The secondary handler captures only the haptic feedback, the suspend
                        // interface and the Supplier2 from collector.
                        rememberedValue2 = new SecondaryClick(hapticView, suspendInterface, supplier22, (byte) 1);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    // The outlined button is emitted first, so it comes before the filled button
                    // in the row. It takes the remembered handler, the weighted 46-high modifier,
                    // the shape, the border and the padding, and its content is
                    // ButtonContents.secondary.
                    Buttons.outlined((Supplier2) rememberedValue2, weighted, false, shape, null, stroke, buttonPadding, ButtonContents.secondary, composerImpl2, 817889280, 308);
                    RoundedCornerShape shape2 = RoundedShapes.rounded(16.0f);
                    qj4 padding = ButtonStyles.contentPadding;
                    // The filled button takes accent and onAccent from the current theme, read
                    // again on each composition.
                    long accentColor = ((id3) composerImpl2.consume(themeKey)).palette.accent;
                    long onAccentColor = ((id3) composerImpl2.consume(themeKey)).palette.onAccent;
                    // The two 0L arguments are passed alongside accent and onAccent. The theme
                    // lookups above happen on every composition, so a theme change reaches the
                    // button colours without any remember block.
                    ButtonColors selectionColors = ButtonStyles.colors(accentColor, onAccentColor, 0L, 0L, composerImpl2, 12);
                    qj4 buttonPadding2 = LayoutPaddings.paddingValues(2, 8.0f);
                    if (1.0f <= 0.0d) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The filled button gets its own weighted modifier, equal to the outlined one,
                    // so both share the row width half and half.
                    Modifier weighted2 = LayoutSizes.height(modifier3.then(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true)), 46.0f);
                    // The primary handler depends on more values than the secondary one: it also
                    // tracks setter, function3 and binaryLambda.
                    boolean changed2 = composerImpl2.changed(hapticView) | composerImpl2.changedInstance(suspendInterface) | composerImpl2.changedInstance(setter) | composerImpl2.changedInstance(function3) | composerImpl2.changedInstance(binaryLambda);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    remember2:
                    {
                        // As with the secondary handler, a stored value is reused only when
                        // nothing changed and the slot is no longer the empty sentinel.
                        if (!changed2) {
                            Composer.Companion.getClass();
                            if (rememberedValue3 != emptyMarker38) {
                                break remember2;
                            }
                        }
                        // setter2 and setter3 are captured here but are not part of changed2. A
                        // new instance of either one alone leaves the previously stored handler,
                        // with its earlier setters, in place.
                        PrimaryClick primaryClick = new PrimaryClick(hapticView, suspendInterface, function3, binaryLambda, setter, setter2, setter3);
                        composerImpl2.updateRememberedValue(primaryClick);
                        rememberedValue3 = primaryClick;
                    }
                    // The filled button uses the accent-based colours and buttonPadding2, and its
                    // content is ButtonContents.primary.
                    Buttons.filled((Supplier2) rememberedValue3, weighted2, false, shape2, selectionColors, null, null, buttonPadding2, ButtonContents.primary, composerImpl2, 817889280, 356);
                    // A single end closes the row opened above.
                    composerImpl2.endNode();
                } else {
                    // When kind 1 is skipped, the whole row group is passed over, including both
                    // remembered handlers.
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            default:
                // The default branch reads the kind 2 slots, so any kind value other than 0 or 1
                // is treated as kind 2.
                Modifier modifier4 = (Modifier) collector;
                LutProcessUiState lutProcessUiState = (LutProcessUiState) filter;
                UnaryFunction unaryFunction5 = (UnaryFunction) detector;
                UnaryFunction unaryFunction6 = (UnaryFunction) engine;
                UnaryFunction unaryFunction7 = (UnaryFunction) estimator;
                UnaryFunction unaryFunction8 = (UnaryFunction) factor;
                UnaryFunction unaryFunction9 = (UnaryFunction) frame;
                Supplier2 supplier24 = (Supplier2) grid;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags passed on are always updateChangedFlags(1). Neither changedArg
                // nor the constructor's flags parameter affects them.
                SlotFiller.lutPanel(modifier4, lutProcessUiState, unaryFunction5, unaryFunction6, unaryFunction7, unaryFunction8, unaryFunction9, supplier24, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                // The LUT panel does all its own emission, so this branch only returns the shared
                // UnitValue.
                return unitValue;
        }
    }
}
