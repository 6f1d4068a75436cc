/*
 * Sets up the composition locals for text context menus and lays out their content.
 * ContextMenuGroup checks the values under KEY_A and KEY_B. With both present it lays out the
 * content in a box node; with one present it hands off to a helper chosen for that case; with
 * neither it calls ContextMenu. ContextMenu remembers a state and a supplier, provides both keys
 * and renders the content. Both functions follow the restart-group protocol.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class TextContextMenus {

    /**
     * Provides both context menu locals and renders the content inside them.
     */
    public static final void ContextMenu(Modifier modifier, ContentLambda contentLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens this function's restart group, which endRestartGroup below must close on both the
        // execute and skip paths.
        composerImpl.startRestartGroup(790527681);

        int changedFlags;
        // Mask 6 covers modifier and mask 0x30 covers contentLambda. A slot the caller left at 0
        // is filled by asking the composer: 4 or 32 means changed, 2 or 16 means unchanged. With i
        // = 0 and nothing changed the result is 18.
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= composerImpl.changedInstance(contentLambda) ? 32 : 16;
        }
        // Mask 19 covers both unchanged bits and bit 0. For 18, 18 & 19 = 18 allows the body to be
        // skipped, while a changed modifier gives 20 & 19 = 16 and forces it to run.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // On first composition the slot holds EmptyNode.EMPTY, so a state with a null initial
            // value is created and stored. Later passes get the same state back. Slots are read in
            // order, so the two remember blocks must keep their sequence.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            SharedObject empty = EmptyNode.EMPTY;
            if (remembered == empty) {
                SharedObject policy = SharedObject.DEFAULT_POLICY;
                ParcelableMutableStateImpl state = new ParcelableMutableStateImpl(null, policy);
                composerImpl.updateRememberedValue(state);
                remembered = state;
            }
            MutableState mutableState = (MutableState) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // The task wraps the state created just above, which is why this slot is filled
                // second.
                remembered2 = new ValueAssignmentTask(mutableState, (byte) 23);
                composerImpl.updateRememberedValue(remembered2);
            }
            Supplier2 supplier2 = (Supplier2) remembered2;
            {
                ParamSource param = androidx.compose.foundation.text.contextmenu.internal.anamorphic.anamorphic;
                ProvidedValue[] providedValues = new ProvidedValue[2];
                ProvidedLocal provided = LocalProviderFactory.provide(StateFlowFactory.TEXT_CELL, composerImpl, 6);
                {
                    ContextMenuBinder binder = ContextMenuBuilder.binder(supplier2, composerImpl, 2);
                    // These are the two keys ContextMenuGroup checks. KEY_B carries the binder
                    // built from the supplier, and KEY_A carries the provided local, which is also
                    // passed into the content.
                    providedValues[0] = CodecRegistry5.KEY_B.provides(binder);
                    providedValues[1] = CodecRegistry5.KEY_A.provides(provided);
                }
                // Wraps ContextMenuContent in a composable lambda remembered under a fixed key and
                // renders it with both values provided.
                ComposeGraphicsUtils.provide(providedValues, ComposableLambdaKt.rememberComposableLambda(1070596993, true, new ContextMenuContent(modifier, mutableState, contentLambda, provided, supplier2), composerImpl, 54), composerImpl, 48);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        Measurable3 updateScope = composerImpl.endRestartGroup();

        // endRestartGroup gives null when nothing in the group can trigger recomposition.
        // Otherwise the block keeps the original modifier, content and i, so the function can be
        // called again with the same inputs.
        if (updateScope != null) {
            RecomposeBlock block = new RecomposeBlock(modifier, contentLambda, i, (byte) 4);
            ((RecomposeScopeImpl) updateScope).updateScope(block);
        }
    }

    /**
     * Lays out the content directly when both locals are already provided, otherwise provides
     * whichever of them is missing.
     */
    public static final void ContextMenuGroup(Modifier modifier, ContentLambda contentLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155925518);

        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= composerImpl.changedInstance(contentLambda) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Each key counts as absent when consume returns null for it.
            boolean hasKeyA = composerImpl.consume(CodecRegistry5.KEY_A) != null;
            boolean hasKeyB = composerImpl.consume(CodecRegistry5.KEY_B) != null;

            if (hasKeyA && hasKeyB) {
                // Each branch uses its own replaceable group key, so switching branches replaces
                // slot contents instead of reusing them.
                composerImpl.startReplaceableGroup(-1977187922);
                {
                    Alignment.Companion.getClass();
                    // Aligns the content top-start; the true second argument turns on propagation
                    // of minimum constraints to the child in Compose's BoxKt.
                    IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), true);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();

                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);

                    ComposeNodeFactory.Companion.getClass();
                    Function0 supplier2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // A new layout node is created only while inserting; later compositions reuse
                    // the existing node.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier2);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
                    ComposeUtils.setKeyHolder(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);

                    // Shifting right by 3 moves the contentLambda bits into the slot the content
                    // reads first: 16 becomes 2 and 32 becomes 4.
                    contentLambda.invoke(composerImpl, (changedFlags >> 3) & 14);

                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
            } else if (hasKeyA) {
                composerImpl.startReplaceableGroup(-1976997706);
                // Mask 126 keeps the two parameter slots and drops bit 0 before forwarding, so 19
                // becomes 18.
                ContextMenuBuilder.build(modifier, contentLambda, composerImpl, changedFlags & 126);
                composerImpl.endReplaceGroup();
            } else if (hasKeyB) {
                composerImpl.startReplaceableGroup(-1976846922);
                androidx.compose.foundation.text.contextmenu.internal.anamorphic.anamorphicBlock(modifier, contentLambda, composerImpl, changedFlags & 126);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1976716505);
                // Neither key is provided, so ContextMenu supplies both before rendering the
                // content.
                ContextMenu(modifier, contentLambda, composerImpl, changedFlags & 126);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        Measurable3 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            RecomposeBlock block = new RecomposeBlock(modifier, contentLambda, i, (byte) 3);
            ((RecomposeScopeImpl) updateScope).updateScope(block);
        }
    }
}
