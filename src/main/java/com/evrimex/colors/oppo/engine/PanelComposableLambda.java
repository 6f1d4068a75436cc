/*
 * Serves two composable bodies behind one BinaryLambda, chosen by the mode byte that each
 * constructor fixes: 0 for the bottom sub-panel layout and 1 for a ProcessingScreen call. The
 * shared Object fields hold different types per mode and invoke casts them back, so a field's
 * meaning depends on which constructor ran. In mode 0, invoke emits a Column node holding
 * ToolHeader and a Box. The Box hosts AnimatedContent keyed on the tool, and its per-tool body is
 * a SubPanelContent built from the stored callbacks and parameters.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParams;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class PanelComposableLambda implements BinaryLambda {
    /**
     * Set to 0 or 1 by the constructors and never changed; invoke treats every value other than 0
     * like 1.
     */
    public final byte mode;

    public final Action action;
    public final Object source;
    public final Object estimator;
    public final boolean flag;
    public final ResultHolder4 factor;
    public final Object filter;
    public final Object frame;
    public final Object grid;
    public final Object holder;
    public final Object index;
    public final Object kernel;

    /**
     * Mode 0 constructor: the tool goes in source, the selected filter type in grid, filter params
     * in holder and brush params in kernel, with the four UnaryFunction callbacks in estimator,
     * factor, filter and frame; action and index hold the two Action callbacks.
     */
    public PanelComposableLambda(AtmosphereTool source, UnaryFunction estimator, AtmosphereFilterType grid, UnaryFunction factor, AtmosphereParams holder, UnaryFunction filter, Action action, BrushParams kernel, boolean flag, UnaryFunction frame, Action index) {
        this.mode = 0;
        this.source = source;
        this.estimator = estimator;
        this.grid = grid;
        this.factor = factor;
        this.holder = holder;
        this.filter = filter;
        this.action = action;
        this.kernel = kernel;
        this.flag = flag;
        this.frame = frame;
        this.index = index;
    }

    /**
     * Mode 1 constructor: stores the ProcessingScreen arguments one per field, so the casts in the
     * default branch of invoke must match these parameter types.
     */
    public PanelComposableLambda(Action action, RenderUnit source, Modifier estimator, boolean flag, BinaryLambda factor, Shape filter, FrameProcessor frame, RangeSpec grid, ChannelBundle holder, LookupTable index, ValueSource kernel, int n) {
        this.mode = 1;
        this.action = action;
        this.source = source;
        this.estimator = estimator;
        this.flag = flag;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
        this.kernel = kernel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                AtmosphereTool tool = (AtmosphereTool) this.source;
                UnaryFunction onAction = (UnaryFunction) this.estimator;
                AtmosphereFilterType selectedFilterInternal = (AtmosphereFilterType) this.grid;
                UnaryFunction onFilterTypeSelected = (UnaryFunction) this.factor;
                AtmosphereParams filterParams = (AtmosphereParams) this.holder;
                UnaryFunction onFilterParamsChanged = (UnaryFunction) this.filter;
                BrushParams brushParams = (BrushParams) this.kernel;
                UnaryFunction onBrushParamsChanged = (UnaryFunction) this.frame;
                Action onEyedropperClicked = (Action) this.index;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The low two bits of changed decide whether composition is needed, and bit 0 is
                // also passed as the force flag; changed = 2 gives shouldCompose false, so
                // shouldExecute may skip the body, while 0, 1 or 3 give true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    boolean traceMarker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 8.0F, 1);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    // Column policy uses the default arrangement and start alignment; it is
                    // computed together with the key hash, locals and materialized modifier before
                    // the node starts, because all four are written into the node right after.
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ColumnArrangements.DEFAULT,
                            horizontalAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Action nodeConstructor = UiNodeSetters.CONSTRUCTOR;
                    // Column node
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and the setters below then write the policy,
                    // locals, key hash and modifier onto it in that order.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    ComposeUtils.set(composerImpl, setMeasurePolicy, policy);
                    Function2 setLocals = UiNodeSetters.SET_LOCALS;
                    ComposeUtils.set(composerImpl, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    ComposeUtils.set(composerImpl, setKeyHash, keyHashValue);
                    Function1 applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                    ComposeUtils.apply(composerImpl, applyKeyHash);
                    Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    ComposeUtils.set(composerImpl, setModifier, materialized);
                    // ToolHeader is the Column's first child and is emitted before the Box node
                    // starts, so it comes ahead of the animated content.
                    BottomSubPanelKt.ToolHeader(tool, onAction,
                            LayoutPaddings.padding(companion, 16.0F, 0.0F,
                            2), composerImpl, 0);
                    Modifier contentModifier = LayoutSizes.height(LayoutHelpers.spacedFillWidth(companion,
                            8.0F, composerImpl, companion, 1.0F), 108.0F);
                    // Box policy aligns children top-start and passes false for propagating
                    // minimum constraints.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                    // Box node
                    composerImpl.startReusableNode();
                    // Same insert-or-reuse step as for the Column, with the same node constructor
                    // and setters; KeyHashHelper.setKeyHash takes the place of the separate set
                    // and apply calls used above.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                    ComposeUtils.set(composerImpl, setLocals, boxLocals);
                    KeyHashHelper.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUtils.set(composerImpl, setModifier, boxMaterialized);
                    Modifier fillModifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    // Remember pattern: the slot holds EMPTY only on first composition, so the
                    // IndexedLambda transition spec is built once and the same instance goes to
                    // AnimatedContent on every later pass.
                    Object transitionSpec = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (transitionSpec == UiComposerDefaults.EMPTY) {
                        transitionSpec = new IndexedLambda((byte) 24);
                        composerImpl.updateRememberedValue(transitionSpec);
                    }
                    // AnimatedContent targets tool, so a change of tool animates from the old
                    // panel to the new one. Its content lambda is memoized under key 1092442885
                    // and receives the target tool. That lambda is a SubPanelContent carrying the
                    // filter, params and brush values and their callbacks, with this.action and
                    // the index Action as its two Action arguments.
                    AnimatedContentKt.AnimatedContent(tool, fillModifier, (UnaryFunction) transitionSpec, null,
                            "BottomSubPanelAnimation", null,
                            LambdaMemo.rememberLambda(1092442885,
                            new SubPanelContent(selectedFilterInternal, onFilterTypeSelected, filterParams, onFilterParamsChanged, this.action, brushParams,
                            this.flag, onBrushParamsChanged, onEyedropperClicked), composerImpl), composerImpl, 1597872, 40);
                    // Closes the Box and then the Column; both calls balance the two
                    // startReusableNode calls, and without them later nodes would nest under the
                    // wrong parent.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the previously emitted Column, Box and AnimatedContent as
                    // they were.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any mode other than 0 lands here: fields are cast back to the types the mode-1
                // constructor took, and a mismatch throws ClassCastException.
                RenderUnit unit = (RenderUnit) this.source;
                Modifier modifier = (Modifier) this.estimator;
                BinaryLambda content = (BinaryLambda) this.factor;
                Shape pathProvider = (Shape) this.filter;
                FrameProcessor processor = (FrameProcessor) this.frame;
                RangeSpec range = (RangeSpec) this.grid;
                ChannelBundle channels = (ChannelBundle) this.holder;
                LookupTable table = (LookupTable) this.index;
                ValueSource valueSource = (ValueSource) this.kernel;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The mask comes from the constant 805330993 rather than from arg2, whose value is
                // only null- and type-checked by the cast above.
                int changed = RecomposeScopeImplKt.updateChangedFlags(805330993);
                ProcessingScreenKt.ProcessingScreen(this.action, unit, modifier, this.flag, content, pathProvider,
                        processor, range, channels, table, valueSource, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
