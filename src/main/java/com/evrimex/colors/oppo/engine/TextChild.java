/*
 * Node holding a mutable text string and no owner. toString starts with "TextChild: '" and passes
 * the text and closing quote to EngineHelpers.appendQuoted.
 */
package com.evrimex.colors.oppo.engine;

public final class TextChild extends BaseNode implements BlockProvider {
    public String text;

    public TextChild() {
        super();
    }

    @Override
    public final NodeOwner getOwner() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextChild: '");
        return EngineHelpers.appendQuoted(text, "'", builder);
    }
}
