/*
 * Converts RedeemRequest objects to and from a kotlinx.serialization structure of eight string
 * elements. The static descriptor fixes their order, with the first three required and the other
 * five optional. deserialize reads elements by index into locals and a presence mask. serialize
 * always writes the first three, and each optional one only when the format encodes defaults or
 * the value differs from its default literal.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RedeemRequestSerializer implements GenericSerializer {
   public static final RedeemRequestSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      RedeemRequestSerializer serializer = new RedeemRequestSerializer();
      INSTANCE = serializer;
      // Element order here fixes indexes 0 to 7, which deserialize and serialize both rely on;
      // reordering these calls changes the encoded mapping.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.user.RedeemRequest", serializer, 8);
      builder.addElement("packageName", false);
      builder.addElement("uniquely", false);
      builder.addElement("code", false);
      // true marks market and the four elements after it as optional.
      builder.addElement("market", true);
      builder.addElement("appVersion", true);
      builder.addElement("osType", true);
      builder.addElement("deviceModel", true);
      builder.addElement("metadata", true);
      descriptor = builder;
   }

   @Override
   public final SignalSource[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One string serializer per element, in descriptor order.
      return new SignalSource[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = RedeemRequestSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      // Throws NullPointerException if beginStructure returned null.
      structure.getClass();
      boolean reading = true;
      // Bit i is set when element i is read: decoding packageName, code and market gives 1 | 4 | 8
      // = 13. Absent elements stay null with their bit clear.
      int mask = 0;
      String packageName = null;
      String uniquely = null;
      String code = null;
      String market = null;
      String appVersion = null;
      String osType = null;
      String deviceModel = null;
      String metadata = null;

      while (reading) {
         // Indexes arrive in whatever order the format yields; -1 ends the loop.
         int index = structure.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               packageName = structure.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               uniquely = structure.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               code = structure.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               market = structure.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               appVersion = structure.decodeStringElement(descriptor, 4);
               mask |= 0x10;
               break;
            case 5:
               osType = structure.decodeStringElement(descriptor, 5);
               mask |= 0x20;
               break;
            case 6:
               deviceModel = structure.decodeStringElement(descriptor, 6);
               mask |= 0x40;
               break;
            case 7:
               metadata = structure.decodeStringElement(descriptor, 7);
               mask |= 0x80;
               break;
            default:
               // An index outside 0 to 7 goes to throwUnknownIndex instead of being skipped.
               ComodificationRuntime.throwUnknownIndex(index);
               return null;
         }
      }

      structure.endStructure(descriptor);
      // The mask is passed first, ahead of the eight values, which include nulls for elements that
      // never arrived.
      return new RedeemRequest(mask, packageName, uniquely, code, market, appVersion, osType, deviceModel, metadata);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      RedeemRequest request = (RedeemRequest) value;
      // Throws NullPointerException for a null value before anything is written.
      request.getClass();
      TypeDescriptor descriptor = RedeemRequestSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      String packageName = request.packageName;
      String metadata = request.metadata;
      String deviceModel = request.deviceModel;
      String osType = request.osType;
      String appVersion = request.appVersion;
      String market = request.market;
      structure.encodeStringElement(descriptor, 0, packageName);
      structure.encodeStringElement(descriptor, 1, request.uniquely);
      structure.encodeStringElement(descriptor, 2, request.code);
      // With defaults off and market equal to its default literal, index 3 is left out of the
      // output and a later decode leaves it null with bit 8 clear.
      if (structure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(market, "")) {
         structure.encodeStringElement(descriptor, 3, market);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(appVersion, "")) {
         structure.encodeStringElement(descriptor, 4, appVersion);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(osType, "")) {
         structure.encodeStringElement(descriptor, 5, osType);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(deviceModel, "")) {
         structure.encodeStringElement(descriptor, 6, deviceModel);
      }

      // metadata is compared against "{}" rather than the literal used for the other optional
      // fields.
      if (structure.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(metadata, "{}")) {
         structure.encodeStringElement(descriptor, 7, metadata);
      }

      structure.endStructure(descriptor);
   }
}
