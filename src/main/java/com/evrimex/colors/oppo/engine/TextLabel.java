/*
 * Pairs a text with a kind: the one-argument constructor sets kind 1 and an empty child list, and
 * toString then returns the text; the two-argument constructor sets kind 0 with the given
 * children, and toString falls back to Object.toString.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class TextLabel {
    public final byte kind;
    public final String text;
    public final ArrayList children;

    public TextLabel(String string) {
        kind = 1;
        // getClass throws NullPointerException for a null string before any field is assigned.
        string.getClass();
        text = string;
        children = new ArrayList<>(0);
        Element2.Companion.getClass();
        // Each registry entry is only null-checked; nothing from the loop is kept.
        Iterable iterable = ElementRegistry.entries();
        new ArrayList<>();
        for (Element2 element : (Iterable<Element2>) iterable) {
            element.getClass();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return text;
            default:
                return super.toString();
        }
    }

    public TextLabel(String string, ArrayList children) {
        kind = 0;
        this.children = children;
        this.text = string;
    }
}
