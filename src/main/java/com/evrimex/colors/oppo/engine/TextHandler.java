/*
 * Base for text consumers: subclasses receive text and accept every element unless they override
 * handles.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TextHandler {
    public static EffectSettings settings;

    public boolean handles(TextElement el) {
        return true;
    }

    public abstract void handleText(String text);

}
