/*
 * Compose content lambda with two behaviors chosen by mode, which each constructor fixes: mode 0
 * renders a list through ListContent.render with the stored dimension and item content, and mode 1
 * emits a layout node with a row measure policy whose modifier is built from dimension and then
 * padded with the stored padding, with children from the stored content called with
 * RowScopeInstance as receiver. invoke receives the Composer and the changed-flags Integer and
 * returns UnitValue.INSTANCE in both modes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class RowContentLambda implements BinaryLambda {
    public final byte mode;
    public final float dimension;
    public final Object data;
    public final ContentLambda content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ContentLambda content = this.content;
        Object data = this.data;
        float dimension = this.dimension;
        switch (mode) {
            case 0: {
                List list = (List) data;
                ItemContent itemContent = (ItemContent) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListContent.render(list, dimension, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                ValueSource padding = (ValueSource) data;
                Content rowContent = (Content) content;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // dirty is false only when the low two bits of changed are exactly 2; for example
                // changed 2 gives false while 0, 1 or 3 give true, and bit 0 is passed separately
                // as flags.
                boolean dirty = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(dirty, flags)) {
                    LayoutElement element = LayoutDefaults.element;
                    // The chain starts from Modifier.Companion, so this row takes no modifier from
                    // its caller.
                    Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.anamorphicGrid.anamorphicArray(Modifier.Companion, 0.0F, dimension, 1), padding);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 54);
                    // The composite key hash, folded to an int, is stored on the node below
                    // through setKeyHash.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers against this composer before
                    // the node receives the result.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = UiNodeSlots.constructor;
                    // startReusableNode is paired with endNode after the children are emitted;
                    // createNode runs when the composer is inserting new content and useNode when
                    // it is reusing an existing node.
                    composerImpl.startReusableNode();

                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }

                    // Node properties are set after the node is created or reused and before any
                    // child is emitted.
                    ComposeUtils.setValue(composerImpl, UiNodeSlots.setMeasurePolicy, policy);
                    ComposeUtils.setValue(composerImpl, UiNodeSlots.setResolvedLocals, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.setValue(composerImpl, UiNodeSlots.setKeyHash, keyHashValue);
                    ComposeUtils.apply(composerImpl, UiNodeSlots.onAttach);
                    ComposeUtils.setValue(composerImpl, UiNodeSlots.setModifier, materialized);
                    composerImpl.startReplaceGroup(1884008924);
                    composerImpl.endReplaceGroup();
                    // Children receive changed flags 6 together with RowScopeInstance as their
                    // receiver.
                    Integer value = 6;
                    rowContent.invoke(RowScopeInstance.INSTANCE, composerImpl, value);
                    composerImpl.endNode();
                } else {
                    // When shouldExecute returns false the whole group is skipped and no node is
                    // created or updated.
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * Selects mode 1, storing the padding as data and the row content as content.
     */
    public RowContentLambda(float dimension, ValueSource padding, float f, float f1, Content content) {
        mode = 1;
        this.dimension = dimension;
        this.data = padding;
        this.content = content;
    }

    /**
     * Selects mode 0, storing the list as data and the item content as content.
     */
    public RowContentLambda(List data, float dimension, ItemContent content, int i) {
        mode = 0;
        this.data = data;
        this.dimension = dimension;
        this.content = content;
    }
}
