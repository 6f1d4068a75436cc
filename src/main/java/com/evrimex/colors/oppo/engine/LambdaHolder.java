/*
 * Bundles up to four captured objects with a case index so one class can serve as several
 * two-argument composable callbacks; invoke casts the objects to the types the chosen case needs
 * and runs it. Case 0, case 1 and the default case are full composable bodies that read and write
 * remembered slots in a fixed order. Cases 2 to 6 each re-run a single composable with the stored
 * arguments. Every case returns UnitValue.instance, and which object sits in which field differs
 * per case, so the constructor arguments and the case index must agree.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.TextRangeLayoutModifier;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.core.service.ui.splash.SplashViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class LambdaHolder implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 to 6 pick a named case, and any other value, including
     * negative bytes, falls to the default case.
     */
    public final byte caseIndex;
    /**
     * The four slots have no fixed type; each case casts them differently, so a pairing that does
     * not fit the case index fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LambdaHolder(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte caseIndex = this.caseIndex;
        Object fourth = this.fourth;
        Object third = this.third;
        // Sentinel the composer returns for a slot never written; comparing a remembered value to
        // it by reference shows whether the value is being built for the first time.
        Object empty = Composer.Companion.getEmpty();
        Object second = this.second;
        Object first = this.first;

        switch (caseIndex) {
            case 0: {
                ElementActions elementActions = (ElementActions) fourth;
                ValueSetter valueSetter = (ValueSetter) third;
                ElementsController elementsController = (ElementsController) second;
                CinemagraphViewModel cinemagraphViewModel = (CinemagraphViewModel) first;

                Composer composer2 = (Composer) composer;
                int num = (Integer) changed;
                // The low two bits of the changed flags equal 2 when no parameter changed; for
                // example, changed = 2 gives z false and the body may be skipped, while changed =
                // 3 gives z true.
                boolean z = (num & 3) != 2;
                int i2 = num & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When shouldExecute returns false, skipToGroupEnd below reuses what this group
                // emitted last time instead of running the body.
                if (composerImpl.shouldExecute(z, i2)) {
                    boolean key2 = ComposerKt.isTraceInProgress();

                    // Find the element instance that is currently active
                    ElementInstance match = null;
                    // The UI state is re-read on every step; the first instance whose id equals
                    // the active id wins, so with duplicate ids later ones are never chosen, and
                    // when no id is equal match stays null.
                    for (ElementInstance instance : ((CinemagraphUiState) valueSetter.getValue()).getElementsState().getInstances()) {
                        if (Intrinsics.areEqual(instance.getInstanceId(), (((CinemagraphUiState) valueSetter.getValue()).getElementsState().getActiveInstanceId()))) {
                            match = instance;
                            break;
                        }
                    }
                    final String assetId;
                    // A null match gives a null assetId, which is passed on to ElementsPanel
                    // unchanged.
                    if (match != null) {
                        assetId = match.getAssetId();
                    } else {
                        assetId = null;
                    }

                    ElementsState elementsState = ((CinemagraphUiState) valueSetter.getValue()).getElementsState();

                    // Non-short-circuit | makes every changed call run and record its key in the
                    // slot table each time; with || later calls could be skipped and the slots
                    // read on the next composition would shift.
                    boolean anyChanged = composerImpl.changedInstance(match) | composerImpl.changed(assetId)
                            | composerImpl.changedInstance(cinemagraphViewModel) | composerImpl.changedInstance(elementsController)
                            | composerImpl.changed(valueSetter);
                    Object callback = composerImpl.rememberedValue();
                    // The callback is rebuilt on first composition or when any key changed;
                    // otherwise the same ElementCallback instance is passed again, so
                    // ElementsPanel sees an unchanged callback.
                    if (anyChanged || callback == empty) {
                        callback = new ElementCallback(match, assetId, cinemagraphViewModel, elementsController, elementActions, valueSetter, (byte) 2);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // Passes the whole elements state and the resolved asset id to ElementsPanel,
                    // which fills the available size; the last argument is the changed-flag mask
                    // for this call.
                    ElementsPanelKt.ElementsPanel(elementsState, assetId, (UnaryFunction) callback, elementActions,
                            Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composerImpl, ElementsState.$stable | 0x6c00);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                StateTransition transition = (StateTransition) first;
                ConvolutionTarget convolutionTarget = (ConvolutionTarget) second;
                ContentSlot contentSlot = (ContentSlot) fourth;
                Composer composer3 = (Composer) composer;
                int intValue = (Integer) changed;
                Integer i6 = 0;
                boolean z2 = (intValue & 3) != 2;
                int i7 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(z2, i7)) {
                    boolean key2 = ComposerKt.isTraceInProgress();
                    LookupTable lookupTable = Converters.floatConverter;
                    // While the transition is seeking, its current state is read directly on every
                    // composition; otherwise it is read once per transition instance and
                    // remembered.
                    boolean seeking = transition.isSeeking();
                    FactorHolder factorHolder = transition.state;

                    Object pairMatcher;
                    if (seeking) {
                        // Each branch opens a replace group with its own key, so switching between
                        // seeking and not seeking replaces the group instead of reading the other
                        // branch's slots.
                        composerImpl2.startReplaceGroup(1666827533);
                        composerImpl2.endReplaceGroup();
                        pairMatcher = factorHolder.currentValue();
                    } else {
                        composerImpl2.startReplaceGroup(1666573488);
                        boolean z3 = (composerImpl2.changed(transition));
                        Object remembered = composerImpl2.rememberedValue();
                        if (z3 || remembered == empty) {
                            // Read the current state without recording snapshot reads
                            Snapshot.Companion.getClass();
                            Snapshot current = SnapshotManager.current();
                            UnaryFunction readObserver = current != null ? current.readObserver() : null;
                            Snapshot previous = SnapshotManager.enterUnobserved(current);

                            Object tatPlayback;
                            try {
                                tatPlayback = factorHolder.currentValue();
                            } finally {
                                // Restores the previous snapshot and read observer even if
                                // currentValue throws; without this, later reads in this
                                // composition would stay unobserved.
                                SnapshotManager.restore(current, previous, readObserver);
                            }
                            composerImpl2.updateRememberedValue(tatPlayback);
                            remembered = tatPlayback;
                        }
                        composerImpl2.endReplaceGroup();
                        pairMatcher = remembered;
                    }

                    composerImpl2.startReplaceGroup(1378811975);
                    // Start value of the float animation: 1 when the transition's current state
                    // equals the third object, else 0.
                    Float valueOf = Intrinsics.areEqual(pairMatcher, third) ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
                    composerImpl2.endReplaceGroup();

                    Object remembered2 = composerImpl2.rememberedValue();
                    // A derived value built from TransitionValueLambda case 0 and rebuilt only
                    // when the transition instance changes; its value is compared with third in
                    // the same way to give the animation target.
                    if ((composerImpl2.changed(transition)) || remembered2 == empty) {
                        remembered2 = ShaderFactory.derive(new TransitionValueLambda(transition, (byte) 0));
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Object value2 = ((ValueHolder4) remembered2).getValue();
                    composerImpl2.startReplaceGroup(1378811975);
                    Float valueOf2 = Intrinsics.areEqual(value2, (third)) ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
                    composerImpl2.endReplaceGroup();

                    Object remembered3 = composerImpl2.rememberedValue();
                    // A second derived value, from TransitionValueLambda case 1, is kept under the
                    // same key and read as a PairMatcher.
                    if ((composerImpl2.changed(transition)) || remembered3 == empty) {
                        remembered3 = ShaderFactory.derive(new TransitionValueLambda(transition, (byte) 1));
                        composerImpl2.updateRememberedValue(remembered3);
                    }
                    PairMatcher pairMatcher2 = (PairMatcher) (((ValueHolder4) remembered3).getValue());
                    composerImpl2.startReplaceGroup(955869654);
                    composerImpl2.endReplaceGroup();
                    // Animates between the two 0-or-1 values on the transition, using
                    // convolutionTarget as the spec and the float converter; the returned animator
                    // is the key for the layer block below.
                    ValueAnimator3 animator3 = ThrowableFormatter.animateValue(transition, valueOf, valueOf2, convolutionTarget, lookupTable, "FloatAnimation", composerImpl2, 0);

                    final Modifier.Companion companion2 = Modifier.Companion;
                    boolean animatorChanged = composerImpl2.changed(animator3);
                    Object layerBlock = composerImpl2.rememberedValue();
                    // Rebuilds the LayerBlock only when the animator object changes, so the
                    // graphicsLayer modifier keeps the same block between compositions.
                    if (animatorChanged || layerBlock == empty) {
                        layerBlock = new LayerBlock(animator3, (byte) 1);
                        composerImpl2.updateRememberedValue(layerBlock);
                    }
                    Modifier modifier2 = GraphicsLayerModifierKt.graphicsLayer(companion2, (UnaryFunction) layerBlock);

                    Alignment.Companion.getClass();
                    // Layout policy that places content at the top start, fetched through the
                    // cached-policy helper with false as its second argument.
                    MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);

                    // Node setup keeps a fixed order: read the composite key hash, local map and
                    // materialized modifier, open a reusable node, set the policy, locals, key
                    // hash, updater and modifier, emit the content, then close the node.
                    int i5 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl2, modifier2);

                    KernelHolder.Companion.getClass();
                    Supplier2 supplier2 = IndexHolder.nodeFactory;
                    composerImpl2.startReusableNode();

                    // getInserting is true when this node is composed for the first time and must
                    // be created from the factory; on recomposition the existing node is reused.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(supplier2);
                    } else {
                        composerImpl2.useNode();
                    }

                    ComposeUtils.set(composerImpl2, IndexHolder.measurePolicySetter, layoutPolicy);
                    ComposeUtils.set(composerImpl2, IndexHolder.localMapSetter, localMap);
                    ComposeUtils.setKeyHash(composerImpl2, i5, IndexHolder.keyHashSetter);
                    ComposeUtils.update(composerImpl2, IndexHolder.nodeUpdater);
                    ComposeUtils.set(composerImpl2, IndexHolder.modifierSetter, modifier3);
                    // Emits the caller's content inside the node opened above, with the third
                    // object as its argument and a changed mask of 0; endNode must come after it.
                    contentSlot.content(third, composerImpl2, i6);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Cases 2 to 6 share one shape: cast the stored values, only unbox the incoming
            // changed value, and call one composable with flags from updateChangedFlags.
            case 2: {
                Modifier modifier = (Modifier) fourth;
                ColorProcessType colorProcessType = (ColorProcessType) first;
                Supplier2 bdVar2 = (Supplier2) third;
                Supplier2 bdVar = (Supplier2) second;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).getClass();
                ColorProcessPanelKt.ColorProcessPanel(colorProcessType, bdVar, bdVar2, modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            }
            case 3: {
                Modifier modifier2 = (Modifier) second;
                MeasureProvider qnVar = (MeasureProvider) fourth;
                PrefetchScheduler coVar = (PrefetchScheduler) third;
                Supplier2 bdVar3 = (Supplier2) first;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).getClass();
                PrefetchPanelKt.PrefetchPanel(bdVar3, modifier2, coVar, qnVar, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            }
            case 4: {
                PayChannel payChannel = (PayChannel) second;
                Product product = (Product) first;
                UnaryFunction bdVar4 = (UnaryFunction) third;
                UnaryFunction bdVar5 = (UnaryFunction) fourth;
                Composer composer6 = (Composer) composer;
                ((Integer) changed).getClass();
                ComposeWidgetsKt.PaymentChannelSection(product, payChannel, bdVar4, bdVar5, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            }
            case 5: {
                List list = (List) first;
                Product product2 = (Product) second;
                UnaryFunction bdVar6 = (UnaryFunction) third;
                Modifier modifier3 = (Modifier) fourth;
                Composer composer7 = (Composer) composer;
                ((Integer) changed).getClass();
                // Unlike the other restart cases, this one passes 3073 to updateChangedFlags.
                ProductListKt.ProductList(list, product2, bdVar6, modifier3, composer7, RecomposeScopeImplKt.updateChangedFlags(3073));
                return UnitValue.instance;
            }
            case 6: {
                SplashViewModel splashViewModel = (SplashViewModel) fourth;
                UnaryFunction bdVar7 = (UnaryFunction) second;
                Supplier2 bdVar8 = (Supplier2) first;
                Modifier modifier4 = (Modifier) third;
                Composer composer8 = (Composer) composer;
                ((Integer) changed).getClass();
                CompositeDecoder.SplashContent(bdVar8, bdVar7, modifier4, splashViewModel, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            }
            // Handles case index 7 and every other value that no case above matches.
            default: {
                EffectNode effectNode = (EffectNode) second;
                EffectNodeState effectNodeState2 = (EffectNodeState) first;
                EraseActionHandler eraseActionHandler = (EraseActionHandler) third;
                UriOpener qh2 = (UriOpener) fourth;

                Composer composer9 = (Composer) composer;
                int num3 = (Integer) changed;

                boolean z10 = (num3 & 3) != 2;

                int i13 = num3 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer9;
                if (composerImpl4.shouldExecute(z10, i13)) {
                    boolean key2_3 = ComposerKt.isTraceInProgress();
                    final byte b22 = 24;
                    // The ResumableLambda built with case 24 from the node state and node becomes
                    // the layer block; it is created anew on each composition rather than
                    // remembered.
                    ResumableLambda resumableLambda = new ResumableLambda(effectNodeState2, effectNode, b22);
                    Modifier modifier5 = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, resumableLambda);

                    Object remembered4 = composerImpl4.rememberedValue();
                    Composer.Companion.getClass();
                    // The semantics block has no keys, so it is created once on first composition
                    // and then reused for as long as this slot exists.
                    if (remembered4 == empty) {
                        remembered4 = new ScalarLambda((byte) 13);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    Modifier modifier6 = SemanticsBridge.semantics(modifier5, false, (UnaryFunction) remembered4);

                    OverscrollHandler positionedModifier = new OverscrollHandler(effectNodeState2, effectNode);

                    // Modifiers are chained in order: graphics layer, semantics, a layout modifier
                    // wrapping OverscrollHandler, anamorphic with the erase handler, then the
                    // standard engine value; each wraps the one before it, so the order matters.
                    Modifier modifier7 = modifier6.then(new TextRangeLayoutModifier(positionedModifier));
                    Modifier modifier8 = androidx.compose.foundation.anamorphicFrame.anamorphic(modifier7, eraseActionHandler);

                    EngineConstants6.Companion.getClass();
                    Modifier modifier9 = DataStoreFactory.withValue(modifier8, EngineConstantValues.standard);

                    // Non-short-circuit | again makes all three changed calls record their keys on
                    // every composition.
                    boolean z12 = composerImpl4.changedInstance(effectNodeState2) | composerImpl4.changed(effectNode) | composerImpl4.changedInstance(qh2);
                    Object remembered5 = composerImpl4.rememberedValue();
                    if (z12 || remembered5 == empty) {
                        remembered5 = new DispatchingInvoker(effectNodeState2, effectNode, qh2);
                        composerImpl4.updateRememberedValue(remembered5);
                    }

                    // The last link binds the erase handler and the remembered DispatchingInvoker,
                    // which is rebuilt only when the node state, node or qh2 changes.
                    Modifier modifier10 = androidx.compose.foundation.anamorphicCell.anamorphicBinder(modifier9, eraseActionHandler, null, false, (Supplier2) remembered5, 508);
                    // The Box has no content of its own; it carries the finished modifier chain.
                    androidx.compose.foundation.layout.BoxKt.Box(modifier10, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }

    public LambdaHolder(Object first, Object second, Object third, Object fourth, int flags, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
