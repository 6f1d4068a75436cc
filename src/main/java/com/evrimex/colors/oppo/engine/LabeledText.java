/*
 * Pairs a label with nested content; toString joins them with one space, so label "x" and content
 * printing "y" give "x y".
 */
package com.evrimex.colors.oppo.engine;

public final class LabeledText extends CloneableBase {
    public final String label;
    public final CloneableBase content;

    public LabeledText(String label, CloneableBase content) {
        this.label = label;
        this.content = content;
    }

    @Override
    public String toString() {
        return this.label + " " + this.content;
    }
}
