/*
 * Renders an erase-tool control panel with Jetpack Compose, as a two-way lambda that a composer
 * invokes with a Composer and an int of changed flags. The instance built with a stage state
 * holder emits the UI tree: a column of three rows. The first row holds a toggle, a mode picker
 * and two icon buttons; the second holds a strip of stage chips beside a slider for the selected
 * stage; the third holds two round buttons around an action pair. The instance built with a
 * Modifier calls TyndallComposables.eraseToolPanel again with the same stored arguments. User
 * input leaves the panel only through the stored callbacks, and the stage holder is the one value
 * that both the chips and the slider read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import renrevik.feature.image.basic.widget.SliderWidgets;
import renrevik.ui.image.tyndall.mask.EraseToolMode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;

// switchId 0 draws the panel content, switchId 1 re-invokes the panel composable with a modifier.
public final class EraseToolPanel implements BinaryLambda {
    /**
     * Set to 0 by the constructor that takes a stage holder and to 1 by the one that takes a
     * Modifier; invoke runs the drawing branch only for 0 and the re-invoke branch for any other
     * value.
     */
    public final byte switchId;
    /**
     * Handed to ModeContent for the mode picker in branch 0 and forwarded unchanged in branch 1.
     */
    public final EraseToolMode mode;
    /**
     * Value of the slider shown when the selected stage has ordinal 0, over the range 5 to 120.
     */
    public final float firstSliderValue;
    /**
     * Value of the slider shown when the selected stage has ordinal 1, widened from int to float
     * over the range 0 to 100, so 40 is shown as 40.0.
     */
    public final int secondSliderValue;
    /**
     * Value of the slider shown when the selected stage has ordinal 2, widened to float over the
     * range 10 to 100.
     */
    public final int thirdSliderValue;
    /**
     * Negated and passed as the toggle surface's clickable enabled flag, so a locked toggle
     * ignores taps; ToggleContent also receives it.
     */
    public final boolean toggleLocked;
    /**
     * Chooses the toggle's colors: the theme palette accent for both fill and border when true,
     * otherwise the color scheme surface with a faint border.
     */
    public final boolean toggleActive;
    /**
     * Given to ActionPairContent together with onFirstAction; the second pair of fields below is
     * passed the same way.
     */
    public final boolean firstActionEnabled;
    public final boolean secondActionEnabled;
    public final Supplier2 onToggleClick;
    public final Supplier2 onLeftIconClick;
    public final Supplier2 onRightIconClick;
    /**
     * Wrapped with the current mode in ModeContent, which draws the picker inside the first row.
     */
    public final UnaryFunction onModeChange;
    /**
     * Passed to the first slider as it is, while the second and third slider callbacks are each
     * wrapped in a remembered CallbackAdapter before use.
     */
    public final UnaryFunction onFirstSliderChange;
    public final UnaryFunction onSecondSliderChange;
    public final UnaryFunction onThirdSliderChange;
    public final Supplier2 onLeftButtonClick;
    public final Supplier2 onRightButtonClick;
    public final Supplier2 onFirstAction;
    public final Supplier2 onSecondAction;
    /**
     * Holds the stage ValueSetter when switchId is 0 and the Modifier when switchId is 1; each
     * branch of invoke casts it to the type its constructor stored.
     */
    public final Object stateOrModifier;

    /**
     * Builds the re-invoke variant: switchId 1 with every panel argument and the Modifier that
     * branch 1 forwards to TyndallComposables.eraseToolPanel.
     */
    public EraseToolPanel(EraseToolMode mode, float firstSliderValue, int secondSliderValue, int thirdSliderValue,
            boolean toggleLocked, boolean toggleActive, boolean firstActionEnabled, boolean secondActionEnabled,
            Supplier2 onToggleClick, Supplier2 onLeftIconClick, Supplier2 onRightIconClick, UnaryFunction onModeChange,
            UnaryFunction onFirstSliderChange, UnaryFunction onSecondSliderChange, UnaryFunction onThirdSliderChange,
            Supplier2 onLeftButtonClick, Supplier2 onRightButtonClick, Supplier2 onFirstAction,
            Supplier2 onSecondAction, Modifier stateOrModifier, int flags) {
        switchId = 1;
        this.mode = mode;
        this.firstSliderValue = firstSliderValue;
        this.secondSliderValue = secondSliderValue;
        this.thirdSliderValue = thirdSliderValue;
        this.toggleLocked = toggleLocked;
        this.toggleActive = toggleActive;
        this.firstActionEnabled = firstActionEnabled;
        this.secondActionEnabled = secondActionEnabled;
        this.onToggleClick = onToggleClick;
        this.onLeftIconClick = onLeftIconClick;
        this.onRightIconClick = onRightIconClick;
        this.onModeChange = onModeChange;
        this.onFirstSliderChange = onFirstSliderChange;
        this.onSecondSliderChange = onSecondSliderChange;
        this.onThirdSliderChange = onThirdSliderChange;
        this.onLeftButtonClick = onLeftButtonClick;
        this.onRightButtonClick = onRightButtonClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.stateOrModifier = stateOrModifier;
    }

    /**
     * Receives the Composer and the boxed changed flags, switches on switchId, and returns
     * UnitValue.INSTANCE from every branch, unless the slider selection reaches an unmatched stage
     * ordinal and throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte switchId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        Object stateOrModifier = this.stateOrModifier;
        switch (switchId) {
            case 0:
                {
                    // The stage holder is read through ValueSource here; every chip and the slider
                    // switch below read the selected stage from it with getValue.
                    ValueSource stageState = (ValueSetter) stateOrModifier;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Worked example: flags 2 gives changed false and force bit 0, so the composer
                    // may skip; flags 3 or flags 0 give changed true, and any odd value sets the
                    // force bit.
                    boolean changed = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When shouldExecute is false the whole body is skipped and skipToGroupEnd
                    // below reuses what the last composition emitted.
                    if (impl.shouldExecute(changed, forceFlag)) {
                        LayoutScope layoutScope = LayoutScopes.INSTANCE;
                        Modifier.Companion companion = Modifier.Companion;
                        // Outer column modifier: full width, the anamorphic mapping from the
                        // foundation layout package applied with its binder, and padding applied
                        // on top of both.
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 10.0F,
                                0.0F, 6.0F, 5);
                        // Children of the outer column are spaced 8 apart; the same
                        // SpacedArrangement form with 4 or 8 is reused for each spaced row below.
                        SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new LayoutLambda((byte) 25));
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), impl, 6);
                        // Every node below follows the same order: capture the composite key hash
                        // and current locals, materialize the modifier, start the node, create it
                        // on first insertion or reuse it on recomposition, then set policy,
                        // locals, key hash, the update hook and the modifier.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        impl.startNode();
                        // getInserting is true only the first time this position is composed, so
                        // createNode runs once per slot and later passes reuse the existing node.
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(impl, setMeasurePolicy, policy);
                        Function2 setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(impl, setLocals, locals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(impl, setKeyHash, integer);
                        Function1 nodeUpdate = UiNodeSetters.NODE_UPDATE;
                        NodeUpdater.apply(impl, nodeUpdate);
                        Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(impl, setModifier, modifier1);
                        // First row: full width with 12 of padding, children start-aligned and
                        // vertically centered.
                        Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 12.0F, 0.0F, 2);
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        ConstantValue start = Arrangement.INSTANCE.getStart();
                        RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(start, centerVertically, impl, 54);
                        int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(impl, modifier2);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, policy1);
                        NodeUpdater.set(impl, setLocals, locals1);
                        LayoutHelpers.setKeyHash(hashCode1, impl, setKeyHash, impl, nodeUpdate);
                        NodeUpdater.set(impl, setModifier, modifier3);
                        // Toggle surface: clipped to a 12-radius rounded shape and clickable with
                        // onToggleClick, so taps land inside the rounded bounds.
                        Modifier modifier4 = ClipKt.clip(companion,
                                RoundedShapes.rounded(12.0F));
                        boolean toggleLocked = this.toggleLocked;
                        Modifier modifier5 = FoundationModifiers.clickable(modifier4,
                                !toggleLocked, null, null, onToggleClick, 14);
                        RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
                        boolean toggleActive = this.toggleActive;
                        ProvidableCompositionLocal colorsLocal;
                        long containerColor;
                        // Each branch opens its own replace group with a distinct key, so
                        // switching toggleActive replaces that group's slots rather than
                        // mismatching them; the single endReplaceGroup after the if closes
                        // whichever one opened.
                        if (toggleActive) {
                            impl.startReplaceGroup(-762742173);
                            // colorsLocal is assigned in both branches because the border color
                            // below reads it again when the toggle is active.
                            colorsLocal = ThemeLocals.COLORS;
                            containerColor = ((ThemeValues) impl.consume(colorsLocal)).palette.accent;
                        } else {
                            impl.startReplaceGroup(-762740912);
                            colorsLocal = ThemeLocals.COLORS;
                            containerColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                        }
                        impl.endReplaceGroup();
                        // The border branches open and close their own replace groups; the
                        // inactive branch closes its group before computing a constant color with
                        // alpha 0.15, since that value reads nothing from the composer.
                        long borderColor;
                        if (toggleActive) {
                            impl.startReplaceGroup(-762737021);
                            borderColor = ((ThemeValues) impl.consume(colorsLocal)).palette.accent;
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-762736209);
                            impl.endReplaceGroup();
                            ColorValue.Companion.getClass();
                            borderColor = ColorValue.withAlpha(0.15F, -4294967296L);
                        }
                        // Draws the toggle with the chosen fill and a 1-wide border, with
                        // ToggleContent remembered under a fixed lambda key as its body.
                        Surfaces.surface(modifier5, shape, containerColor, 0L, 0.0F, 0.0F, Borders.stroke(1.0F, borderColor),
                                ComposableLambdas.rememberLambda(1625471969, new ToggleContent(toggleLocked, toggleActive), impl), impl,
                                12582912, 56);
                        // Mode picker surface with a 14-radius shape and the scheme surface color;
                        // it has no click modifier because ModeContent carries onModeChange
                        // itself.
                        Surfaces.surface(null, RoundedShapes.rounded(14.0F),
                                ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.rememberLambda(-951334390, new ModeContent(mode, onModeChange, (byte) 27),
                                impl), impl, 12582912, 121);
                        // Nested row inside the first row, spacing the two icon buttons 4 apart.
                        RowMeasurePolicy policy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new LayoutLambda((byte) 25)),
                                centerVertically, impl, 54);
                        int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier6 = ComposedModifierKt.materializeModifier(impl, companion);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, policy2);
                        NodeUpdater.set(impl, setLocals, locals2);
                        LayoutHelpers.setKeyHash(hashCode2, impl, setKeyHash, impl, nodeUpdate);
                        NodeUpdater.set(impl, setModifier, modifier6);
                        Modifier modifier7 = LayoutSizes.size(companion,
                                28.0F);
                        // Both icon buttons are 28 square; the left one fires onLeftIconClick and
                        // draws PanelSingletons.FIRST_ICON, and the right one pairs
                        // onRightIconClick with SECOND_ICON.
                        IconButtonKt.IconButton(onLeftIconClick, modifier7, false, null, null, null,
                                PanelSingletons.FIRST_ICON, impl, 1572912, 60);
                        Modifier modifier8 = LayoutSizes.size(companion,
                                28.0F);
                        IconButtonKt.IconButton(onRightIconClick, modifier8, false, null, null, null,
                                PanelSingletons.SECOND_ICON, impl, 1572912, 60);
                        // Nodes close innermost first: this endNode ends the icon row and the next
                        // ends the first row, so any row added here needs its own matching
                        // endNode.
                        impl.endNode();
                        impl.endNode();
                        // Second row: full width with 12 of padding and 8 spacing, holding the
                        // chip strip and the slider box.
                        Modifier modifier9 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 12.0F, 0.0F, 2);
                        RowMeasurePolicy policy3 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new LayoutLambda((byte) 25)),
                                centerVertically, impl, 54);
                        int hashCode3 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier10 = ComposedModifierKt.materializeModifier(impl, modifier9);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, policy3);
                        NodeUpdater.set(impl, setLocals, locals3);
                        LayoutHelpers.setKeyHash(hashCode3, impl, setKeyHash, impl, nodeUpdate);
                        NodeUpdater.set(impl, setModifier, modifier10);
                        // Inner row for the stage chips, spacing them 4 apart.
                        RowMeasurePolicy policy4 = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new LayoutLambda((byte) 25)),
                                centerVertically, impl, 54);
                        int hashCode4 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals4 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier11 = ComposedModifierKt.materializeModifier(impl, companion);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, policy4);
                        NodeUpdater.set(impl, setLocals, locals4);
                        LayoutHelpers.setKeyHash(hashCode4, impl, setKeyHash, impl, nodeUpdate);
                        NodeUpdater.set(impl, setModifier, modifier11);
                        // The chip loop sits in one replace group so the composer can track a
                        // varying number of chips as a unit.
                        impl.startReplaceGroup(108611025);
                        // one selectable chip per tool stage
                        Iterator iterator = ToolStage.ALL.iterator();
                        ConstantValue empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // empty is assigned before the hasNext test so that it is set after
                            // the loop even when ToolStage.ALL yields nothing; the slider code
                            // below compares remembered slots with it.
                            empty = ComposerMarkers.EMPTY;
                            if (!hasNext) {
                                break;
                            }
                            ToolStage stage = (ToolStage) iterator.next();
                            boolean selected;
                            // A chip is selected only when its stage is the same instance the
                            // holder returns, so exactly one chip is selected whenever the
                            // holder's stage appears in ToolStage.ALL.
                            if ((ToolStage) stageState.getValue() == stage) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            LayoutScope chipScope = LayoutScopes.INSTANCE;
                            ProvidableCompositionLocal chipColorsLocal = ThemeLocals.COLORS;
                            // Chip tint starts as the palette accent and is swapped below for a
                            // constant color with alpha 0.85 when the chip is not selected.
                            long chipColor = ((ThemeValues) impl.consume(chipColorsLocal)).palette.accent;
                            ColorValue.Companion.getClass();
                            long dimmedColor = ColorValue.withAlpha(0.85F, -4294967296L);
                            if (!selected) {
                                chipColor = dimmedColor;
                            }
                            // The tint moves to its target over a 180 tween instead of jumping,
                            // labelled "brush_param_color"; StageChipContent receives the animated
                            // value.
                            AnimatedValue animatedColor = ColorAnimations.animateColor(chipColor, AnimationSpecFactory.tween(180, 0, null, 6),
                                    "brush_param_color", impl, 432, 8);
                            Modifier modifier12 = ClipKt.clip(Modifier.Companion,
                                    RoundedShapes.rounded(10.0F));
                            // The click action is rebuilt only when this chip's stage ordinal
                            // changed since the last pass or its slot is still empty; otherwise
                            // the remembered SelectStage is reused.
                            boolean stageChanged = impl.changed(stage.ordinal());
                            Object remembered = impl.rememberedValue();
                            ValueSource stateRef;
                            l2: {
                                if (!stageChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        stateRef = stageState;
                                        break l2;
                                    }
                                }
                                // SelectStage is built from the chip's stage and the shared stage
                                // holder and stored in the slot; the clickable below uses it as
                                // the chip's click action.
                                remembered = new SelectStage(stage, stateRef = stageState, (byte) 24);
                                impl.updateRememberedValue(remembered);
                            }
                            Modifier modifier13 = FoundationModifiers.clickable(modifier12,
                                    false, null, null, (Supplier2) remembered, 15);
                            RoundedCornerShape shape1 = RoundedShapes.rounded(10.0F);
                            long chipBackground;
                            // Selected chips sit on the scheme surface color and the others on the
                            // background color, each under its own replace group key.
                            if (selected) {
                                impl.startReplaceGroup(1741722873);
                                chipBackground = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                            } else {
                                impl.startReplaceGroup(1741724533);
                                chipBackground = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                            }
                            impl.endReplaceGroup();
                            // Chip surface with a 10-radius shape; StageChipContent gets the
                            // stage, its selected flag and the animated tint.
                            Surfaces.surface(modifier13, shape1, chipBackground, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.rememberLambda(1289532234, new StageChipContent(stage, selected, animatedColor, (byte) 22), impl),
                                    impl, 12582912, 120);
                            // stateRef always holds the same holder as stageState, so the next
                            // iteration and the slider switch keep reading the same ValueSetter.
                            stageState = stateRef;
                        }
                        impl.endReplaceGroup();
                        impl.endNode();
                        Modifier.Companion companion1 = Modifier.Companion;
                        // The slider box takes weight 1 with fill, so it takes up the row width
                        // left after the chip strip.
                        Modifier modifier12 = LayoutHelpers.weight(1.0F, true, companion1);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        LayoutScope boxScope = LayoutScopes.INSTANCE;
                        int hashCode5 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals5 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier13 = ComposedModifierKt.materializeModifier(impl, modifier12);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory2 = UiNodeSetters.CONSTRUCTOR;
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory2);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy2 = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(impl, setMeasurePolicy2, boxPolicy);
                        Function2 setLocals2 = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(impl, setLocals2, locals5);
                        Integer integer1 = hashCode5;
                        Function2 setKeyHash2 = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(impl, setKeyHash2, integer1);
                        Function1 nodeUpdate2 = UiNodeSetters.NODE_UPDATE;
                        NodeUpdater.apply(impl, nodeUpdate2);
                        Function2 setModifier2 = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(impl, setModifier2, modifier13);
                        // slider for the currently selected stage
                        int ordinal = ((ToolStage) stageState.getValue()).ordinal();
                        // Worked example: a selected stage with ordinal 1 and secondSliderValue 40
                        // shows a 0 to 100 slider at 40.0 that reports through
                        // onSecondSliderChange; each branch has its own replace group key.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Ordinals above 2 have no slider, and this throws whatever
                                    // Errors.noBranch returns, ending the composition of this
                                    // panel.
                                    throw Errors.noBranch(impl, -558939017, false);
                                }
                                impl.startReplaceGroup(-146130913);
                                // Third slider: int value widened to float, range 10 to 100, full
                                // width.
                                float sliderValue = thirdSliderValue;
                                ClosedFloatingPointRange range = RangesKt.rangeTo(10.0F, 100.0F);
                                Modifier modifier14 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1,
                                        1.0F);
                                UnaryFunction onThirdSliderChange = this.onThirdSliderChange;
                                // The CallbackAdapter is rebuilt only when the callback instance
                                // changed or the slot is empty, so the slider sees a stable lambda
                                // across recompositions with the same callback.
                                boolean callbackChanged = impl.changedInstance(onThirdSliderChange);
                                Object remembered = impl.rememberedValue();
                                l3: {
                                    if (!callbackChanged) {
                                        Composer.Companion.getClass();
                                        if (remembered != empty) {
                                            break l3;
                                        }
                                    }
                                    remembered = new CallbackAdapter(onThirdSliderChange, (byte) 16);
                                    impl.updateRememberedValue(remembered);
                                }
                                UnaryFunction onChange = (UnaryFunction) remembered;
                                // The finish lambda is created once, when its slot is empty, and
                                // kept for the life of this position; it has no inputs that could
                                // change.
                                Object rememberedFinish = impl.rememberedValue();
                                Composer.Companion.getClass();
                                if (rememberedFinish == empty) {
                                    rememberedFinish = new SliderLambda((byte) 27);
                                    impl.updateRememberedValue(rememberedFinish);
                                }
                                // Passes value, flags, modifier, range, the change adapter and the
                                // finish lambda to SliderWidgets.valueSlider; the second and first
                                // branches below make the same call with their own values and
                                // ranges.
                                SliderWidgets.valueSlider(sliderValue, 196992, 80, modifier14,
                                        range, impl, null, onChange, (UnaryFunction) rememberedFinish);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-146629858);
                                // Second slider: int value widened to float, range 0 to 100; its
                                // adapter and finish lambda are remembered the same way as the
                                // third slider's.
                                float sliderValue = secondSliderValue;
                                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 100.0F);
                                Modifier modifier14 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1,
                                        1.0F);
                                UnaryFunction onSecondSliderChange = this.onSecondSliderChange;
                                boolean callbackChanged = impl.changedInstance(onSecondSliderChange);
                                Object remembered = impl.rememberedValue();
                                l4: {
                                    if (!callbackChanged) {
                                        Composer.Companion.getClass();
                                        if (remembered != empty) {
                                            break l4;
                                        }
                                    }
                                    remembered = new CallbackAdapter(onSecondSliderChange, (byte) 15);
                                    impl.updateRememberedValue(remembered);
                                }
                                UnaryFunction onChange = (UnaryFunction) remembered;
                                Object rememberedFinish = impl.rememberedValue();
                                Composer.Companion.getClass();
                                if (rememberedFinish == empty) {
                                    rememberedFinish = new SliderLambda((byte) 26);
                                    impl.updateRememberedValue(rememberedFinish);
                                }
                                SliderWidgets.valueSlider(sliderValue, 196992, 80, modifier14,
                                        range, impl, null, onChange, (UnaryFunction) rememberedFinish);
                                impl.endReplaceGroup();
                            }
                        } else {
                            // First slider: float value used as is over 5 to 120, with
                            // onFirstSliderChange given directly and only the finish lambda
                            // remembered.
                            impl.startReplaceGroup(-147165383);
                            ClosedFloatingPointRange range = RangesKt.rangeTo(5.0F, 120.0F);
                            Modifier modifier14 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1,
                                    1.0F);
                            Object rememberedFinish = impl.rememberedValue();
                            Composer.Companion.getClass();
                            if (rememberedFinish == empty) {
                                rememberedFinish = new SliderLambda((byte) 25);
                                impl.updateRememberedValue(rememberedFinish);
                            }
                            UnaryFunction onFinish = (UnaryFunction) rememberedFinish;
                            SliderWidgets.valueSlider(firstSliderValue, 196992, 80,
                                    modifier14, range, impl, null, onFirstSliderChange, onFinish);
                            impl.endReplaceGroup();
                        }
                        // Closes the slider box, then the second row, in that order.
                        impl.endNode();
                        impl.endNode();
                        // Third row: full width with 16 and 2 of padding, start-aligned and
                        // vertically centered, reusing the start arrangement captured for the
                        // first row.
                        Modifier modifier14 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1,
                                1.0F), 16.0F, 2.0F);
                        RowMeasurePolicy policy5 = RowKt.rowMeasurePolicy(start,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), impl, 54);
                        int hashCode6 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals6 = impl.getCurrentCompositionLocalMap();
                        Modifier modifier15 = ComposedModifierKt.materializeModifier(impl, modifier14);
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory2);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy2, policy5);
                        NodeUpdater.set(impl, setLocals2, locals6);
                        LayoutHelpers.setKeyHash(hashCode6, impl, setKeyHash2, impl, nodeUpdate2);
                        NodeUpdater.set(impl, setModifier2, modifier15);
                        Modifier modifier16 = LayoutSizes.size(companion1,
                                36.0F);
                        // One circle shape is shared by both round buttons, for both the clip and
                        // the surface outline, so the tap area matches what is drawn.
                        RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
                        Modifier modifier17 = FoundationModifiers.clickable(ClipKt.clip(modifier16,
                                roundShape), false, null, null, onLeftButtonClick, 15);
                        ProvidableCompositionLocal buttonColorsLocal = ThemeLocals.COLORS;
                        // Left round button: 36 square, the scheme surface color,
                        // onLeftButtonClick and the fixed LEFT_BUTTON_CONTENT body.
                        Surfaces.surface(modifier17, roundShape,
                                ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), 0L, 0.0F,
                                0.0F, null, PanelSingletons.LEFT_BUTTON_CONTENT, impl, 12582912, 120);
                        // Action pair surface with an 18-radius shape; its two actions and their
                        // enabled flags are handled inside ActionPairContent, not by this surface.
                        Surfaces.surface(null, RoundedShapes.rounded(18.0F),
                                ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.rememberLambda(1601813778,
                                new ActionPairContent(onFirstAction, firstActionEnabled, onSecondAction, secondActionEnabled,
                                (byte) 3), impl), impl, 12582912, 121);
                        // Right round button: same 36 circle as the left one but filled with the
                        // palette accent, firing onRightButtonClick.
                        Surfaces.surface(FoundationModifiers.clickable(ClipKt.clip(LayoutSizes.size(companion1,
                                36.0F), roundShape), false, null, null, onRightButtonClick, 15), roundShape,
                                ((ThemeValues) impl.consume(buttonColorsLocal)).palette.accent, 0L, 0.0F, 0.0F, null,
                                PanelSingletons.RIGHT_BUTTON_CONTENT, impl, 12582912, 120);
                        // Closes the third row and then the outer column, balancing the first
                        // startNode of this branch.
                        impl.endNode();
                        impl.endNode();
                        return unit;
                    }
                    // Reached only when shouldExecute declined; it keeps the slots already
                    // composed under this group and emits nothing new.
                    impl.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    // Branch 1 needs only the stored Modifier and the Composer; the incoming flags
                    // value is unboxed only to make sure it is not null.
                    Modifier modifier = (Modifier) stateOrModifier;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // updateChangedFlags(1) sets the force bit that branch 0 reads as flags & 1,
                    // so the composable called next runs its body instead of skipping.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Forwards every stored argument in the panel's parameter order, including the
                    // Modifier, so the panel is drawn with the same inputs as before.
                    TyndallComposables.eraseToolPanel(mode, firstSliderValue, secondSliderValue, thirdSliderValue,
                            this.toggleLocked, this.toggleActive, firstActionEnabled, secondActionEnabled, onToggleClick,
                            onLeftIconClick, onRightIconClick, onModeChange, onFirstSliderChange, this.onSecondSliderChange,
                            this.onThirdSliderChange, onLeftButtonClick, onRightButtonClick, onFirstAction, onSecondAction,
                            modifier, composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Builds the drawing variant: switchId 0, the stage ValueSetter kept in stateOrModifier, and
     * every value and callback that branch 0 reads.
     */
    public EraseToolPanel(boolean toggleLocked, Supplier2 onToggleClick, boolean toggleActive, EraseToolMode mode,
            UnaryFunction onModeChange, Supplier2 onLeftIconClick, Supplier2 onRightIconClick, ValueSetter stateOrModifier,
            float firstSliderValue, UnaryFunction onFirstSliderChange, int secondSliderValue,
            UnaryFunction onSecondSliderChange, int thirdSliderValue, UnaryFunction onThirdSliderChange,
            Supplier2 onLeftButtonClick, Supplier2 onRightButtonClick, Supplier2 onFirstAction,
            boolean firstActionEnabled, Supplier2 onSecondAction, boolean secondActionEnabled) {
        switchId = 0;
        this.toggleLocked = toggleLocked;
        this.onToggleClick = onToggleClick;
        this.toggleActive = toggleActive;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.onLeftIconClick = onLeftIconClick;
        this.onRightIconClick = onRightIconClick;
        this.stateOrModifier = stateOrModifier;
        this.firstSliderValue = firstSliderValue;
        this.onFirstSliderChange = onFirstSliderChange;
        this.secondSliderValue = secondSliderValue;
        this.onSecondSliderChange = onSecondSliderChange;
        this.thirdSliderValue = thirdSliderValue;
        this.onThirdSliderChange = onThirdSliderChange;
        this.onLeftButtonClick = onLeftButtonClick;
        this.onRightButtonClick = onRightButtonClick;
        this.onFirstAction = onFirstAction;
        this.firstActionEnabled = firstActionEnabled;
        this.onSecondAction = onSecondAction;
        this.secondActionEnabled = secondActionEnabled;
    }
}
