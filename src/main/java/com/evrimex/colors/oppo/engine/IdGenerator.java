/*
 * Produces a sequence of string ids: an optional prefix followed by start, start + step, start +
 * 2·step and so on. Only generateNewId advances it, and the getters fail until it has been called
 * once.
 */
package com.evrimex.colors.oppo.engine;

public final class IdGenerator {
    public final String prefix;
    public final int start;
    public final short step;
    public int current;
    public String id;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    /**
     * Integer.MIN_VALUE means no prefix; step is cast to short, so values outside its range wrap.
     */
    public IdGenerator(int prefixNumber, int start, int step) {
        this.prefix = prefixNumber != Integer.MIN_VALUE ? InlineHelpers.join(prefixNumber, "/") : "";
        this.start = start;
        this.step = (short) step;
        this.current = Integer.MIN_VALUE;
        this.id = "";
    }

    public final void generateNewId() {
        int i = this.current;
        // MIN_VALUE marks that nothing has been generated yet. Example: start 100 and step 5 give
        // 100, then 105, then 110.
        if (i == Integer.MIN_VALUE) {
            i = this.start;
        } else {
            i += this.step;
        }
        this.current = i;
        this.id = this.prefix + i;
    }

    public final String getId() {
        ensureGenerated();
        return this.id;
    }

    public final int getNumericId() {
        ensureGenerated();
        return this.current;
    }

    public final void ensureGenerated() {
        if (this.current != Integer.MIN_VALUE) {
            return;
        }
        Errors.illegalState("generateNewId() must be called before retrieving ids.");
    }
}
