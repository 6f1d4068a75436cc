/*
 * Quantizer state is an int table of 768 entries, all set to -1 by create. finish resets a leading
 * range of that array to -1 through IntArrays.fill with bounds 0 and 6, and returns the same
 * array.
 */
package com.evrimex.colors.oppo.engine;

public final class UnsetTableQuantizer extends QuantizerBase {

    public UnsetTableQuantizer(int size) {
        super(size);
    }

    @Override
    public final Object finish(Object raw) {
        int[] result = (int[])raw;
        IntArrays.fill((int) -1, (int) 0, (int) 6, (int[])result);
        return result;
    }

    @Override
    public final Object create() {
        int[] data = new int[768];
        for (int i = 0; i < data.length; ++i) {
            data[i] = (int) -1;
        }
        return data;
    }
}
