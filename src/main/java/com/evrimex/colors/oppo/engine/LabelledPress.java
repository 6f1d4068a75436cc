/*
 * An AwaitLongPress that also carries a fixed string label.
 */
package com.evrimex.colors.oppo.engine;

public final class LabelledPress extends AwaitLongPress {
    public final String label;

    public LabelledPress(String str) {
        this.label = str;
    }
}
