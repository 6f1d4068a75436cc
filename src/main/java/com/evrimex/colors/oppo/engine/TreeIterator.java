/*
 * Iterates in one of two modes. Mode 0 walks the leaves of a rope tree from left to right, keeping
 * a stack of concatenation nodes whose right side is still to be visited. Mode 1 forwards hasNext
 * and next to an Iterator held in the next field. remove is unsupported in both modes.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Stack;

public final class TreeIterator implements Iterator {
    public final byte mode;
    public Object stack;
    public Object next;

    /**
     * The constructor pushes the left spine and keeps the leftmost leaf as next without checking
     * it, so an empty first leaf is still returned.
     */
    public TreeIterator(RopeNode node) {
        mode = 0;
        stack = new Stack<>();
        RopeNode current = node;
        while (current instanceof RopeByteSequence) {
            RopeByteSequence concatNode = (RopeByteSequence) current;
            ((Stack) this.stack).push(concatNode);
            current = concatNode.left;
        }
        this.next = (RopeLeaf) current;
    }

    /**
     * Stack and next stay null here, so next must be given an Iterator before hasNext or next is
     * called.
     */
    public TreeIterator() {
        mode = 1;
    }

    // Returns the current leaf and advances to the next non-empty one
    public RopeLeaf nextLeaf() {
        Stack stack = (Stack) this.stack;
        RopeLeaf leaf = (RopeLeaf) this.next;
        RopeLeaf found = null;
        if (leaf != null) {
            // For the tree ((A,B),C) the stack starts as root then (A,B), with next A; popping
            // (A,B) yields B, popping the root yields C, and an empty stack then leaves next null,
            // which ends the iteration.
            while (!stack.isEmpty()) {
                RopeNode node = ((RopeByteSequence) stack.pop()).right;
                while (node instanceof RopeByteSequence) {
                    RopeByteSequence concatNode = (RopeByteSequence) node;
                    stack.push(concatNode);
                    node = concatNode.left;
                }
                RopeLeaf candidate = (RopeLeaf) node;
                // Empty leaves reached here are skipped, and the search goes on to the next node
                // on the stack.
                if (candidate.bytes.length != 0) {
                    found = candidate;
                    break;
                }
            }
            this.next = found;
            return leaf;
        }
        // Once next is null, ComodificationRuntime.throwNoSuchElement is called, and null is
        // returned only if that call returns.
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return (RopeLeaf) this.next != null;
            default:
                return ((Iterator) this.next).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return nextLeaf();
            default:
                return ((Iterator) this.next).next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("The XMPIterator does not support remove().");
        }
    }
}
