/*
 * Immutable map from ProvidableCompositionLocal keys to LocalValue entries, stored in a hash trie
 * whose root and entry count come from the PersistentMap superclass. withEntry returns a new map
 * and leaves this one unchanged. builder hands back a ResampleChannelMap seeded from this map. The
 * Map query overrides return early when a key or value has the wrong type, so the trie only sees
 * properly typed arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class ChannelMap extends PersistentMap implements CompositionLocalMap {

    public static final ChannelMap EMPTY;
    public static final EmptyMarker44 Companion = new EmptyMarker44();

    static
    {
        TrieNode.Companion.getClass();
        // EMPTY pairs the trie's empty node with a count of zero. The companion access just before
        // it makes TrieNode's static state load first.
        EMPTY = new ChannelMap(TrieNode.EMPTY, 0);
    }

    public ChannelMap(TrieNode node, int size)
    {
        super(node,size);
    }

    public ChannelMap withEntry(ProvidableCompositionLocal key, LocalValue value)
    {
        int keyHash =key.hashCode();
        // The trie walk starts at shift 0 with the key's hashCode. A null result means nothing
        // changed, so the same map instance is returned.
        ModificationResult result = root.update(key, keyHash, 0, value);
        if (result == null) return this;
        TrieNode node = (TrieNode)result.node;
        boolean added = result.added;
        // The count grows by one only when the key was new, and replacing an existing key's value
        // keeps it. Example: a 3-entry map given a new key yields a map of 4.
        return new ChannelMap(node, this.entryCount+(added ? 1 : 0));
    }


    @Override
    public final Object get(Object key)
    {
        // A key of any other type returns null without touching the trie.
        if (!(key instanceof ProvidableCompositionLocal)) return null;
        Object value = super.get((ProvidableCompositionLocal)key);
        return (LocalValue)value;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue)
    {
        if (!(key instanceof ProvidableCompositionLocal)) return defaultValue;
        Object default2 = (LocalValue)defaultValue;
        return (LocalValue) super.getOrDefault((ProvidableCompositionLocal)key, (LocalValue)default2);
    }

    @Override
    public final boolean containsKey(Object obj)
    {
        if(!(obj instanceof ProvidableCompositionLocal)) return false;
        return super.containsKey((ProvidableCompositionLocal)obj);
    }

    @Override
    public final  boolean containsValue(Object value)
    {
        if(!(value instanceof LocalValue)) return false;
        return super.containsValue((LocalValue)value);
    }

    @Override
    public final ResampleChannelMap builder() {
        ResampleChannelMap mapBuilder = new ResampleChannelMap(this);
        // The new builder records this map as its source.
        mapBuilder.source = this;
        return mapBuilder;
    }
}
