/*
 * Groups a title, an icon and a list of emojis, and compares, hashes and prints the group by all
 * three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class EmojiData {
    public final String title;
    public final EffectSettings icon;
    public final List emojis;

    public EmojiData(String title, EffectSettings icon, List emojis) {
        this.title = title;
        this.icon = icon;
        this.emojis = emojis;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; any other object is equal only if it is an
        // EmojiData with all three fields matching, and a null field on this side throws
        // NullPointerException.
        if(this != other) {
            if(other instanceof EmojiData) {
                return this.title.equals(((EmojiData)other).title) && this.icon.equals(((EmojiData)other).icon) && this.emojis.equals(((EmojiData)other).emojis);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (title * 31 + icon) * 31 + emojis over the field hash codes, so equal groups
        // hash alike.
        return this.emojis.hashCode() + (this.icon.hashCode() + this.title.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("EmojiData(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", emojis=");
        // Output reads like EmojiData(title=a, icon=..., emojis=[...]).
        return stringBuilder.append(this.emojis).append(")").toString();
    }
}
