package com.evrimex.colors.oppo.engine;

public abstract class LineSeparators {
        public static final String marker = StringUtils.repeat(10, "H");
        /**
         * Two markers joined by a single newline.
         */
        public static final String markerPair = LineSeparators.marker + '\n' + LineSeparators.marker;
}
