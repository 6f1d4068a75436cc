package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class ChannelMap extends PersistentMap implements ChannelResampler {

    public static final ChannelMap EMPTY;
    public static final EmptyMarker44 Companion = new EmptyMarker44();

    static
    {
        TrieNode.Companion.getClass();
        EMPTY = new ChannelMap(TrieNode.EMPTY, 0);
    }

    public ChannelMap(TrieNode node, int size)
    {
        super(node,size);
    }

    /**
     * Returns a map sharing structure with this one and leaves this map unchanged.
     */
    public ChannelMap withEntry(LocalKey key, LocalValue value)
    {
        int keyHash =key.hashCode();
        ModificationResult result = root.update(key, keyHash, 0, value);
        // A null result means nothing changed, so the same instance is returned.
        if (result == null) return this;
        TrieNode node = (TrieNode)result.node;
        boolean added = result.added;
        // Size grows only for a new key; replacing a value keeps the count.
        return new ChannelMap(node, this.entryCount+(added ? 1 : 0));
    }


    @Override
    public final Object get(Object key)
    {
        // Keys of another type return null instead of throwing ClassCastException.
        if (!(key instanceof LocalKey)) return null;
        Object value = super.get((LocalKey)key);
        return (LocalValue)value;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue)
    {
        if (!(key instanceof LocalKey)) return defaultValue;
        Object default2 = (LocalValue)defaultValue;
        return (LocalValue) super.getOrDefault((LocalKey)key, (LocalValue)default2);
    }

    @Override
    public final boolean containsKey(Object obj)
    {
        if(!(obj instanceof LocalKey)) return false;
        return super.containsKey((LocalKey)obj);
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
        // The builder keeps this map as its source.
        mapBuilder.source = this;
        return mapBuilder;
    }
}
