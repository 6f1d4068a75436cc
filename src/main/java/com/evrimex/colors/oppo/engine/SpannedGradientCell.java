/*
 * Extends NumberedEntry by passing the integer to its constructor and keeping a BitWriter beside
 * it.
 */
package com.evrimex.colors.oppo.engine;

public final class SpannedGradientCell extends NumberedEntry {

    public final BitWriter writer;

    public SpannedGradientCell(int i, BitWriter writer) {
        super(i);
        this.writer = writer;
    }
}
