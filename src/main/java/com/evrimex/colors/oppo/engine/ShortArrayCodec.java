/*
 * Array serializer for ShortArrayValue. It reports the array length, supplies an empty value and
 * turns a value into a ShortArrayBuilder for decoding. When writing, it emits each element as an
 * inline short; when reading, it decodes one inline short per index and appends it to the builder.
 * INSTANCE uses UnsignedShortSource as its element serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class ShortArrayCodec extends ArrayAdapterBase {
    public static final ShortArrayCodec INSTANCE;

	static {
		UnsignedShort.Companion.getClass();
		INSTANCE = new ShortArrayCodec(UnsignedShortSource.INSTANCE);
	}

    public ShortArrayCodec(SignalSource primitiveSerializer) {
        super(primitiveSerializer);
    }

	@Override
	public int collectionSize(Object obj) {
        short[] dArr = ((ShortArrayValue) obj).values;
        return dArr.length;
    }

	@Override
	public Object empty() {
        return new ShortArrayValue(new short[0]);
    }

	@Override
	public  Object toBuilder(Object obj) {
        short[] dArr = ((ShortArrayValue) obj).values;
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder takes the value's array as its buffer without copying, with size set to the
        // array's full length.
        shortArrayBuilder.buffer = dArr;
        shortArrayBuilder.size = dArr.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

	@Override
	public  void  writeContent(ElementWriter writer, Object obj, int i) {
        short[] dArr = ((ShortArrayValue) obj).values;
        int index = 0;
        // Writes elements 0 to i - 1; i = 0 writes nothing, and an i larger than the array throws
        // ArrayIndexOutOfBoundsException.
        if (0 < i) {
            while (true) {
				writer.writeInline(descriptor, index).writeShort(dArr[index]);
                if (++index >= i) {
                    return;
                }
            }
        }
    }

	@Override
	public void readElement(ElementReader reader, int index, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        short value = reader.readInline(descriptor, index).readShort();
        Counter.ensureRoom(shortArrayBuilder);
        // The decoded value goes at position size and then size is bumped; index only selects
        // which element is read.
        shortArrayBuilder.buffer[shortArrayBuilder.size++] = value;
    }
}
