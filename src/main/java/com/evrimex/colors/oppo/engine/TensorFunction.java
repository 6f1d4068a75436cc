/*
 * Two composable bodies, chosen by variant. The two-argument constructor gives variant 0, which
 * emits one layout node. It looks up the m3c_dialog string and passes the modifier to
 * anamorphicGrid with 280.0 and 560.0. It then adds semantics built from a NodeProvider remembered
 * per title, and creates or reuses a box-measured node with top-start alignment before running
 * content inside it. The other constructor gives variant 1, which forwards modifier and content to
 * a call in the foundation text selection package. For variant 0, the composer needs the order
 * startNode, create or reuse, setters, then emit-and-end.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class TensorFunction implements BinaryLambda {
    // Selects which of the two bodies in invoke runs.
    public final byte variant;
    public final ContentBlock content;
    public final Modifier modifier;

    /**
     * The int argument is not stored, and this constructor selects the forwarding body.
     */
    public TensorFunction(Modifier modifier, ContentBlock vStack, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = vStack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Modifier modifier = this.modifier;
        ContentBlock block = this.content;
        switch (b) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    String title = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.m3c_dialog, composer, 0);
                    Modifier sized = androidx.compose.foundation.layout.anamorphicGrid.anamorphicGrid(modifier, 280.0F, 0.0F, 560.0F, 10);
                    Modifier.Companion companion = Modifier.Companion;
                    // A new NodeProvider is built only when the title changed or nothing was
                    // remembered yet. While the title stays the same, the same instance is passed
                    // to semantics on each pass.
                    boolean changed = composer.changed(title);
                    Object t = composer.rememberedValue();
                    if (changed || t == Composer.Companion.getEmpty()) {
                        t = new NodeProvider(title, (byte) 0);
                        composer.updateRememberedValue(t);
                    }
                    Modifier semantics = sized.then(SemanticsBridge.semantics(companion, false, (UnaryFunction) t));
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), true);
                    // The key hash, the composition locals and the materialized modifier are
                    // gathered before startNode. The setters below then write them into the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    // Emit the layout node, creating it only while inserting.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are written first, then the hook runs, then the
                    // modifier is set. Keep this sequence when editing.
                    NodeUpdater.set(composer, NodeSetters.SET_POLICY, policy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                    NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
                    NodeUpdater.runHook(composer, NodeSetters.KEY_HASH_HOOK);
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    // Runs content as the node's children and closes the node opened by startNode,
                    // then returns so the skip path below is not reached.
                    NodeContent.emitAndEnd(0, block, composer, true);
                    return UnitValue.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // A fixed mask of 49 goes through updateChangedFlags in place of the incoming
                // flags, which are unboxed and discarded.
                androidx.compose.foundation.text.selection.anamorphicBinder.anamorphic(modifier, block, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Selects variant 0, the node-emitting body.
     */
    public TensorFunction(Modifier modifier, ContentBlock vStack) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = vStack;
    }
}
