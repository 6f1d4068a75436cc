/*
 * Immutable hash map made of a trie root node and a cached entry count. Lookups and puts hash the
 * key, with null hashing to 0, and hand it to the root at shift 0. put returns a new map instead
 * of changing this one.
 */
package com.evrimex.colors.oppo.engine;

public class PersistentMap extends AbstractPersistentMap implements MapWithBuilder {
    public static final PersistentMap EMPTY;
    public static final EmptyHelper4 Companion = new EmptyHelper4();
    public final TrieNode node;
    public final int size;

    static {
        TrieNode.Companion.getClass();
        // The shared empty map wraps the empty trie node with a size of 0.
        EMPTY = new PersistentMap(TrieNode.EMPTY, 0);
    }

    public PersistentMap(TrieNode trieNode, int i) {
        this.node = trieNode;
        this.size = i;
    }

    @Override
    public PersistentMapBuilder builder() {
        return new PersistentMapBuilder(this);
    }

    public final PersistentMap put(Object obj, UpdateOwner updateOwner) {
        int i;
        int i2 = 0;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        NodeResult mutate = this.node.mutate(obj, i, 0, updateOwner);
        // A null result means the trie did not change, so the same instance is returned.
        if (mutate == null) {
            return this;
        }
        Object obj2 = mutate.node;
        // The size grows by one only when the result's changed flag is set; otherwise the new map
        // keeps the old count.
        if (mutate.changed) {
            i2 = 1;
        }
        return new PersistentMap((TrieNode) obj2, this.size + i2);
    }

    @Override
    public boolean containsKey(Object obj) {
        int i;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        return this.node.containsKey(obj, i, 0);
    }

    @Override
    public Object get(Object obj) {
        int i;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        return this.node.get(obj, i, 0);
    }
}
