/*
 * A composable lambda whose behaviour is chosen by the attenuateCodec tag. Tag 1 draws a centred,
 * full-size box holding a rounded surface 320 units wide. Its content, binarizeVector, gets a
 * remembered text state, a focus requester and both callbacks. An effect keyed on a constant runs
 * binarizeWorker with that requester. Tag 0 and any other tag call bloom.anamorphic again with the
 * stored flag and callbacks, which lets this class act as a restart entry.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

public final class binarizeUnit implements BinaryLambda {
    /**
     * Branch selector for invoke; the three-argument constructor always sets it to 1.
     */
    public final byte attenuateCodec;
    /**
     * Passed to bloom.anamorphic in the restart branches, and used as the key for the text state
     * in branch 1.
     */
    public final boolean attenuateCollector;
    public final UnaryFunction attenuateDetector;
    public final Supplier2 attenuateEngine;

    public binarizeUnit(boolean attenuateCollector, UnaryFunction attenuateDetector, Supplier2 attenuateEngine) {
        this.attenuateCodec = (byte) 1;
        this.attenuateCollector = attenuateCollector;
        this.attenuateDetector = attenuateDetector;
        this.attenuateEngine = attenuateEngine;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.attenuateCodec;
        UnitValue unitValue = UnitValue.anamorphic;
        UnaryFunction unaryFunction = this.attenuateDetector;
        Supplier2 supplier2 = this.attenuateEngine;
        boolean z = this.attenuateCollector;
        switch (b) {
            case 0: {
                Composer operator = (Composer) composerArg;
                bloom.anamorphic(z, supplier2, unaryFunction, operator, RecomposeScopeImplKt.updateChangedFlags(49));
                return unitValue;
            }
            case 1: {
                Composer operator = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low bits equal to 2 mean nothing changed and no recompose is forced, so the
                // content is skipped.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer2 = (ComposerImpl) operator;
                if (composer2.shouldExecute(shouldCompose, forceFlag)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    boolean keyChanged = composer2.changed(z);
                    Object obj2 = composer2.rememberedValue();
                    EmptySentinel empty = refractionNode.anamorphicArray;
                    // The text state is recreated whenever the flag changes
                    if (!keyChanged) {
                        // Without a flag change, a fresh empty state is made only when the slot is
                        // still empty. With a change, the old text is discarded even if a value is
                        // stored.
                        if (obj2 == empty) {
                            obj2 = StateFactory.anamorphicFactory("");
                            composer2.updateRememberedValue(obj2);
                        }
                    } else {
                        obj2 = StateFactory.anamorphicFactory("");
                        composer2.updateRememberedValue(obj2);
                    }
                    MutableState textState = (MutableState) obj2;
                    Object obj3 = composer2.rememberedValue();
                    // The focus requester and the effect lambda are remembered once and never
                    // replaced, so the effect and the content share one requester across
                    // recompositions.
                    if (obj3 == empty) {
                        obj3 = new FocusRequester();
                        composer2.updateRememberedValue(obj3);
                    }
                    FocusRequester focusRequesterHandle = (FocusRequester) obj3;
                    Object obj4 = composer2.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = new binarizeWorker(focusRequesterHandle, null, (byte) 0);
                        composer2.updateRememberedValue(obj4);
                    }
                    // The effect key is the shared unit constant and never changes, so
                    // recompositions do not restart binarizeWorker.
                    Effects.anamorphicBlock(composer2, (BinaryLambda) obj4, unitValue);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierAnamorphicBlock = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    Alignment.Companion.getClass();
                    IntrinsicMeasurePolicy maxIntrinsicHeight = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    // The composite key hash, the current locals and the materialized modifier are
                    // gathered before the node starts, then written into it below.
                    int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementStateAnamorphicEstimator = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierAnamorphicCell = ComposedModifierKt.materializeModifier(composer2, modifierAnamorphicBlock);
                    refractionKernel.Companion.getClass();
                    Supplier2 supplier22 = refractionIndex.anamorphicArray;
                    // startReusableNode is paired with endNode after the surface. A node is
                    // created only while inserting; otherwise the existing one is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(supplier22);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.anamorphicKernel(composer2, refractionIndex.anamorphicCell, maxIntrinsicHeight);
                    ComposeUtils.anamorphicKernel(composer2, refractionIndex.anamorphicBuffer, arrangementStateAnamorphicEstimator);
                    ComposeUtils.anamorphicKernel(composer2, refractionIndex.anamorphicChannel, Integer.valueOf(i));
                    ComposeUtils.anamorphicHolder(composer2, refractionIndex.anamorphicCodec);
                    ComposeUtils.anamorphicKernel(composer2, refractionIndex.anamorphicBlock, modifierAnamorphicCell);
                    RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(28.0F);
                    // The surface colour is read from a theme composition local, so a theme change
                    // recomposes this branch.
                    long anamorphicQuantizer = ((ThemeValues) composer2.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphicQuantizer;
                    // The surface is 320 wide with 16 padding and 28 rounded corners, and 8.0 is
                    // passed as one of its float parameters.
                    ShapedBoxes.anamorphic(LayoutPaddings.padding(LayoutSizes.width(companion,
                            320.0F), 16.0F), roundedCornerShape, anamorphicQuantizer, 0L, 0.0F, 8.0F, null,
                            ComposableLambdaKt.rememberComposableLambda(-2058052691, true,
                                    new binarizeVector(focusRequesterHandle, textState, unaryFunction, supplier2), composer2, 54), composer2, 12804102, 72);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer operator = (Composer) composerArg;
                bloom.anamorphic(z, supplier2, unaryFunction, operator, RecomposeScopeImplKt.updateChangedFlags(49));
                return unitValue;
            }
        }
    }

    /**
     * Lets the caller choose the tag, which is how the restart branches 0 and default are reached.
     */
    public binarizeUnit(boolean attenuateCollector, Supplier2 attenuateEngine, UnaryFunction attenuateDetector, int changed, byte attenuateCodec) {
        this.attenuateCodec = attenuateCodec;
        this.attenuateCollector = attenuateCollector;
        this.attenuateEngine = attenuateEngine;
        this.attenuateDetector = attenuateDetector;
    }
}
