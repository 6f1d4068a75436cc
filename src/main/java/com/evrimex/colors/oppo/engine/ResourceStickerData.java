/*
 * Immutable value grouping a sticker set's title, icon and sticker list. equals, hashCode and
 * toString use all three fields in the order title, icon, stickers.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ResourceStickerData {
    public final String icon;
    public final ArrayList stickers;
    public final String title;

    public ResourceStickerData(String title, String icon, ArrayList stickers) {
        this.title = title;
        this.icon = icon;
        this.stickers = stickers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResourceStickerData)) {
                return false;
            }
            ResourceStickerData resourceStickerData = (ResourceStickerData) obj;
            // Fields are compared with their own equals, so this instance's title, icon and
            // stickers must be non-null; the ArrayList comparison is element-wise and
            // order-sensitive.
            if (!this.title.equals(resourceStickerData.title) || !this.icon.equals(resourceStickerData.icon) || !this.stickers.equals(resourceStickerData.stickers)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is combined with the icon, and the list's hash is added last.
        return this.stickers.hashCode() + EngineHelpers.accumulateString(this.title.hashCode() * 31, 31, this.icon);
    }

    @Override
    public final String toString() {
        // The builder already holds the title and icon with their labels; the list and closing
        // parenthesis are appended next.
        StringBuilder builder = TextBuilders.builderOf("ResourceStickerData(title=", this.title, ", icon=", this.icon, ", stickers=");
        builder.append(this.stickers);
        builder.append(")");
        return builder.toString();
    }
}
