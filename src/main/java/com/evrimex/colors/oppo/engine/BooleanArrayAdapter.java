/*
 * Adapts boolean arrays for collection serialization. sizeOf reports the array length, toBuffer
 * wraps an array in a growable BooleanBuffer, and readElement appends each decoded boolean to that
 * buffer.
 */
package com.evrimex.colors.oppo.engine;

public final class BooleanArrayAdapter extends ArrayAdapterBase {
    public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(BooleanSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        return zArr.length;
    }

    @Override
    public final void readElement(ElementReader elementReader, int i, Object obj) {
        BooleanBuffer booleanBuffer = (BooleanBuffer) obj;
        booleanBuffer.getClass();
        // Reads element i using the adapter's descriptor, then makes room before writing at size
        // and incrementing it.
        boolean value = elementReader.readBooleanAt(this.descriptor, i);
        BufferUtils.ensureRoom(booleanBuffer);
        boolean[] zArr = booleanBuffer.values;
        int i2 = booleanBuffer.size;
        booleanBuffer.size = i2 + 1;
        zArr[i2] = value;
    }

    @Override
    public final Object toBuffer(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        BooleanBuffer booleanBuffer = new BooleanBuffer();
        booleanBuffer.values = zArr;
        booleanBuffer.size = zArr.length;
        // Capacity grows only when the array is shorter than 10: a length of 3 becomes max(10, 6)
        // = 10. Longer arrays stay as the buffer's storage.
        booleanBuffer.reserve(10);
        return booleanBuffer;
    }

    public BooleanArrayAdapter(SignalSource serializer) {
        super(serializer);
    }
}
