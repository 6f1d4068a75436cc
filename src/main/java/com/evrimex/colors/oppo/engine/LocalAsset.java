/*
 * Sky option backed by a bundled asset: the id doubles as the file name, the asset path decides
 * the media type, and a prefix in the id picks a display category.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;
import java.util.Objects;

public final class LocalAsset implements SkyOption {
    public final String assetPath;
    public final String id;
    public final String name;
    public final DefaultCoverSource mixAsset;

    public LocalAsset(String id, String name, String assetPath, DefaultCoverSource mixAsset) {
        this.id = id;
        this.name = name;
        this.assetPath = assetPath;
        this.mixAsset = mixAsset;
    }

    @Override
    public final CoverSource getCover() {
        return this.mixAsset;
    }

    @Override
    public final String getCategory() {
        // Prefixes are tested ignoring case, at the start of the id or right after a slash, in the
        // order au_, bl_, du_, fa_, sn_, and the first match wins; sn_ yields the same label as
        // bl_ but only when getType is not video, and an id with no match falls back to the last
        // label. For example "clips/FA_01" matches "/fa_" and gets the fourth label.
        String str = this.id;
        return (StringsKt.startsWith(str, "au_", true) || StringsKt.contains(str, "/au_", true)) ? "\u821e\u52a8\u6781\u5149" : (StringsKt.startsWith(str, "bl_", true) || StringsKt.contains(str, "/bl_", true)) ? "\u6674\u6717\u5929\u7a7a" : (StringsKt.startsWith(str, "du_", true) || StringsKt.contains(str, "/du_", true)) ? "\u58ee\u7f8e\u9ec4\u660f" : (StringsKt.startsWith(str, "fa_", true) || StringsKt.contains(str, "/fa_", true)) ? "\u5f69\u8679\u5929\u7a7a" : ((StringsKt.startsWith(str, "sn_", true) || StringsKt.contains(str, "/sn_", true)) && !getType().equals("video")) ? "\u6674\u6717\u5929\u7a7a" : "\u57fa\u672c";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocalAsset)) {
                return false;
            }
            LocalAsset localAsset = (LocalAsset) obj;
            if (!this.id.equals(localAsset.id) || !this.name.equals(localAsset.name) || !this.assetPath.equals(localAsset.assetPath) || !this.mixAsset.equals(localAsset.mixAsset)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getFileName() {
        return this.id;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getType() {
        // The suffix test ignores case, so "sky.MP4" is a video; every other path, including other
        // video formats, is reported as static.
        return StringsKt.endsWith(this.assetPath, ".mp4", true) ? "video" : "static";
    }

    public final int hashCode() {
        // name and assetPath go through Objects.hashCode, which gives 0 for null.
        return this.mixAsset.hashCode() + ((Objects.hashCode(this.assetPath) + (Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31) * 31);
    }

    public final String toString() {
        return TextBuilders.start("Local(id=", this.id, ", name=", this.name, ", assetPath=") + this.assetPath + ", mixAsset=" + this.mixAsset + ")";
    }
}
