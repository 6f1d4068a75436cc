/*
 * Walks a Node tree depth-first, producing pairs of path name and value. Each iterator handles one
 * node: it yields the node itself, then delegates to one sub-iterator per child, then to one per
 * qualifier, passing its own name down as their prefix. The frame's options decide whether nodes
 * with children are skipped, whether names are shortened and whether qualifiers are visited.
 * hasNext does the work and parks the next pair in nextLink, which next hands out and clears.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Iterator;

public class NodePathIterator implements Iterator {
    public final TreeIterator frame;
    /**
     * Number of the last child or qualifier started. It begins at 0, so the first one is numbered
     * 1, and it keeps counting from children into qualifiers.
     */
    public int index;
    /**
     * Iterator over the current state's children or qualifiers. It is created lazily and cleared
     * when switching to qualifiers.
     */
    public Iterator stateIterator;
    /**
     * Starts empty so that the first advance call pulls the first child.
     */
    public Iterator subIterator = Collections.EMPTY_LIST.iterator();
    public Node node;
    // 0: the node itself, 1: its children, 2: its qualifiers
    public byte state = 0;
    /**
     * Pair found by hasNext but not yet returned; while it is non-null, hasNext answers true
     * without moving.
     */
    public PlaceholderMarker6 nextLink = null;
    public String name = null;

    public NodePathIterator(TreeIterator treeIterator) {
        this.frame = treeIterator;
    }

    public NodePathIterator(TreeIterator treeIterator, Node node, String prefix, int index) {
        this.frame = treeIterator;
        this.node = node;
        this.state = 0;
        node.options().isSet(Integer.MIN_VALUE);
        this.name = buildName(node, prefix, index);
    }

    /**
     * Returns null for a root or for a node flagged with the sign-bit option. Example: prefix a
     * and child b under a plain parent give a/b; the second child under an array parent gives
     * a[2]. With frame option 1024, only the node's own segment is returned, minus a leading
     * question mark.
     */
    public final String buildName(Node node, String prefix, int index) {
        if (node.parent != null && !node.options().isSet(Integer.MIN_VALUE)) {
            String str;
            String separator;
            // Items under an array parent are addressed by position
            if (node.parent.options().isSet(512)) {
                str = "[" + index + ']';
                separator = "";
            } else {
                str = node.name;
                separator = "/";
            }
            if (prefix != null && prefix.length() != 0) {
                IteratorOptions options = (IteratorOptions) this.frame.options;
                if (options.isSet(1024)) {
                    if (!str.startsWith("?")) {
                        return str;
                    }
                    return str.substring(1);
                }
                return EngineHelpers.concat(prefix, separator, str);
            }
            return str;
        }
        return null;
    }

    /**
     * Drains the current sub-iterator first, and starts one for the next child only once it is
     * exhausted, passing this node's name as the prefix. Returns false when both are empty.
     */
    public final boolean advance(Iterator children) {
        if (!this.subIterator.hasNext() && children.hasNext()) {
            Node next = (Node) children.next();
            int i = this.index + 1;
            this.index = i;
            String str = this.name;
            this.subIterator = new NodePathIterator(this.frame, next, str, i);
        }
        if (this.subIterator.hasNext()) {
            this.nextLink = (PlaceholderMarker6) this.subIterator.next();
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        IteratorOptions options = (IteratorOptions) this.frame.options;
        if (this.nextLink != null) {
            return true;
        }
        if (this.state == 0) {
            this.state = (byte) 1;
            // The root is never yielded. With option 512, neither is a node that has children, and
            // control goes straight to its children.
            if (this.node.parent == null || (options.isSet(512) && this.node.hasChildren())) {
                return hasNext();
            }
            // A node with the sign-bit option yields a null value.
            this.nextLink = new KeyValuePair(this.name, !this.node.options().isSet(Integer.MIN_VALUE) ? this.node.value : null);
            return true;
        }
        Iterator it = this.stateIterator;
        if (this.state == 1) {
            if (it == null) {
                it = this.node.childIterator();
                this.stateIterator = it;
            }
            boolean advanced = advance(it);
            // After the last child, switches to qualifiers unless there are none or frame option
            // 4096 is set.
            if (!advanced && this.node.hasQualifiers() && !options.isSet(4096)) {
                this.state = (byte) 2;
                this.stateIterator = null;
                return hasNext();
            }
            return advanced;
        }
        if (it == null) {
            it = this.node.qualifierIterator();
            this.stateIterator = it;
        }
        return advance(it);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            PlaceholderMarker6 placeholderMarker6 = this.nextLink;
            this.nextLink = null;
            return placeholderMarker6;
        }
        EngineDispatcher.signalNoSuchElement("There are no more nodes to return");
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
