/*
 * TextFormatBase subclass that only forwards host and source to the superclass.
 */
package com.evrimex.colors.oppo.engine;

public final class ScalarResampleView extends TextFormatBase {
    public ScalarResampleView(ResampleHost host, ScalarSource source) {
        super(host, source);
    }
}
