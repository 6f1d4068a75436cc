/*
 * Three composable functions built on restartable groups. Each opens a restart group and packs
 * per-parameter change bits into a dirty mask. It then runs its body or skips to the group end,
 * and, when endRestartGroup returns a scope, registers a lambda that re-invokes it with the same
 * arguments. The first builds content from a uri, a click callback and two remembered states, the
 * second forwards a click callback to logarithmMatrix.anamorphicArray, and the third emits a
 * full-size box node holding a ScreenLayout.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.State;

public abstract class UriImageComposables2 {

    public static final void anamorphic(Uri uri, Supplier2 onClick, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be paired with endRestartGroup below on both branches; the integer keys the group.
        composerImpl.startRestartGroup(1880690120);
        // Flags for which parameters changed since the last composition.
        int dirty = (composerImpl.changedInstance(uri) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // Every parameter unchanged gives bits 2, 16 and 128, so dirty & 0x93 equals 146 and the
        // body may be skipped; any change, or bit 0 set, makes it run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionMarker marker = refractionProcessor.anamorphic;
            Context context = (Context) composerImpl.consume(chromaCodec.anamorphicArray);
            // Slots are read in call order, so the two remember blocks must keep their order; each
            // state is created from context and uri only when its slot still holds the empty
            // marker.
            Object firstRemembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = refractionNode.anamorphicArray;
            if (firstRemembered == empty) {
                firstRemembered = StateFactory.anamorphic(new ContextUriLambda(context, uri, (byte) 1));
                composerImpl.updateRememberedValue(firstRemembered);
            }
            State firstState = (State) firstRemembered;
            Object secondRemembered = composerImpl.rememberedValue();
            if (secondRemembered == empty) {
                secondRemembered = StateFactory.anamorphic(new ContextUriLambda(context, uri, (byte) 2));
                composerImpl.updateRememberedValue(secondRemembered);
            }
            State secondState = (State) secondRemembered;
            // dirty >> 6 & 0xe moves the modifier's bits into the first slot, e.g. 256 becomes 4
            // and 128 becomes 2, since modifier is the first argument.
            logarithmMatrix.anamorphic(modifier, null, null, null, null,
                    ComposableLambdas.anamorphicPixel(-1348943978,
                            new bilateralScope(uri, firstState, onClick, secondState, (byte) 16), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x30000, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updater = composerImpl.endRestartGroup();
        if (updater != null) {
            // Re-invokes this function with the same arguments when the scope is recomposed.
            UriRestartLambda restart = new UriRestartLambda(uri, onClick, modifier, changed, (byte) 3);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }

    public static final void anamorphicArray(Supplier2 onClick, Modifier modifier, Composer composer,
            int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1189389655);
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed
                | (composerImpl.changed(modifier) ? 32 : 16);
        // 2 | 16 = 18 means both parameters unchanged and bit 0 clear, which allows the skip.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionMarker marker = refractionProcessor.anamorphic;
            // dirty & 0xe and dirty & 0x70 pass on the onClick and modifier bits in their own
            // slots, as those are the first two arguments.
            logarithmMatrix.anamorphicArray(onClick, modifier, false, null, null, null, null,
                    reflectanceTarget.anamorphicArray, composerImpl, dirty & 0xe | 0x6000000 | dirty & 0x70, 252);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updater = composerImpl.endRestartGroup();
        if (updater != null) {
            bokehOperator restart = new bokehOperator(onClick, modifier, changed, (byte) 7);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }

    public static final void anamorphicBinder(int changed, Modifier modifier, cannyTracker tracker,
            Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1949408661);
        // ORing in 6 fixes the first slot's bits, so the skip test against 18 turns only on the
        // tracker bit and bit 0.
        int dirty = changed | 6 | (composerImpl.changedInstance(tracker) ? 32 : 16);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // When the body runs the modifier argument is not used: Modifier.Companion takes its
            // place, and the passed modifier is kept only on the skip path.
            usedModifier = Modifier.Companion;
            CompositionMarker marker = refractionProcessor.anamorphic;
            Context context = (Context) composerImpl.consume(chromaCodec.anamorphicArray);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The ContextHolder is created from the current Context only on first composition and
            // reused afterwards.
            if (remembered == refractionNode.anamorphicArray) {
                remembered = new ContextHolder(context);
                composerImpl.updateRememberedValue(remembered);
            }
            ContextHolder holder = (ContextHolder) remembered;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = usedModifier.then(fillElement);
            Alignment.Companion.getClass();
            // Box policy aligning children to the top start without propagating minimum
            // constraints.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl,
                    filledModifier);
            refractionKernel.Companion.getClass();
            Supplier2 nodeConstructor = refractionIndex.anamorphicArray;
            // Emit the layout node, creating it only while inserting.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Hands the measure policy, composition locals, key hash and materialized modifier to
            // NodeUpdater with the matching refractionIndex members, in this order.
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, policy);
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, boxedKeyHash);
            NodeUpdater.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            NodeUpdater.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materializedModifier);
            // The content is the ScreenLayout, full size, with one lambda capturing the tracker
            // and another the remembered ContextHolder.
            ScreenLayout.anamorphic(usedModifier.then(fillElement),
                    ComposableLambdas.anamorphicPixel(-251054497, new quantizeCollector(tracker, (byte) 10),
                            composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.anamorphicPixel(-1144828950, new ContextHolderLambda(holder, (byte) 7),
                            composerImpl),
                    composerImpl, 805306422, 508);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope updater = composerImpl.endRestartGroup();
        if (updater != null) {
            // The restart lambda gets usedModifier, so a re-invocation sees the modifier actually
            // used in this pass.
            ModifierRestartLambda restart = new ModifierRestartLambda(usedModifier, tracker, changed, (byte) 1);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }
}
