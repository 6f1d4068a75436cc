/*
 * Keeps an ordered set as a doubly linked list threaded through a mutable node map: each element
 * maps to links naming its neighbours, while the view tracks head and tail separately. Add appends
 * at the tail and remove splices an element out by rewriting its neighbours' entries. The view
 * starts from a snapshot's head, tail and map builder, and buildSnapshot turns the edits back into
 * a snapshot.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import androidx.compose.runtime.Composer;

/*
 * Mutable view over a LinkedSetSnapshot: elements are kept in insertion order
 * through prev/next links stored in the node map.
 */
public final class LinkedSetView extends MutableCollectionBase implements Collection, ExtendedCodec {
    public Object firstElement;
    public Object lastElement;
    public final MutableNodeMap nodes;
    public LinkedSetSnapshot snapshot;

    public LinkedSetView(LinkedSetSnapshot snapshot) {
        super(0);
        this.snapshot = snapshot;
        this.firstElement = snapshot.head;
        this.lastElement = snapshot.tail;
        this.nodes = snapshot.map.builder();
    }

    /**
     * Duplicates are rejected without changing order; otherwise the old tail's entry is replaced
     * with one whose next link is the new element, and the new element is linked back to the old
     * tail.
     */
    @Override public boolean add(Object element) {
        MutableNodeMap nodes = this.nodes;
        if (nodes.containsKey(element)) {
            return false;
        }
        if (isEmpty()) {
            this.firstElement = element;
            this.lastElement = element;
            nodes.put(element, new NodeLinks());
            return true;
        }
        Object lastElement = this.lastElement;
        Object last = nodes.get(lastElement);
        last.getClass();
        NodeLinks lastLinks = (NodeLinks) last;
        nodes.put(lastElement, new NodeLinks(lastLinks.prev, element));
        nodes.put(element, new NodeLinks(lastElement));
        this.lastElement = element;
        return true;
    }

    @Override public int getSize() {
        MutableNodeMap nodes = this.nodes;
        nodes.getClass();
        return nodes.size;
    }

    public final LinkedSetSnapshot buildSnapshot() {
        PersistentMap build = nodes.build();
        LinkedSetSnapshot snapshot = this.snapshot;
        // Identity check: when the built map is the same instance the current snapshot is reused,
        // otherwise a new one records the current ends.
        if (build != snapshot.map) {
            snapshot = new LinkedSetSnapshot(firstElement, lastElement, build);
        }
        this.snapshot = snapshot;
        return snapshot;
    }

    @Override public void clear() {
        this.nodes.clear();
        // EmptyMarker38 stands for a missing end, the same sentinel remove checks for absent
        // neighbours.
        this.lastElement = EmptyMarker38.INSTANCE;
        this.firstElement = EmptyMarker38.INSTANCE;
    }

    @Override public boolean contains(Object obj) {
        return this.nodes.containsKey(obj);
    }

    @Override public Iterator iterator() {
        return new LinkedSetIterator(this);
    }

    /**
     * Example: removing B from A,B,C gives A the next link C and C the prev link A; removing the
     * head A instead makes B the first element.
     */
    @Override public final boolean remove(Object obj) {
        MutableNodeMap nodes = this.nodes;
        NodeLinks nodeLinks = (NodeLinks) nodes.remove(obj);
        if (nodeLinks == null) {
            return false;
        }
        Object next = nodeLinks.next;
        Object prev = nodeLinks.prev;
        Object empty = EmptyMarker38.INSTANCE;
        if (prev != empty) {
            Object prevEntry = nodes.get(prev);
            prevEntry.getClass();
            NodeLinks prevLinks = (NodeLinks) prevEntry;
            nodes.put(prev, new NodeLinks(prevLinks.prev, next));
        } else {
            this.firstElement = next;
        }
        if (next != empty) {
            Object nextEntry = nodes.get(next);
            nextEntry.getClass();
            NodeLinks nextLinks = (NodeLinks) nextEntry;
            nodes.put(next, new NodeLinks(prev, nextLinks.next));
        } else {
            this.lastElement = prev;
        }
        return true;
    }
}
