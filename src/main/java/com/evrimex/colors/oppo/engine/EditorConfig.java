/*
 * Describes an editor entry with a mode, a single-page flag, a display name and a key, each with a
 * default. The second constructor takes a seen bit mask and fills any field whose bit is clear
 * from those defaults. Equality, hashing and toString use only mode and singlePage.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
final public class EditorConfig implements EditorCatalog.EditorInfo {
    public final static EditorConfigCompanion Companion = new EditorConfigCompanion();
    /**
     * Holds one lazy serializer slot per field; only the first slot has a serializer, built with
     * PUBLICATION thread safety, and the other three are null.
     */
    public static final Lazy[] childSerializers;
    public final EditTool mode;
    public final boolean singlePage;
    public final String key;
    public final String name;

    static {
        EntryProvider provider = new EntryProvider((byte) 5);
        childSerializers = new Lazy[]{
                EngineUtils.createSerializer(
                        ThreadSafetyMode.PUBLICATION, provider),
                null, null, null
        };
    }

    public EditorConfig() {
        this.mode = EditTool.Edit;
        this.singlePage = false;
        this.name = "图片编辑";  // "Image Editor" in Chinese
        this.key = "image_editor_editor";
    }

    /**
     * Bits 1, 2, 4 and 8 mark mode, singlePage, name and key as present. For example, seen = 5
     * takes mode and name from the arguments and uses false and the default key for the rest.
     */
    public EditorConfig(int seen, EditTool mode, boolean singlePage, String name, String key) {
        if ((seen & 1) == 0) {
            this.mode = EditTool.Edit;
        } else {
            this.mode = mode;
        }

        if ((seen & 2) == 0) {
            this.singlePage = false;
        } else {
            this.singlePage = singlePage;
        }

        if ((seen & 4) == 0) {
            this.name = "图片编辑";  // "Image Editor" in Chinese
        } else {
            this.name = name;
        }

        if ((seen & 8) == 0) {
            this.key = "image_editor_editor";
        } else {
            this.key = key;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditorConfig)) {
            return false;
        } else {
            EditorConfig config = (EditorConfig) other;
            if (this.mode != config.mode) {
                return false;
            } else {
                return this.singlePage == config.singlePage;
            }
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int result = this.mode.hashCode();
        return result * 31 + Boolean.hashCode(this.singlePage);
    }

    @Override
    public final String toString() {
        return "Editor(type=" + this.mode + ", singlePage=" + this.singlePage + ")";
    }
}
