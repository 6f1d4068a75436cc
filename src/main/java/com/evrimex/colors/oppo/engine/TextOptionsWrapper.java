/*
 * Subclasses zbtz and implements zbvn, passing its zbuf message to the superclass constructor and
 * adding no behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsWrapper extends zbtz implements zbvn {
   public TextOptionsWrapper(zbuf message) {
      super(message);
   }
}
