/*
 * Stores one float per codec key in three parallel arrays, with a state byte recording how each
 * entry last changed. put either updates an existing key in place or appends a new one. When full,
 * it doubles all three arrays together so the same index always describes the same entry.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.anamorphicCodec;

import java.util.Arrays;

public final class ValueStore
{
    public int size;
    public anamorphicCodec[] codecs;
    public float[] values;
    public byte[] states;
    public final ObjectList primary;
    public final ObjectList secondary;
    
    public ValueStore() {
        super();
        // All three arrays start at 32 and keep equal length; only slots below size are in use.
        this.codecs = new anamorphicCodec[32];
        this.values = new float[32];
        this.states = new byte[32];
        final ObjectList defaults = DefaultSettings.DEFAULT_LIST;
        this.primary = new ObjectList();
        this.secondary = new ObjectList();
    }
    
    public final void put(final anamorphicCodec key, final float n) {
        final int index = ArrayLookup.indexOf(key, this.codecs);
        if (index >= 0) {
            // Storing the same value turns state 2 back into 0 and leaves any other state as it
            // is.
            if (this.values[index] == n) {
                final byte[] states = this.states;
                if (states[index] == 2) {
                    states[index] = 0;
                }
            }
            else {
                this.values[index] = n;
                // A changed value marks the entry with state 1.
                this.states[index] = 1;
            }
            return;
        }
        final int size = this.size;
        final anamorphicCodec[] codecs = this.codecs;
        // For example, the 33rd new key finds size 32 and grows each array to 64 before appending.
        if (size == codecs.length) {
            final int n2 = size * 2;
            this.codecs = Arrays.copyOf(codecs, n2);
            this.values = Arrays.copyOf(this.values, n2);
            this.states = Arrays.copyOf(this.states, n2);
        }
        this.codecs[size] = key;
        // New entries start in state 3.
        this.states[size] = 3;
        this.values[size] = n;
        ++this.size;
    }
}
