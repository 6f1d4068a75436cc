/*
 * Message class whose zbb method takes a method number and returns one of: a constant byte,
 * message info built from DEFAULT_INSTANCE, a new message, a MessageBuilder, or the default
 * instance itself.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage2 extends zbuf implements zbvn {
   private static final TextOptionsMessage2 DEFAULT_INSTANCE;
   private zbun fields;

   public TextOptionsMessage2() {
      this.fields = zbuf.zby();
   }

   @java.lang.Override
   public final Object zbb(int method, Object arg1, Object arg2) {
      // The switch is on method - 1, so 1 gives the byte 1, 2 and unlisted numbers give null, 3
      // gives message info, 4 a new message, 5 a builder and 6 the default instance.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ub9.class};
         return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new TextOptionsMessage2();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   static {
      // The default instance is created once at class load and registered with zbuf.zbD under this
      // class.
      TextOptionsMessage2 instance = new TextOptionsMessage2();
      DEFAULT_INSTANCE = instance;
      zbuf.zbD(TextOptionsMessage2.class, instance);
   }
}
