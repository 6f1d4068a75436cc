/*
 * Steps through a CharSequence one char at a time; hasNext reports whether position is still
 * inside the sequence.
 */
package com.evrimex.colors.oppo.engine;

public final class CharSequenceReader extends CharCursor {
    public final CharSequence string;
    public int position;

    public CharSequenceReader(CharSequence charSequence) {

        this.string = charSequence;
    }

    @Override
    public final char read() {
        CharSequence chars = this.string;
        // The position advances before charAt runs, so it moves past the end even when charAt
        // throws on an out-of-range index.
        int index = this.position++;

        return chars.charAt(index);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.string.length();
    }
}
