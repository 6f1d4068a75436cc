/*
 * Acts as the body of a two-argument composable lambda in two layouts, picked once by the
 * constructor used. Mode 1 only gathers the screen's parameters and passes them all to
 * ColorTuningScreen.render when invoked. Mode 0 builds a panel: a modifier chain whose layout and
 * graphics-layer objects are remembered in the composer's slots, then an anamorphicBlock with five
 * remembered child lambdas. The Object fields let one class hold both parameter sets, and each
 * field means something only under its own mode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Each constructor fixes the mode and decides which type goes into each Object field. invoke casts
 * the fields back according to the mode, so fields filled by one constructor are read only by the
 * matching branch.
 */
public final class ColorTuningContentRenderer implements BinaryLambda {
    /**
     * The content of these fields depends on mode, so read one only through the cast its mode's
     * branch uses; any other cast throws ClassCastException.
     */
    public final Object estimator;
    public final Object factor;
    public final Object filter;
    public final Object frame;
    public final Object grid;
    public final Object holder;
    public final Object index;
    public final Object kernel;
    public final Object lookup;
    public final Object mapper;
    /**
     * Set to 1 by the first constructor and 0 by the second, and final, so an instance never
     * switches layouts.
     */
    public final byte mode;
    /**
     * modifier, collector and engine hold the same kind of value in both modes. radiance is typed
     * BinaryLambda, so the ContentCallback that mode 0 stores there must also be one.
     */
    public final Modifier modifier;
    public final Object node;
    public final BinaryLambda collector;
    public final UnaryFunction engine;
    public final Object matrix;
    public final BinaryLambda radiance;

    /**
     * Only records its arguments for the mode 1 branch. The field each one goes into must match
     * the cast at that position in the render call, or the call fails at run time.
     */
    public ColorTuningContentRenderer(TuningParameterState estimator, EditorTab factor, BinaryLambda collector, Modifier modifier, Function4 filter, Function3 frame, UnaryFunction engine, UnaryFunction grid, UnaryFunction holder, List list, String str, UnaryFunction lookup, Supplier2 mapper, UnaryFunction matrix, BinaryLambda radiance, Awaitable node, int i) {
        this.mode = (byte) 1;
        this.estimator = estimator;
        this.factor = factor;
        this.collector = collector;
        this.modifier = modifier;
        this.filter = filter;
        this.frame = frame;
        this.engine = engine;
        this.grid = grid;
        this.holder = holder;
        this.index = list;
        this.kernel = str;
        this.lookup = lookup;
        this.mapper = mapper;
        this.matrix = matrix;
        this.radiance = radiance;
        this.node = node;
    }

    /**
     * Reuses the shared fields with other meanings: index takes the Density, kernel the Shape,
     * lookup the padding source, mapper the vertical alignment and matrix the text direction.
     */
    public ColorTuningContentRenderer(Modifier modifier, UnaryFunction engine, PanelStyleState estimator, Density density, Shape pathProvider, EraseActionHandler eraseActionHandler, boolean z, ValueSource valueSource, Alignment.Vertical barConfig, ValueAnimator3 factor, TextDirection textDirection, ValueAnimator3 filter, BinaryLambda collector, ValueAnimator3 frame, ValueAnimator3 grid, ValueAnimator3 holder, ContentCallback radiance, ValueAnimator3 node) {
        this.mode = (byte) 0;
        this.modifier = modifier;
        this.engine = engine;
        this.estimator = estimator;
        this.index = density;
        this.kernel = pathProvider;
        this.lookup = valueSource;
        this.mapper = barConfig;
        this.factor = factor;
        this.matrix = textDirection;
        this.filter = filter;
        this.collector = collector;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.radiance = radiance;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode decides how the fields and both arguments are read: 0 builds the panel, and any
        // other value goes to the screen.
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // In both branches obj is the current Composer and obj2 is the Integer of changed
                // flags.
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                ValueHolder4 estimatorState = (ValueHolder4) this.estimator;
                Density density = (Density) this.index;
                Shape pathProvider = (Shape) this.kernel;
                ValueSource valueSource = (ValueSource) this.lookup;
                Alignment.Vertical barConfig = (Alignment.Vertical) this.mapper;
                ValueHolder4 factorState = (ValueHolder4) this.factor;
                TextDirection textDirection = (TextDirection) this.matrix;
                ValueHolder4 filterState = (ValueHolder4) this.filter;
                ValueHolder4 frameState = (ValueHolder4) this.frame;
                ValueHolder4 gridState = (ValueHolder4) this.grid;
                ValueHolder4 holderState = (ValueHolder4) this.holder;
                ContentCallback contentCallback = (ContentCallback) this.radiance;
                ValueAnimator3 nodeState = (ValueAnimator3) this.node;
                boolean z = false;
                // z is false only when the low two bits of flags equal 2. For example, flags 6
                // gives 6 & 3 = 2, so z is false, while flags 5 gives 1 and z is true.
                if ((flags & 3) != 2) {
                    z = true;
                }
                // The Composer is cast to SlotTable to reach its slot calls, so a Composer of
                // another type throws here.
                SlotTable slotTable = (SlotTable) scope;
                // When shouldExecute is false the whole group is skipped and nothing below runs.
                if (slotTable.shouldExecute(flags & 1, z)) {
                    StringKey stringKey = KeyRegistry.KEY;
                    // then(Modifier.Companion) leaves the chain as it is, since then with the
                    // empty Modifier returns the receiver.
                    Modifier then = SemanticsBridge.semantics(this.modifier, true, this.engine).then(Modifier.Companion);
                    boolean changed = slotTable.changed(estimatorState);
                    Object rememberedValue = slotTable.rememberedValue();
                    Composer.Companion.getClass();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The PositiveFlag is rebuilt only when estimatorState changed or the slot
                    // still holds the empty marker, as on the first pass. Otherwise the remembered
                    // one is reused.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new PositiveFlag(estimatorState);
                        slotTable.updateRememberedValue(rememberedValue);
                    }
                    // The cast requires the remembered value to be a FloatSupplier.
                    Modifier layoutModifier = LayoutModifierKt.layout(then, new LayoutCallback((FloatSupplier) rememberedValue, (byte) 20));
                    // Uses | rather than || so all three changed calls run on every pass. This
                    // keeps the sequence of slot table calls the same whatever the first one
                    // returns.
                    boolean changed2 = (slotTable.changed(density) | slotTable.changed(estimatorState)) | slotTable.changed(pathProvider);
                    Object rememberedValue2 = slotTable.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        // Keyed on density, shape and panel state, so a change to any of the three
                        // rebuilds it. Otherwise the graphics-layer block stays the same instance
                        // across passes.
                        rememberedValue2 = new LayerTransform(density, pathProvider, estimatorState);
                        slotTable.updateRememberedValue(rememberedValue2);
                    }
                    UnaryFunction unaryFunction = (UnaryFunction) rememberedValue2;
                    // The chain runs outer to inner: semantics, layout, graphics layer, shaped
                    // background, clip to the same shape, then padding, so the padding insets the
                    // content within the filled, clipped panel. The background colour is read from
                    // factorState's PanelStyle on every pass.
                    Modifier styledModifier = androidx.compose.foundation.layout.PaddingKt.padding(ShapeModifiers.clip(FoundationModifiers.background(GraphicsLayerModifierKt.graphicsLayer(layoutModifier, unaryFunction), ((PanelStyle) factorState.getValue()).background, pathProvider), pathProvider).then(Modifier.Companion), valueSource);
                    // Each of the five child lambdas below is wrapped by rememberComposableLambda
                    // under its own constant key, so it keeps one identity across passes. The keys
                    // must stay distinct and the call order unchanged.
                    ValueSource valueSource2 = valueSource;
                    // The third argument is the sum of the two paddings; for example, 8 and 12
                    // give 20.
                    androidx.compose.material3.anamorphicMapper.anamorphicBlock(styledModifier, barConfig, valueSource2.topPadding() + valueSource2.bottomPadding(), ComposableLambdaKt.rememberComposableLambda(-1109808834, true, new PageLambda(valueSource2, textDirection, filterState, (byte) 3), slotTable, 54), ComposableLambdaKt.rememberComposableLambda(-1884904385, true, new SlotLambda(valueSource2, textDirection, this.collector, frameState, (byte) 17), slotTable, 54), ComposableLambdaKt.rememberComposableLambda(1634967360, true, new StateLambda(gridState, (byte) 2), slotTable, 54), ComposableLambdaKt.rememberComposableLambda(859871809, true, new StateLambda(holderState, (byte) 3), slotTable, 54), ComposableLambdaKt.rememberComposableLambda(84776258, true, new ProgressLabelSource(contentCallback, nodeState, (byte) 22), slotTable, 54), slotTable, 14380032);
                } else {
                    // skipToGroupEnd moves the composer past this group, so the slots remembered
                    // above stay in place for the next pass.
                    slotTable.skipToGroupEnd();
                }
                return unitValue;
            default:
                // Mode 1 does not use the incoming flags: getClass only makes a null obj2 throw
                // NullPointerException. render then gets a fixed mask built by updateChangedFlags.
                Composer screenScope = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments follow the order the mode 1 constructor stored them in, so index holds
                // the List and kernel holds the String.
                ColorTuningScreen.render((TuningParameterState) this.estimator, (EditorTab) this.factor, this.collector, this.modifier, (Function4) this.filter, (Function3) this.frame, this.engine, (UnaryFunction) this.grid, (UnaryFunction) this.holder, (List) this.index, (String) this.kernel, (UnaryFunction) this.lookup, (Supplier2) this.mapper, (UnaryFunction) this.matrix, this.radiance, (Awaitable) this.node, screenScope, RecomposeScopeImplKt.updateChangedFlags(1575945));
                return unitValue;
        }
    }
}
