/*
 * Message type on ML Kit's internal protobuf-lite base class. zbb answers the base class's
 * numbered requests with a schema, a new instance, an Options2 builder or the shared default
 * instance, and the static block registers that default.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectionResultProto extends zbuf implements zbvn {
   private static final DetectionResultProto DEFAULT_INSTANCE;
   private int zbd;
   private zbee zbe;
   private zbek zbf;
   private zbeh zbg;

   @Override
   public final Object zbb(int method, Object arg, Object extra) {
      // The code is shifted down by one, so code 1 returns the byte 1, code 4 a new empty message,
      // code 5 an Options2 bound to the default and code 6 the default itself; code 2 and unknown
      // codes give null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[4];
         fieldNames[0] = "";
         fieldNames[1] = "";
         fieldNames[2] = "";
         fieldNames[3] = "";
         return zbuf.zbA(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new DetectionResultProto();
      case 4:
         return new Options2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      // Created and registered once at class load, so every later zbb call returns or builds on
      // this same default.
      DetectionResultProto instance = new DetectionResultProto();
      DEFAULT_INSTANCE = instance;
      zbuf.zbD(DetectionResultProto.class, instance);
   }
}
