/*
 * Maps an index to a value from the stored list, with kind choosing the conversion. Kind 8 reads
 * an UnsignedValue and returns its value as an unsigned decimal string, and kind 17 returns the
 * String element. Every other kind looks up the element and returns null. Each branch converts the
 * argument with Number.intValue before the lookup.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PixelLookup implements UnaryFunction {
    // Selects how invoke() maps an index to a result.
    public final byte kind;
    /**
     * The list being indexed. Its element types must match the kind, an UnsignedValue for kind 8
     * and a String for kind 17, or the cast in invoke throws.
     */
    public final List items;

    /**
     * Always builds kind 17, so every lookup returns the String at the given index.
     */
    public PixelLookup(ScopeActionFunction function2, List items) {
        this.kind = 17;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObj) {
        // Every branch reads the element first, so for a standard List an index below zero or not
        // below the list size throws IndexOutOfBoundsException in any kind, even in the kinds that
        // return null.
        switch (kind) {
            case 0 -> {
                // intValue truncates, so a Double 2.9 selects index 2, and a Long above
                // Integer.MAX_VALUE keeps only its low 32 bits.
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 1 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 2 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 3 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 4 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 5 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 6 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 7 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 8 -> {
                int index = ((Number) indexObj).intValue();
                // The element must be an UnsignedValue. A different type throws
                // ClassCastException, and a null element throws NullPointerException on the field
                // read.
                UnsignedValue value = (UnsignedValue) items.get(index);
                long value1 = value.value;
                // Reads the 64 bits as unsigned, so a stored value of -1 becomes
                // "18446744073709551615" and 42 stays "42".
                return Long.toUnsignedString(value1);
            }
            case 9 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 10 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 11 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 12 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 13 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 14 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 15 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 16 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 17 -> {
                int index = ((Number) indexObj).intValue();
                // The cast throws ClassCastException for a non-String element; a null element
                // passes the cast and then throws NullPointerException on toString.
                String str = (String) items.get(index);
                return str.toString();
            }
            case 18 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 19 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 20 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 21 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 22 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 23 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 24 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 25 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 26 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 27 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            case 28 -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
            // Covers kind values outside 0 to 28, including negative bytes. It does the same
            // lookup and returns null, like the numbered kinds other than 8 and 17.
            default -> {
                int index = ((Number) indexObj).intValue();
                items.get(index);

                return null;
            }
        }
    }

    /**
     * Takes the kind directly. Any byte is accepted, and values without a case of their own go to
     * the default branch.
     */
    public PixelLookup(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }
}
