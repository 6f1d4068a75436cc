/*
 * SvgElement whose frame() reports "switch"; it adds no state of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class SwitchNode extends SvgElement {
    public SwitchNode() {
    }

    public final String frame() {
        return "switch";
    }
}
