/*
 * Immutable value holding text with its colour, background colour and font family, compared and
 * hashed by all four fields. copy builds a new instance in which each set mask bit keeps the
 * source's field instead of the matching argument. toString also reports a style of 0, which is
 * not stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class TextModel implements ColorsEditMarker {

    public static final ReservedSlot3 Companion = new ReservedSlot3();
    public static final Cache2 cacheBuffer = new Cache2(new WindowExtensionsFactory((byte) 1));
    public final int color;
    public final int backgroundColor;
    public final String text;
    public final FontFamilyValue fontFamily;

    public TextModel(int color, FontFamilyValue fontFamilyValue, int backgroundColor, String text) {
        this.color = color;
        this.fontFamily = fontFamilyValue;
        this.backgroundColor = backgroundColor;
        this.text = text;
    }

    public static TextModel copy(TextModel textModel, int color, FontFamilyValue fontFamilyValue, int backgroundColor, String text, int mask) {
        int newColor;
        // Mask bits 1, 4, 8 and 16 keep the source's colour, font family, background colour and
        // text; e.g. mask 17 keeps colour and text and takes the given font family and background
        // colour.
        if ((mask & 1) != 0) newColor = textModel.color; else newColor = color;
        FontFamilyValue fontFamilyValue2;

        if ((mask & 4) != 0) fontFamilyValue2 = textModel.fontFamily; else fontFamilyValue2 = fontFamilyValue;

        int newBackgroundColor;
        if ((mask & 8) != 0) newBackgroundColor = textModel.backgroundColor; else newBackgroundColor = backgroundColor;

        String str;
        if ((mask & 16) != 0) str = textModel.text; else str = text;

        return new TextModel(newColor, fontFamilyValue2, newBackgroundColor, str);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this != obj) {
            if (obj instanceof TextModel) {
                TextModel other = (TextModel) obj;
                // fontFamily and text are compared by calling equals on this instance's values, so
                // those fields are expected to be non-null.
                if (this.color == other.color && this.fontFamily.equals(other.fontFamily)
                        && this.backgroundColor == other.backgroundColor && this.text.equals(other.text)) {
                    result = true;
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31, starting from the hash of the constant 0, which
        // is 0. For example, colour 1 contributes 1 * 31 * 31 = 961 before the font family's hash
        // is added.
        int hash = (Objects.hashCode(0) + Integer.hashCode(color) * 31) * 31;
        hash = (hash + this.fontFamily.hashCode()) * 31;
        hash = (Objects.hashCode(backgroundColor) + hash) * 31;
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(color=");
        sb.append(this.color);
        sb.append(", style=");
        // Style is printed as the constant 0; there is no style field.
        sb.append(0);
        sb.append(", fontFamily=");
        FontFamilyValue family = this.fontFamily;
        sb.append((Object) family);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
