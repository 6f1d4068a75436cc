package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

/**
 * Composable functions. Each one builds a dirty mask from its parameters, runs its body or skips,
 * then registers a restart lambda.
 */
public abstract class UriImageComposables2 {

    public static final void anamorphic(Uri uri, Supplier2 onClick, Modifier modifier, refractionOperator composer,
            int changed) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(1880690120);
        // Flags for which parameters changed since the last composition.
        int dirty = (composerImpl.anamorphicCodec(uri) ? 4 : 2) | changed
                | (composerImpl.anamorphicCodec(onClick) ? 32 : 16)
                | (composerImpl.anamorphicCell(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low flag of each parameter. The body is skipped only when the
        // result equals 146 (2 | 16 | 128), meaning all three parameters report 2, 16 and 128 and
        // bit 0 is clear.
        if (composerImpl.anamorphicTracker(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionMarker marker = refractionProcessor.anamorphic;
            Context context = (Context) composerImpl.anamorphicDetector(chromaCodec.anamorphicArray);
            // The two remembered states are read and stored in this order. Each read pairs with
            // its own stored value, so do not reorder them.
            Object firstRemembered = composerImpl.anamorphicSynthesizer();
            refractionOperator.Companion.getClass();
            EmptyValue empty = refractionNode.anamorphicArray;
            // The state is created only when the slot holds the empty marker. Later compositions
            // reuse the stored state.
            if (firstRemembered == empty) {
                firstRemembered = StateFactory.anamorphic(new ContextUriLambda(context, uri, (byte) 1));
                composerImpl.attenuateFactor(firstRemembered);
            }
            ObservedState firstState = (ObservedState) firstRemembered;
            Object secondRemembered = composerImpl.anamorphicSynthesizer();
            if (secondRemembered == empty) {
                secondRemembered = StateFactory.anamorphic(new ContextUriLambda(context, uri, (byte) 2));
                composerImpl.attenuateFactor(secondRemembered);
            }
            ObservedState secondState = (ObservedState) secondRemembered;
            // dirty >> 6 & 0xe moves the modifier's flags into the first slot. For example, 256
            // becomes 4.
            logarithmMatrix.anamorphic(modifier, null, null, null, null,
                    ComposableLambdas.anamorphicPixel(-1348943978,
                            new bilateralScope(uri, firstState, onClick, secondState, (byte) 16), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x30000, 30);
        } else {
            composerImpl.anamorphicVector();
        }
        // The restart lambda captures the original changed, not dirty, so a rerun starts with the
        // same flags.
        ScopeUpdater updater = composerImpl.anamorphicMapper();
        if (updater != null) {
            UriRestartLambda restart = new UriRestartLambda(uri, onClick, modifier, changed, (byte) 3);
            ((RestartScope) updater).anamorphicBlock = restart;
        }
    }

    public static final void anamorphicArray(Supplier2 onClick, Modifier modifier, refractionOperator composer,
            int changed) {
        // Throws NullPointerException when onClick is null.
        onClick.getClass();
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-1189389655);
        int dirty = (composerImpl.anamorphicCodec(onClick) ? 4 : 2) | changed
                | (composerImpl.anamorphicCell(modifier) ? 32 : 16);
        if (composerImpl.anamorphicTracker(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionMarker marker = refractionProcessor.anamorphic;
            logarithmMatrix.anamorphicArray(onClick, modifier, false, null, null, null, null,
                    reflectanceTarget.anamorphicArray, composerImpl, dirty & 0xe | 0x6000000 | dirty & 0x70, 252);
        } else {
            composerImpl.anamorphicVector();
        }
        ScopeUpdater updater = composerImpl.anamorphicMapper();
        if (updater != null) {
            bokehOperator restart = new bokehOperator(onClick, modifier, changed, (byte) 7);
            ((RestartScope) updater).anamorphicBlock = restart;
        }
    }

    public static final void anamorphicBinder(int changed, Modifier modifier, cannyTracker tracker,
            refractionOperator composer) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(1949408661);
        // The modifier is never probed. Its slot is always set to 6, so bit 1 is always set and
        // the test below depends only on bit 0 and the tracker flag.
        int dirty = changed | 6 | (composerImpl.anamorphicCodec(tracker) ? 32 : 16);
        Modifier usedModifier;
        if (composerImpl.anamorphicTracker(dirty & 1, (dirty & 0x13) != 18)) {
            // When the body runs, the modifier argument is not used. usedModifier is what the
            // restart lambda captures.
            usedModifier = Modifier.Companion_2;
            CompositionMarker marker = refractionProcessor.anamorphic;
            Context context = (Context) composerImpl.anamorphicDetector(chromaCodec.anamorphicArray);
            Object remembered = composerImpl.anamorphicSynthesizer();
            refractionOperator.Companion.getClass();
            if (remembered == refractionNode.anamorphicArray) {
                remembered = new ContextHolder(context);
                composerImpl.attenuateFactor(remembered);
            }
            ContextHolder holder = (ContextHolder) remembered;
            FillElement fillElement = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2;
            Modifier filledModifier = usedModifier.then(fillElement);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            LayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                    androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            int keyHash = Long.hashCode(composerImpl.anamorphicTexture);
            LocalValueMap localValues = composerImpl.anamorphicEstimator();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(filledModifier,
                    composerImpl);
            refractionKernel.Companion.getClass();
            Supplier2 nodeConstructor = refractionIndex.anamorphicArray;
            // Emit the layout node, creating it only while inserting.
            composerImpl.attenuateCell();
            if (composerImpl.anamorphicTensor) {
                composerImpl.anamorphicEngine(nodeConstructor);
            } else {
                composerImpl.attenuateGrid();
            }
            // Policy, local values, key hash and modifier are applied to the node whether it was
            // just created or reused.
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, policy);
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, boxedKeyHash);
            NodeUpdater.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materializedModifier);
            ScreenLayout.anamorphic(usedModifier.then(fillElement),
                    ComposableLambdas.anamorphicPixel(-251054497, new quantizeCollector(tracker, (byte) 10),
                            composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.anamorphicPixel(-1144828950, new ContextHolderLambda(holder, (byte) 7),
                            composerImpl),
                    composerImpl, 805306422, 508);
            // Closes the node opened by attenuateCell, and must stay paired with it.
            composerImpl.anamorphicHolder(true);
        } else {
            composerImpl.anamorphicVector();
            usedModifier = modifier;
        }
        ScopeUpdater updater = composerImpl.anamorphicMapper();
        if (updater != null) {
            ModifierRestartLambda restart = new ModifierRestartLambda(usedModifier, tracker, changed, (byte) 1);
            ((RestartScope) updater).anamorphicBlock = restart;
        }
    }
}
