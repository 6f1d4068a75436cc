/*
 * Builder over an immutable channel map. It narrows the Map lookups to ChannelKey keys and
 * ChannelValue values before delegating to MapBuilder, and caches the last ChannelMap it built.
 * Arguments of any other type, null included, are answered without touching the tree: with false,
 * with null or with the supplied default.
 */
package com.evrimex.colors.oppo.engine;

public final class ResampleChannelMap extends MapBuilder {

    public ChannelMap snapshot;

    public ResampleChannelMap(ImmutableChannelMap source) {
        super(source);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof ChannelKey)) {
            return false;
        }
        return super.containsKey((ChannelKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ChannelValue)) {
            return false;
        }
        return super.containsValue((ChannelValue) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof ChannelKey)) {
            return null;
        }
        return (ChannelValue) super.get((ChannelKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof ChannelKey)) {
            return defaultValue;
        }
        // The default is cast to ChannelValue, so a non-null default of another type fails with
        // ClassCastException.
        return (ChannelValue) super.getOrDefault((ChannelKey) key, (ChannelValue) defaultValue);
    }

    @Override
    public final ChannelMap build() {
        ChannelNode root = this.root;
        // snapshot must be set before the first build, because its root is read without a null
        // check.
        ChannelMap snapshot = this.snapshot;
        // A new map is only built when the root changed since the last build.
        if (root != snapshot.root) {
            // On a rebuild a fresh OwnerMarker replaces the builder's owner, and the new map
            // captures the current root and size. An unchanged root returns the cached snapshot.
            this.owner = new OwnerMarker((byte) 15, false);
            snapshot = new ChannelMap(this.root, this.size);
        }
        this.snapshot = snapshot;
        return snapshot;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof ChannelKey)) {
            return null;
        }
        return (ChannelValue) super.remove((ChannelKey) key);
    }
}
