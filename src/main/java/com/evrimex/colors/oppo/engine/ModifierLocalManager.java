/*
 * Holds the owning AndroidComposeView, four list buffers and a flag. registerListener hooks a
 * DispatchLambda into the owner's end-of-apply-changes callbacks, once at most. collectConsumers
 * walks the modifier nodes below a node depth-first with an explicit stack. It adds to receiver
 * each backward-compatible consumer reading the key. A node that provides the same key cuts off
 * everything below it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashSet;
import androidx.compose.runtime.collection.MutableVector;

public final class ModifierLocalManager {
    public boolean listenerRegistered;
    public final AndroidComposeView owner;
    public ObjectArrayList consumerBuffer;
    public ObjectArrayList providerBuffer;
    public ObjectArrayList readerBuffer;
    public ObjectArrayList writerBuffer;

    public ModifierLocalManager(AndroidComposeView owner) {
        this.owner = owner;
    }

    public final void registerListener() {
        // The flag makes repeated calls register the listener only once.
        if (!listenerRegistered) {
            listenerRegistered = true;
            owner.registerOnEndApplyChangesListener(new DispatchLambda(this, (byte) 24));
        }
    }

    // Collects the consumers of key below node; a subtree stops where the key is provided again.
    public static void collectConsumers(Modifier.Node node, LocalKey key, HashSet receiver) {
        // The node must be attached; otherwise the failure goes through BuilderChecks.checkState
        // before the walk.
        if (!node.getNode().isAttached()) {
            BuilderChecks.checkState("visitSubtreeIf called on an unattached node");
        }
        // An explicit LIFO stack of initial capacity 16 replaces recursion, so deep trees do not
        // grow the call stack.
        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
        // The walk starts at the node's own child in its chain if it has one, otherwise at the
        // children NodeTraversal.pushChildren supplies.
        Modifier.Node child = node.getNode().getChild$androidx_compose_ui_ui();
        if (child == null) {
            NodeTraversal.pushChildren(stack, node.getNode());
        } else {
            stack.add(child);
        }
        outer:
        while (stack.getSize() != 0) {
            Modifier.Node node2 = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
            // When bit 32 is clear in the aggregate child kind set, the chain scan is skipped and
            // only node2's children are pushed.
            if ((node2.getAggregateChildKindSet$androidx_compose_ui_ui() & 32) != 0) {
                // Scans down node2's chain, stopping at the end or at the first detached node.
                for (Modifier.Node node3 = node2; node3 != null && node3.isAttached(); node3 = node3.getChild$androidx_compose_ui_ui()) {
                    if ((node3.getKindSet$androidx_compose_ui_ui() & 32) != 0) {
                        MutableVector objectBuffer = null;
                        Modifier.Node node4 = node3;
                        while (node4 != null) {
                            if (node4 instanceof ModifierLocalModifierNode) {
                                ModifierLocalModifierNode modifierLocalModifierNode = (ModifierLocalModifierNode) node4;
                                // A node is collected only if it is a BackwardsCompatNode whose
                                // element is a ModifierLocalConsumer and whose read values include
                                // key.
                                if ((modifierLocalModifierNode instanceof BackwardsCompatNode) && ((BackwardsCompatNode) modifierLocalModifierNode).getElement() instanceof ModifierLocalConsumer && ((BackwardsCompatNode) modifierLocalModifierNode).getReadValues().contains(key)) {
                                    receiver.add(modifierLocalModifierNode);
                                }

                                if (modifierLocalModifierNode.getProvidedValues().contains$androidx_compose_ui_ui(key)) {
                                    // Jumping to the outer loop skips pushing node2's children, so
                                    // consumers below a re-provider of key are not collected.
                                    continue outer;
                                }
                            } else if ((node4.getKindSet$androidx_compose_ui_ui() & 32) != 0 && (node4 instanceof DelegatingNode)) {
                                // Delegates with bit 32 are counted. The first becomes node4
                                // directly; from the second on, all go into objectBuffer. For
                                // example, delegates A, B and C give buffer [A, B, C], and C is
                                // popped first.
                                int size = 0;
                                Modifier.Node delegate = ((DelegatingNode) node4).getDelegate$androidx_compose_ui_ui();

                                for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                                    if ((delegate.getKindSet$androidx_compose_ui_ui() & 32) != 0) {
                                        ++size;
                                        if (size == 1) {
                                            node4 = delegate;
                                            continue;
                                        }

                                        if (objectBuffer == null) {
                                            objectBuffer = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (node4 != null) {
                                            objectBuffer.add(node4);
                                            node4 = null;
                                        }
                                        objectBuffer.add(delegate);
                                    }
                                }

                                if (size == 1) {
                                    // With exactly one matching delegate, the loop visits it next
                                    // without touching the buffer.
                                    continue;
                                }
                            }

                            // Takes the next pending delegate from the buffer; the inner loop ends
                            // once nothing is left.
                            node4 = NodeTraversal.popOrNull(objectBuffer);
                        }
                    }
                }
            }

            // Children are pushed only after node2's chain is scanned without meeting a provider
            // of key.
            NodeTraversal.pushChildren(stack, node2);
        }
    }
}
