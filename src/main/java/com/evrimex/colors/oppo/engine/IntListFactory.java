/*
 * Creates IntArrayList instances. EMPTY is a shared zero-capacity list. of builds a list sized for
 * its arguments, grows it if needed, shifts any existing tail, copies the arguments in and
 * advances the size.
 */
package com.evrimex.colors.oppo.engine;

public abstract class IntListFactory {
    public static final IntArrayList EMPTY = new IntArrayList(0);

    public static final IntArrayList of(int... elements) {
        IntArrayList list = new IntArrayList(elements.length);
        int sizeBefore = list.size;

        // A negative size is reported as invalid.
        if (sizeBefore < 0) {
            ErrorReporter.fail("");
            return null;
        }

        // With no arguments the fresh list is returned as is, with size 0.
        if (elements.length == 0) {
            return list;
        }

        int newSize = sizeBefore + elements.length;
        list.ensureCapacity(newSize);

        int[] elementData = list.content;
        int sizeAfter = list.size;

        // The tail shift runs only when the size read after ensureCapacity differs from the one
        // read before it.
        if (sizeBefore != sizeAfter) {
            ArrayCopy.copyRange(
                    sizeBefore + elements.length,
                    sizeBefore,
                    sizeAfter,
                    elementData,
                    elementData
            );
        }

        ArrayCopy.copyRangeDefault(sizeBefore, 0, 12, elements, elementData);
        // The size grows by the argument count; for example, of(4, 5, 6) ends with size 3.
        list.size += elements.length;

        return list;
    }
}
