/*
 * Implements four slot-table operations, chosen by kind. They insert a new node top-down, insert a
 * finished node bottom-up, or set a slot value at an anchored group or at the writer's current
 * group. The value setters tell the RememberTracker about the new value before writing and about
 * the replaced value afterwards, or release a replaced recompose scope. anchorOf returns the
 * anchor held in the object arguments of the two insert kinds.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;

public final class NodeOperations extends SlotOperation {
    public static final NodeOperations INSERT_NODE_TOP_DOWN = new NodeOperations(1, 2, (byte) 0);
    public static final NodeOperations INSERT_NODE_BOTTOM_UP = new NodeOperations(1, 1, (byte) 1);
    public static final NodeOperations UPDATE_ANCHORED_VALUE = new NodeOperations(1, 2, (byte) 2);
    public static final NodeOperations UPDATE_VALUE = new NodeOperations(1, 1, (byte) 3);
    public final byte kind;

    /**
     * i and i1 match what each kind reads: one int for every kind, two objects for kinds 0 and 2,
     * and one object for kinds 1 and 3.
     */
    public NodeOperations(int i, int i1, byte b) {
        super(i, i1);
        kind = b;
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker,
            OperationContext context) {
        switch (kind) {
            case 0:
                {
                    Object o = ((Function0) args.getObject(0)).invoke();
                    Anchor anchor = (Anchor) args.getObject(1);
                    int index = args.getInt(0);
                    // The new node is stored in the anchored group's slot, which is where kind 1
                    // reads it back through writer.node.
                    writer.updateNode(writer.anchorIndex(anchor), o);
                    applier.insertTopDown(index, o);
                    // Descend into the new node so its children are inserted under it.
                    applier.down(o);
                    return;
                }
            case 1:
                {
                    Anchor anchor = (Anchor) args.getObject(0);
                    int index = args.getInt(0);
                    // Move up to the parent before inserting the finished node bottom-up.
                    applier.up();
                    applier.insertBottomUp(index, writer.node(writer.anchorIndex(anchor)));
                    return;
                }
            case 2:
                {
                    Object o = args.getObject(0);
                    Anchor anchor = (Anchor) args.getObject(1);
                    int index = args.getInt(0);
                    if (o instanceof RememberedHolder) {
                        tracker.remembering((RememberedHolder) o);
                    }
                    // set returns the replaced value, which is then forgotten or, if it is a
                    // recompose scope, released.
                    Object previous = writer.set(o, writer.anchorIndex(anchor), index);
                    if (previous instanceof RememberedHolder) {
                        tracker.forgetting((RememberedHolder) previous);
                    } else if (previous instanceof RecomposeScopeImpl) {
                        ((RecomposeScopeImpl) previous).release();
                    }
                    return;
                }
            default:
                {
                    Object o = args.getObject(0);
                    int index = args.getInt(0);
                    if (o instanceof RememberedHolder) {
                        tracker.remembering((RememberedHolder) o);
                    }
                    // Same as kind 2, but writes into writer.currentGroup instead of an anchored
                    // group.
                    Object previous = writer.set(o, writer.currentGroup, index);
                    if (previous instanceof RememberedHolder) {
                        tracker.forgetting((RememberedHolder) previous);
                    } else if (previous instanceof RecomposeScopeImpl) {
                        ((RecomposeScopeImpl) previous).release();
                    }
                    return;
                }
        }
    }

    @Override
    public Anchor anchorOf(OperationArgs args) {
        switch (kind) {
            case 0:
                return (Anchor) args.getObject(1);
            case 1:
                return (Anchor) args.getObject(0);
            default:
                // The value-update kinds use the base class's anchor.
                return super.anchorOf(args);
        }
    }
}
