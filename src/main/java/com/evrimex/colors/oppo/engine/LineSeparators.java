/*
 * Holds a ten-character string of "H", and two copies of that string joined by a newline.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

public abstract class LineSeparators {
        public static final String marker = StringsKt.repeat("H", 10);
        public static final String markerPair = LineSeparators.marker + '\n' + LineSeparators.marker;
}
