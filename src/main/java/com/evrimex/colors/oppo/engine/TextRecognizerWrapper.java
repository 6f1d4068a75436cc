/*
 * Concrete zbua subclass from ML Kit's bundled text recognition package that passes its zbub
 * options straight to the parent constructor.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class TextRecognizerWrapper extends zbua {
    public TextRecognizerWrapper(zbub textRecognizerOptions) {
        super(textRecognizerOptions);
    }
}
