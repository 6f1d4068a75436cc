/*
 * Text node that reports the name textPath. It carries text, a start offset and the owner returned
 * by owner().
 */
package com.evrimex.colors.oppo.engine;

public final class TextPathNode extends TextElement implements BlockProvider {
    public String text;
    public CssLength startOffset;
    public NodeOwner owner;

    @Override
    public final NodeOwner owner() {
        return this.owner;
    }

    @Override
    public final String nodeName() {
        return "textPath";
    }
}
