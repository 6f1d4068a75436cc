/*
 * Serializer adapter for UIntArrayCollection, an int[] holder, with UnsignedIntSerializer as its
 * element serializer. Decoding starts from empty() or toBuilder(), and each readElement call
 * appends one int. Encoding writes the first size values in order through writeInt.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
public final class IntArrayCodec extends ArrayAdapterBase {

   public static final IntArrayCodec INSTANCE;

   static {
      // Touching the companion forces UnsignedInt to initialize before the singleton is built.
      UnsignedInt.Companion.getClass();
      INSTANCE = new IntArrayCodec(UnsignedIntSerializer.INSTANCE);
   }

   public IntArrayCodec(SignalSource elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object toCollection) {
      return ((UIntArrayCollection) toCollection).values.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      UIntArrayCollectionBuilder target = (UIntArrayCollectionBuilder) builder;
      int value = decoder.decoderAt(descriptor, index).readInt();
      ArrayBuilders.prepareAppend(target);
      // prepareAppend is called before the write at position, and position then advances by one.
      target.buffer[target.position++] = value;
   }

   @Override
   public final Object toBuilder(Object collection) {
      int[] values = ((UIntArrayCollection) collection).values;
      UIntArrayCollectionBuilder builder = new UIntArrayCollectionBuilder();
      // The builder starts from the collection's own array, with position at its end so later
      // reads append. ensureCapacity(10) then asks for room for at least ten entries.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new UIntArrayCollection(new int[0]);
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      int[] content = ((UIntArrayCollection) value).values;

      // Only indices below size are written. For example, size 3 writes values[0], values[1] and
      // values[2] at element indices 0, 1 and 2, and a size above values.length makes the indexing
      // throw.
      for (int i = 0; i < size; ++i) {
         encoder.encoderAt(descriptor, i).writeInt(content[i]);
      }

   }

}
