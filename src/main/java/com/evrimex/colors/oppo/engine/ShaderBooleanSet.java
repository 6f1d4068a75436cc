/*
 * Collects int keys into a SparseBooleanArray and turns them into a FlagSet once; after build the
 * set is frozen.
 */
package com.evrimex.colors.oppo.engine;

import android.util.SparseBooleanArray;

import java.io.Serializable;

public final class ShaderBooleanSet {
    public Object values;
    public boolean frozen;

    public ShaderBooleanSet(Serializable values) {
        this.values = values;
        this.frozen = false;
    }

    public ShaderBooleanSet(Payload values, int frozen) {
        this.values = values;
        this.frozen = frozen != 0;
    }

    public ShaderBooleanSet(int marker) {
    }

    public void add(int valueCur) {
        // Each key is stored as true. add and build both fail checkState once the set is frozen,
        // so build can succeed only once.
        StateChecks.checkState(!this.frozen);
        ((SparseBooleanArray)this.values).append(valueCur, true);
    }

    public FlagSet build() {
        StateChecks.checkState(!this.frozen);
        this.frozen = true;
        return new FlagSet((SparseBooleanArray)this.values);
    }

    /**
     * Only this constructor creates the SparseBooleanArray that add and build cast to; the other
     * constructors store the object passed in or nothing.
     */
    public ShaderBooleanSet() {
        this.values = new SparseBooleanArray();
    }
}
