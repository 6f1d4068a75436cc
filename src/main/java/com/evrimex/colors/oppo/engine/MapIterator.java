/*
 * Iterates a ChannelMap stored as parallel keys and values arrays, yielding entries for kind 0,
 * keys for kind 1 and values for any other kind. Each step moves index forward, records the
 * visited slot in lastIndex and calls advance. Once index has reached the map's size, the code
 * calls ExceptionThrowers.throwConcurrentModification instead. appendNext and hashCodeNext walk
 * the map the same way, building its string form and its hash one entry at a time.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class MapIterator extends BaseRecordIterator implements Iterator, StyleMarker {
    public final byte kind;

    /**
     * The max argument does not affect kind; this constructor always iterates entries.
     */
    public MapIterator(ChannelMap map, boolean max) {
        super(map);
        kind = (byte) 0;
    }

    public MapIterator(ChannelMap map, byte kind) {
        super(map);
        this.kind = kind;
    }

    public void appendNext(StringBuilder builder) {
        if (index < ((ChannelMap) this.map).size) {
            int i = index++;
            this.lastIndex = i;
            Object key = ((ChannelMap) this.map).keys[i];
            // A key or value that is the map itself prints as (this Map) instead of recursing into
            // the map's own string form.
            if (key == this.map) {
                builder.append("(this Map)");
            } else {
                builder.append(key);
            }

            builder.append('=');
            Object[] values = ((ChannelMap) this.map).values;
            Object value = values[this.lastIndex];
            if (value == this.map) {
                builder.append("(this Map)");
            } else {
                builder.append(value);
            }

            this.advance();
        } else {
            ExceptionThrowers.throwConcurrentModification();
        }
    }

    public int hashCodeNext() {
        int hash;
        if (index < ((ChannelMap) this.map).size) {
            int i = index++;
            this.lastIndex = i;
            Object key = ((ChannelMap) this.map).keys[i];
            // Null keys and values count as 0, and the key and value hashes are XORed, as in the
            // Map.Entry hashCode rule; for example, key hash 6 and value hash 3 give 5.
            hash = key != null ? key.hashCode() : 0;
            Object[] values = ((ChannelMap) this.map).values;
            Object value = values[this.lastIndex];
            hash ^= value != null ? value.hashCode() : 0;
            this.advance();
            return hash;
        } else {
            ExceptionThrowers.throwConcurrentModification();
            return 0;
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object o = null;

        switch (kind) {
            case 0:
                // Unlike appendNext and hashCodeNext, next checks for concurrent modification
                // before it reads.
                this.checkForComodification();
                if (this.index < ((ChannelMap) this.map).size) {
                    int i = this.index++;
                    this.lastIndex = i;
                    // Kind 0 returns a MapEntry that holds the map and the slot index.
                    o = new MapEntry((ChannelMap) this.map, i);
                    this.advance();
                    return o;
                }

                ExceptionThrowers.throwConcurrentModification();
                return o;
            case 1:
                this.checkForComodification();
                if (this.index < ((ChannelMap) this.map).size) {
                    int i = this.index++;
                    this.lastIndex = i;
                    o = ((ChannelMap) this.map).keys[i];
                    this.advance();
                    return o;
                }

                ExceptionThrowers.throwConcurrentModification();
                return o;
            default:
                this.checkForComodification();
                if (this.index < ((ChannelMap) this.map).size) {
                    int i = this.index++;
                    this.lastIndex = i;
                    Object[] values = ((ChannelMap) this.map).values;
                    o = values[this.lastIndex];
                    this.advance();
                    return o;
                }

                ExceptionThrowers.throwConcurrentModification();
                return o;
        }
    }
}
