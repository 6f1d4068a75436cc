/*
 * Finds the nearest ancestor BringIntoViewModifierNode of a node and asks it to bring that node's
 * coordinates into view. The search starts at the parent of the delegate's own node and climbs the
 * parent links of the current layout node's modifier chain, looking inside DelegatingNode
 * delegates as well. It then moves to each parent layout node in turn. Only the first match is
 * asked, and its suspend result is passed back; an unattached node or a search with no match
 * returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.collection.MutableVector;

public abstract class BringIntoViewHelper {
    public static final Object bringIntoView(NodeDelegate delegate, Supplier2 supplier, ContinuationImpl continuation) {
        // An unattached node has no ancestors to walk, so it returns Unit without searching.
        if (delegate.getNode().isAttached()) {
            if (!delegate.getNode().isAttached()) {
                BuilderChecks.fail("visitAncestors called on an unattached node");
            }
            // Starting at the parent means the delegate's own node is never a candidate.
            Modifier.Node node = delegate.getNode().getParent$androidx_compose_ui_ui();
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(delegate);
            while (true) {
                Modifier.Node found = null;
                search: {
                    if (layoutNode != null) {
                        // The aggregate kind set covers the whole chain, so a layout node in which
                        // no node carries bit 524288 is skipped entirely.
                        if ((layoutNode.getNodes$androidx_compose_ui_ui().anamorphicCell_2.getAggregateChildKindSet$androidx_compose_ui_ui() & 524288) != 0) {
                            for (; node != null; node = node.getParent$androidx_compose_ui_ui()) {
                                if ((node.getKindSet$androidx_compose_ui_ui() & 524288) != 0) {
                                    found = node;
                                    // The buffer is only created when one DelegatingNode has two
                                    // or more matching delegates.
                                    MutableVector buffer = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewModifierNode) {
                                            // Breaking out of the labelled block keeps found set
                                            // to the match.
                                            break search;
                                        }
                                        if ((found.getKindSet$androidx_compose_ui_ui() & 524288) != 0 && found instanceof DelegatingNode) {
                                            Modifier.Node child = ((DelegatingNode) found).getDelegate$androidx_compose_ui_ui();
                                            int count = 0;
                                            for (; child != null; child = child.getChild$androidx_compose_ui_ui()) {
                                                if ((child.getKindSet$androidx_compose_ui_ui() & 524288) != 0) {
                                                    // The first matching delegate becomes the next
                                                    // candidate; from the second on, that candidate and
                                                    // each further match are queued, e.g. three matches
                                                    // leave found null and queue all three.
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (buffer == null) {
                                                            buffer = new MutableVector(new Modifier.Node[16], 0);
                                                        }
                                                        if (found != null) {
                                                            buffer.add(found);
                                                            found = null;
                                                        }
                                                        buffer.add(child);
                                                    }
                                                }
                                            }
                                            // A single matching delegate is visited directly.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // A non-matching candidate is replaced by the next queued
                                        // node from popNext; when that is null the inner loop ends
                                        // and the walk goes on to the parent node.
                                        found = NodeUtils.popNext(buffer);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent$androidx_compose_ui_ui();
                        if (layoutNode != null) {
                            androidx.compose.ui.node.anamorphicBlock nodes = layoutNode.getNodes$androidx_compose_ui_ui();
                            if (nodes != null) {
                                // The walk resumes at the parent layout node's anamorphicBuffer
                                // node.
                                node = nodes.anamorphicBuffer;
                                continue;
                            }
                        }
                        // When the parent layout node is null, the next pass skips the search and
                        // leaves found null, which ends the loop with Unit.
                        node = null;
                        continue;
                    }
                }
                BringIntoViewModifierNode bringIntoViewModifierNode = (BringIntoViewModifierNode) found;
                if (bringIntoViewModifierNode == null) {
                    break;
                }
                ModifierNode coordinates = NodeUtils.requireCoordinates(delegate);
                Object result = bringIntoViewModifierNode.bringIntoView(coordinates, new LambdaTask(supplier, coordinates, (byte) 11), continuation);
                // A suspended call hands COROUTINE_SUSPENDED back to the caller so the coroutine
                // can be resumed later.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Runs the same search with a null supplier.
     */
    public static Object bringIntoViewDefault(NodeDelegate delegate, BringIntoViewContinuation continuation) {
        return bringIntoView(delegate, null, continuation);
    }
}
