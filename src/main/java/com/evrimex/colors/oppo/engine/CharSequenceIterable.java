/*
 * Lets a CharSequence be used in for-each loops by handing out Kotlin's character iterator over
 * the wrapped text.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class CharSequenceIterable implements Iterable, StyleMarker {
    public final CharSequence text;

    public CharSequenceIterable(CharSequence text) {
        this.text = text;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.text.StringsKt.iterator(this.text);
    }
}
