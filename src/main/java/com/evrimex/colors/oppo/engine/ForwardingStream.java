/*
 * Exposes a LayoutHost as a StreamNode. Item, enabled and codec queries and setItem go straight to
 * the host. The int and long mappings return their input unchanged, key mapping goes through the
 * overridable transformKey, and applyCodec hands the codec to the subclass's onCodec. handleMarker
 * replaces state and then calls onReset, which by default attaches the host again.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ForwardingStream extends StreamNode {
    public final LayoutHost host;

    public ForwardingStream(LayoutHost layoutHost) {
        this.host = layoutHost;
    }

    @Override
    public final MediaItem currentItem() {
        return this.host.currentItem();
    }

    @Override
    public final boolean isEnabled() {
        return this.host.isEnabled();
    }

    @Override
    public final CodecBase currentCodec() {
        return this.host.currentCodec();
    }

    @Override
    public void setItem(MediaItem layoutItem) {
        this.host.setItem(layoutItem);
    }

    @Override
    public final void handleMarker(MarkerInterface6 marker) {
        // state is replaced before onReset runs, so an override of onReset already sees the new
        // state.
        this.state = ArrayUtil.create(null);
        onReset();
    }

    public abstract void onCodec(CodecBase codecBase);

    public final void attachHost() {
        attach(null, this.host);
    }

    public void onReset() {
        attachHost();
    }

    @Override
    public final CacheKey3 mapKey(Object obj, CacheKey3 cacheKey3) {
        // transformKey is the only hook subclasses have here, since mapKey is final and ignores
        // its first argument.
        return transformKey(cacheKey3);
    }

    public CacheKey3 transformKey(CacheKey3 cacheKey3) {
        return cacheKey3;
    }

    @Override
    public final long mapLong(long value, Object obj) {
        return value;
    }

    @Override
    public final int mapInt(int value, Object obj) {
        return value;
    }

    @Override
    public final void applyCodec(Object obj, CellContext cellContext, CodecBase codecBase) {
        onCodec(codecBase);
    }
}
