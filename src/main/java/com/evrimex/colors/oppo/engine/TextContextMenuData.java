/*
 * Holds the component list for a text context menu. A shared EMPTY instance is backed by Kotlin's
 * empty list, and toString prints each component on its own tab-indented line.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuDataCompanion Companion = new TextContextMenuDataCompanion();
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat3("TextContextMenuData(components=", CollectionOps.joinToString(this.components, "\n\t", null, null, null, 56), ")");
    }
}
