/*
 * A FillStyle holding a list of colours, with value equality. equals and hashCode depend only on
 * the list, so two brushes with equal lists compare equal. toString prints SolidColor(colors=...).
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class SolidColorBrush extends FillStyle {
    public final List colors;

    /**
     * The list is stored as passed. Later changes the caller makes to it show up in equals,
     * hashCode and toString.
     */
    public SolidColorBrush(List list) {
        this.colors = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        SolidColorBrush solidColorBrush = (SolidColorBrush) obj;
        return this.colors.equals(solidColorBrush.colors);
    }

    public final int hashCode() {
        return this.colors.hashCode();
    }

    public final String toString() {
        return EngineHelpers.wrap("SolidColor(colors=", ")", this.colors);
    }
}
