/*
 * kotlinx.serialization serializer for a record with an int id and string name and key fields. The
 * singleton and its descriptor are built once in the static initializer. Deserializing reads
 * elements by index until the end marker and records which ones appeared in a bitmask, which is
 * handed to the record's constructor along with the values. Serializing leaves out any field equal
 * to its default unless the format asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HeadShotEditorSerializer implements GenericSerializer {
   public static final HeadShotEditorSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      HeadShotEditorSerializer serializer = new HeadShotEditorSerializer();
      INSTANCE = serializer;
      // The descriptor has three elements, and each is registered as optional, so any of them may
      // be missing from the input.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.image.aigc.ImageAigcEntries.HeadShotEditor", serializer, 3);
      builder.addElement("id", true);
      builder.addElement("name", true);
      builder.addElement("key", true);
      descriptor = builder;
   }

   @Override
   public final SignalSource[] childSerializers() {
      // The order must match element indices 0, 1 and 2: id, name and key.
      return new SignalSource[]{IntFieldSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(EffectParameterSource decoder) {
      CompositeParameterReader reader = decoder.beginStructure(descriptor);
      int id = 0;
      // Bits record which fields were read: 1 is id, 2 is name, 4 is key. For example, input
      // holding only id and key leaves the mask at 5.
      int seenMask = 0;
      int index = 0;
      String name = null;
      String key = null;
      boolean reading = true;

      while (reading) {
         index = reader.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure marker and stops the loop.
            case -1:
               reading = false;
               break;
            case 0:
               id = reader.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               name = reader.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               key = reader.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               break;
            default:
               // Any index outside 0..2 is passed to throwUnknownIndex, and null is returned if
               // that call comes back.
               ComodificationRuntime.throwUnknownIndex(index);
               return null;
         }
      }

      reader.endStructure(descriptor);
      // Absent strings arrive here as null and id as 0, and the mask tells the constructor which
      // values were actually present.
      return new HeadShotEditor(name, seenMask, id, key);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HeadShotEditor editor = (HeadShotEditor) value;
      CompositeParameterWriter writer = encoder.beginStructure(descriptor);
      // An id of 0 counts as the default and is written only when the format requests defaults.
      if (writer.shouldEncodeElementDefault(descriptor, 0) || editor.id != 0) {
         writer.encodeIntElement(descriptor, 0, editor.id);
      }

      // The name is skipped when it equals the fixed default literal, unless defaults are
      // requested; the same rule applies to the key below.
      if (writer.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(editor.name, "\u8bc1\u4ef6\u7167\u7f16\u8f91")) {
         writer.encodeStringElement(descriptor, 1, editor.name);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(editor.key, "image_aigc_headshot_editor")) {
         writer.encodeStringElement(descriptor, 2, editor.key);
      }

      writer.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
