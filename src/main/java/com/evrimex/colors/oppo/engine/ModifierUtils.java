/*
 * Static helpers for Compose modifier nodes: a shared detached read scope, two KindHolder
 * constants built with variants 24 and 25, and an attachment check.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.BackwardsCompatNodeKt$DetachedModifierLocalReadScope$1;
import androidx.compose.ui.node.TailModifierNode;

public abstract class ModifierUtils {
    public static final BackwardsCompatNodeKt$DetachedModifierLocalReadScope$1 detachedScope = new BackwardsCompatNodeKt$DetachedModifierLocalReadScope$1();
    public static final KindHolder headHolder = new KindHolder((byte) 24);
    public static final KindHolder tailHolder = new KindHolder((byte) 25);

    // True once the tail node of the owning layout node's chain has been attached.
    public static final boolean isAttached(BackwardsCompatNode node) {
        // Reads anamorphicBuffer from the owning layout node's node chain and treats it as the
        // tail.
        TailModifierNode tail = NodeLookup.requireLayoutNode(node).getNodes$androidx_compose_ui_ui().anamorphicBuffer;
        // A null tail raises NullPointerException rather than returning false.
        tail.getClass();
        return tail.getAttachHasBeenRun();
    }
}
