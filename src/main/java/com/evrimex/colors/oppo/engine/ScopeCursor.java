/*
 * Uses one position and one source field for three separate jobs, chosen by how the object is
 * built and which methods are called. With a String source it is a parsing cursor: peek, readUntil
 * and parseInt read forward, and fail reports the error point. With a HeapNode array it is a
 * 1-based min-heap ordered by priority, and each node's heapIndex tracks its slot. With a
 * ReceiveContentWrapper source, position is a nesting depth: enter, leave and find forward to the
 * node's listener and up through parent wrappers' cursors.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.content.ReceiveContentNode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScopeCursor implements Marker14 {
    /**
     * Holds the read offset into the string, or the index of the last heap node (slot 0 is unused,
     * so this is also the node count), or the nesting depth.
     */
    public int position;
    /**
     * Each method casts this to the type it expects, so calling a method meant for another job
     * throws ClassCastException.
     */
    public Object source;

    public ScopeCursor(int position, List source) {
        this.position = position;
        this.source = source;
    }

    public ScopeCursor(Object source) {
        this.source = source;
    }

    public void expectCloseParen() {
        if (!peek(')')) {
            // fail always throws, so the throw null after it is not reached.
            fail("expected )");
            throw null;
        }
    }

    public boolean isEnd() {
        return this.position >= ((String) this.source).length();
    }

    public void siftUp(int index, HeapNode node) {
        while (true) {
            // The parent of index i is i >> 1, and reaching 0 means the node has passed the root.
            // Starting at 5, the path is 5, 2, 1, then stop. Each parent that moves down to the
            // current index gets its heapIndex updated, so heapIndex stays equal to each node's
            // slot.
            int parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            HeapNode parent = ((HeapNode[]) this.source)[parentIndex];
            parent.getClass();
            long parentPriority = parent.priority;
            // A result of zero or less means the node's priority is not smaller than its parent's,
            // so equal priorities stop the climb and leave the parent above.
            if (Intrinsics.compare(0L, node.priority - parentPriority) <= 0) {
                break;
            }
            parent.heapIndex = index;
            ((HeapNode[]) this.source)[index] = parent;
            index = parentIndex;
        }
        ((HeapNode[]) this.source)[index] = node;
        node.heapIndex = index;
    }

    public boolean peek(char c) {
        int current = this.position;
        String text = (String) this.source;
        return current < text.length() && text.charAt(this.position) == c;
    }

    /**
     * The listener is reset before this depth is zeroed, and parent wrappers are not told, unlike
     * in enter and leave.
     */
    public void reset() {
        ((ScopeCursor) ((ReceiveContentWrapper) this.source).node.getReceiveContentListener()).reset();
        this.position = 0;
    }

    public void enter() {
        ReceiveContentNode node = ((ReceiveContentWrapper) this.source).node;
        int depth = this.position + 1;
        this.position = depth;
        // Only the step from 0 to 1 notifies the listener, so nested enters are counted without
        // repeat calls. Every enter still goes to the parent wrapper's cursor, which keeps its own
        // count.
        if (depth == 1) {
            ((ScopeCursor) node.getReceiveContentListener()).enter();
        }
        Defaults5 parent = ModifierLocals.findParent(node);
        ScopeCursor cursor = parent != null ? ((ReceiveContentWrapper) parent).cursor : null;
        if (cursor != null) {
            cursor.enter();
        }
    }

    public void leave() {
        ReceiveContentNode node = ((ReceiveContentWrapper) this.source).node;
        int depth = this.position;
        int newDepth = depth - 1;
        // Clamped at 0, so extra leaves do not push the count below zero. The listener hears leave
        // only on a real step from 1 to 0: depth 1 notifies and depth 0 does not, but the parent
        // is told in both cases.
        if (newDepth < 0) {
            newDepth = 0;
        }
        this.position = newDepth;
        if (newDepth == 0 && depth > 0) {
            ((ScopeCursor) node.getReceiveContentListener()).leave();
        }
        Defaults5 parent = ModifierLocals.findParent(node);
        ScopeCursor cursor = parent != null ? ((ReceiveContentWrapper) parent).cursor : null;
        if (cursor != null) {
            cursor.leave();
        }
    }

    /**
     * Like reset, but the depth is zeroed before the listener is rewound.
     */
    public void rewind() {
        this.position = 0;
        ((ScopeCursor) ((ReceiveContentWrapper) this.source).node.getReceiveContentListener()).rewind();
    }

    public ExecutorHost find(ExecutorHost host) {
        ReceiveContentNode node = ((ReceiveContentWrapper) this.source).node;
        // The host goes first through this node's listener and then through each ancestor cursor
        // in turn; any step that returns null ends the walk with null.
        ExecutorHost found = ((ScopeCursor) node.getReceiveContentListener()).find(host);
        if (found == null) {
            return null;
        }
        Defaults5 parent = ModifierLocals.findParent(node);
        ScopeCursor cursor = parent != null ? ((ReceiveContentWrapper) parent).cursor : null;
        if (cursor == null) {
            return found;
        }
        return cursor.find(found);
    }

    // 从最小堆中移除节点，并用最后一个节点填补空位
    public void removeNode(HeapNode node) {
        // heapIndex -1 marks a node that is not in the heap, and that case reaches the requirement
        // failure at the end.
        int index = node.heapIndex;
        if (index != -1) {
            int lastIndex = this.position;
            // The last node is taken out first and the size drops by one; if it is the node being
            // removed, nothing else moves.
            HeapNode last = ((HeapNode[]) this.source)[lastIndex];
            last.getClass();
            node.heapIndex = -1;
            ((HeapNode[]) this.source)[lastIndex] = null;
            this.position = lastIndex - 1;
            if (node == last) {
                return;
            }
            long priority = node.priority;
            // order compares the last node to the removed one. 0 means equal priority, so it fills
            // the hole as it is. Negative means last is larger and sinks; positive means it is
            // smaller and rises through siftUp. Removing priority 4 with last 9 sinks; with last 2
            // it rises.
            int order = Intrinsics.compare(0L, last.priority - priority);
            if (order == 0) {
                ((HeapNode[]) this.source)[index] = last;
                last.heapIndex = index;
                return;
            }
            if (order < 0) {
                while (true) {
                    int leftIndex = index << 1;
                    int rightIndex = leftIndex + 1;
                    int size = this.position;
                    HeapNode child;
                    if (rightIndex <= size) {
                        child = ((HeapNode[]) this.source)[leftIndex];
                        child.getClass();
                        HeapNode rightChild = ((HeapNode[]) this.source)[rightIndex];
                        rightChild.getClass();
                        long leftPriority = child.priority;
                        // The smaller child is picked, and a tie goes to the right child.
                        if (Intrinsics.compare(0L, rightChild.priority - leftPriority) >= 0) {
                            child = rightChild;
                        }
                    } else {
                        if (leftIndex > size) {
                            break;
                        }
                        child = ((HeapNode[]) this.source)[leftIndex];
                        child.getClass();
                    }
                    long lastPriority = last.priority;
                    // The loop stops once the child is not smaller than the last node; otherwise
                    // the child moves up into the hole with its heapIndex updated, and the hole
                    // moves to the child's old slot.
                    if (Intrinsics.compare(0L, child.priority - lastPriority) <= 0) {
                        break;
                    }
                    int childIndex = child.heapIndex;
                    child.heapIndex = index;
                    ((HeapNode[]) this.source)[index] = child;
                    index = childIndex;
                }
                ((HeapNode[]) this.source)[index] = last;
                last.heapIndex = index;
                return;
            }
            siftUp(index, last);
            return;
        }
        Failures.requirementFailed("Failed requirement.");
    }

    public synchronized void setPosition(int sub) {
        // Values of 15 or less are ignored: 10 leaves the position as it was, while 16 is stored.
        if (sub > 15) {
            this.position = sub;
        }
    }

    public int parseInt(String str) {
        // An empty or non-digit token gives null and fails. For "42;" with delimiter ";", it
        // returns 42 and leaves the cursor on the ';'.
        Integer parsed = StringsKt.toIntOrNull(readUntil(str), 10);
        if (parsed != null) {
            return parsed;
        }
        fail("expected int");
        throw null;
    }

    public String readUntil(String delimiters) {
        int start = this.position;
        String text = (String) this.source;
        // The delimiter itself is not consumed; if the cursor is already on one or at the end, the
        // result is empty and the position does not move.
        while (this.position < text.length() && !TextUtils2.containsChar(delimiters, text.charAt(this.position))) {
            this.position++;
        }
        int end = this.position;
        return end > start ? text.substring(start, end) : "";
    }

    public void fail(String reason) {
        try {
            int current = this.position;
            String text = (String) this.source;
            // The position is capped at the text length so the substrings stay in range. The
            // message shows the text read so far, a '|' marker, then the rest: position 2 of
            // "12,x" gives "12|,x".
            int end = Math.min(current, text.length());
            String parsed = text.substring(0, end);
            String remaining = text.substring(end);
            String message = TextBuilders.builderOf("Error while parsing source information: ", reason, " at ", parsed, "|")
                    .append(remaining).toString();
            throw new MessageException(message);
        } catch (Throwable undeclared$) {
            // Any Throwable is rethrown unchecked through the generic cast, so the
            // MessageException reaches the caller unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Leaves source null and position 0, so source must be set before a method that casts it.
     */
    public ScopeCursor() {
    }

}
