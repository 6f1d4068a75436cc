/*
 * Iterates the keys of a hash-trie map held in HashStorage, using one ReadOnlyArrayIterator per
 * trie level inherited from BaseInput. next and remove both check the storage's modCount against a
 * snapshot and fail on any change they did not make. remove deletes lastKey through the map view;
 * when entries remain, the trie may reshape, so the iterator reads the key it was positioned on
 * and rebuilds its level path from the root with insertEntry.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public class HashMapIterator extends BaseInput {
    public Object lastKey;
    public final HashStorage storage;
    public boolean canRemove;
    /**
     * Snapshot of storage.modCount, refreshed after this iterator's own remove so that its own
     * deletion is not reported as concurrent.
     */
    public int expectedModCount;

    public HashMapIterator(HashStorage storage, ReadOnlyArrayIterator[] pathIterators) {
        super(storage.table, pathIterators);
        this.storage = storage;
        this.expectedModCount = storage.modCount;
    }

    /**
     * Rebuilds the iterator path from node down to the slot holding key, consuming 5 hash bits per
     * level. At depth d the fragment starts at bit 5*d; for example, depth 2 reads bits 10 to 14.
     */
    public final void insertEntry(int hash, Node node, Object key, int depth) {
        int shift = 5 * depth;
        ReadOnlyArrayIterator[] pathIterators = this.nodes;
        // Depth 7 gives a shift of 35, past the 32 bits of an int hash.
        if (shift > 30) {
            // Past the deepest level the entries are scanned linearly as key/value pairs.
            ReadOnlyArrayIterator iterator = pathIterators[depth];
            Object[] values = node.values;
            iterator.reset(values, values.length, 0);
            // The scan steps 2 slots at a time over key/value pairs and has no bound, so key must
            // be present in this node.
            while (!Intrinsics.areEqual(pathIterators[depth].array[pathIterators[depth].index], key)) {
                pathIterators[depth].index += 2;
            }
            this.currentIndex = depth;
            return;
        }
        int bit = 1 << HashBits.fragment(hash, shift);
        if (node.hasValue(bit)) {
            int valueIndex = node.valueIndex(bit);
            // The limit is two slots for each bit set in node.bitmap, and the level is positioned
            // on the entry's own slot.
            pathIterators[depth].reset(node.values, Integer.bitCount(node.bitmap) * 2, valueIndex);
            this.currentIndex = depth;
        } else {
            int nodeIndex = node.nodeIndex(bit);
            Node childNode = node.childNode(nodeIndex);
            // This level is positioned on the child slot before descending, so next can later
            // continue from the child's siblings.
            pathIterators[depth].reset(node.values, Integer.bitCount(node.bitmap) * 2, nodeIndex);
            insertEntry(hash, childNode, key, depth + 1);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.storage.modCount == this.expectedModCount) {
            // An exhausted iteration is reported through ExceptionThrowers.
            if (!this.hasNextEntry) {
                ExceptionThrowers.throwComodification();
                return null;
            }
            ReadOnlyArrayIterator iterator = this.nodes[this.currentIndex];
            // The key is captured before super.next advances, because remove needs to know what to
            // delete.
            this.lastKey = iterator.array[iterator.index];
            this.canRemove = true;
            return super.next();
        }
        DbCodecSelector.throwComodification();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is allowed only once after each next.
        if (this.canRemove) {
            boolean hasNext = this.hasNextEntry;
            HashStorage hashStorage = this.storage;
            // When more entries remain, the upcoming key is read before deletion and the path is
            // rebuilt to it afterwards.
            if (hasNext) {
                if (hasNext) {
                    ReadOnlyArrayIterator iterator = this.nodes[this.currentIndex];
                    Object currentKey = iterator.array[iterator.index];
                    Object removedKey = this.lastKey;
                    HashAccess.mapOf(hashStorage).remove(removedKey);
                    // A null key hashes as 0 for the rebuild.
                    int hashCode = currentKey != null ? currentKey.hashCode() : 0;
                    Node node = hashStorage.table;
                    insertEntry(hashCode, node, currentKey, 0);
                } else {
                    ExceptionThrowers.throwComodification();
                    return;
                }
            } else {
                Object removedKey = this.lastKey;
                HashAccess.mapOf(hashStorage).remove(removedKey);
            }
            this.lastKey = null;
            this.canRemove = false;
            this.expectedModCount = hashStorage.modCount;
            return;
        }
        // Reached when remove is called without a preceding next, or twice in a row.
        Preconditions2.throwIllegalState();
    }
}
