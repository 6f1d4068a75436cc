/*
 * Emits one Box-style layout node in a Compose composition, in one of two modes fixed by the
 * constructor used. Mode 0 centers a child lambda chosen through ContentStates and read from a
 * state. Mode 1 aligns to the top start, applies the caller's modifier and hands the TextStyle and
 * content to anamorphicBlock. Both paths check the changed flags, then open a reusable node, push
 * measure policy, locals, key hash and modifier through NodeSetters, emit children and end the
 * node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;

public final class ComposableFunction
implements Function3 {
    /**
     * Selects the branch in invoke: 0 comes from the lambda-slot constructor, and 1 comes from the
     * TextStyle constructor and falls to the default branch.
     */
    public final byte mode;
    public final long key;
    /**
     * Holds a BinaryLambda in mode 0 and a TextStyle in mode 1, and invoke casts it back by mode,
     * so each constructor must set mode and target together.
     */
    public final Object target;
    public final BinaryLambda content;

    public ComposableFunction(long key, TextStyle target, BinaryLambda content) {
        mode = 1;
        this.key = key;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 0: {
                BinaryLambda slot = (BinaryLambda) target;
                ScopeParameter scope = (ScopeParameter) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Under mask 0x11 only the value 16 (bit 16 set, bit 1 clear) makes active false;
                // for example flags 16 gives false, while 17 or 0 gives true.
                boolean active = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When shouldExecute returns false the group is skipped to its end, so the slot
                // table stays in step with the previous composition.
                if (impl.shouldExecute(active, skipFlag)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    // The child lambda comes from ContentStates.selectContent over content, slot
                    // and key, is wrapped as a state, and is read only after the node is set up.
                    ValueHolder4 holder = ContentStates.asState(ContentStates.selectContent(content,
                            slot, key, impl), impl);
                    Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                            false);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    LocalsSnapshot locals = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeSetters.nodeConstructor;
                    // The order is fixed: start the node, call createNode when inserting or
                    // useNode when reusing, run every setter, emit children, then call endNode.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.update(impl, NodeSetters.measurePolicySetter, policy);
                    ComposeUtils.update(impl, NodeSetters.localsSetter, locals);
                    Integer integer = hashCode;
                    // The composite key hash is folded to an int with Long.hashCode and stored,
                    // then keyHashUpdater is refreshed.
                    ComposeUtils.update(impl, NodeSetters.keyHashSetter, integer);
                    ComposeUtils.refresh(impl, NodeSetters.keyHashUpdater);
                    ComposeUtils.update(impl, NodeSetters.modifierSetter, modifier);
                    BinaryLambda value = (BinaryLambda) holder.getValue();
                    // Separate replace-group keys keep the null case, which emits no children,
                    // apart from the content case, so switching between them replaces the group.
                    if (value == null) {
                        impl.startReplaceGroup(2094511935);
                    } else {
                        impl.startReplaceGroup(1037396226);
                        value.invoke(impl, 0);
                    }
                    impl.endReplaceGroup();
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                TextStyle state = (TextStyle) target;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When bits 2 and 4 are both clear, the modifier's change state is unknown, so the
                // composer is asked and sets 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
                }
                // Only 18 under mask 0x13 (bit 16 set, modifier unchanged, bit 1 clear) allows a
                // skip; flags 0 becomes 2 above and stays active.
                boolean active = (flags & 0x13) != 18;
                int skipFlag = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(active, skipFlag)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    LocalsSnapshot locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeSetters.nodeConstructor;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.update(impl, NodeSetters.measurePolicySetter, policy);
                    ComposeUtils.update(impl, NodeSetters.localsSetter, locals);
                    Integer integer = hashCode;
                    ComposeUtils.update(impl, NodeSetters.keyHashSetter, integer);
                    ComposeUtils.refresh(impl, NodeSetters.keyHashUpdater);
                    ComposeUtils.update(impl, NodeSetters.modifierSetter, materialized);
                    // Children come from anamorphicBlock with the key, TextStyle and content,
                    // inside the node opened above.
                    androidx.compose.material3.internal.anamorphicModifier.anamorphicBlock(key, state,
                            content, impl, 0);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    public ComposableFunction(BinaryLambda content, BinaryLambda target, long key) {
        mode = 0;
        this.content = content;
        this.target = target;
        this.key = key;
    }
}
