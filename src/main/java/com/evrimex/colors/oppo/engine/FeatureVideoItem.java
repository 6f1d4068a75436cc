/*
 * Immutable description of a video item: two integer resource ids, a title and a description, with
 * equals, hashCode and toString built over all four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class FeatureVideoItem {
    public final int videoResId;
    public final int coverResId;
    public final String title;
    public final String desc;

    /**
     * Takes title first, unlike the field order, so call sites pass (title, videoResId,
     * coverResId, desc).
     */
    public FeatureVideoItem(String title, int videoResId, int coverResId, String desc) {
        this.videoResId = videoResId;
        this.coverResId = coverResId;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise obj must be a FeatureVideoItem with
        // equal ids, title and desc. title and desc must be non-null here, since equals is called
        // on them.
        if (this != obj) {
            if (obj instanceof FeatureVideoItem) {
                FeatureVideoItem that = (FeatureVideoItem) obj;
                if (this.videoResId == that.videoResId) {
                    if (this.coverResId == that.coverResId && this.title.equals(that.title) && this.desc.equals(that.desc)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order videoResId, coverResId, title, desc with multiplier 31:
        // ((v*31 + c)*31 + hash(title))*31 + hash(desc). For example, v=1 and c=2 contribute
        // 33*961 = 31713, then the title hash times 31 and the desc hash are added.
        int iHashCode = Integer.hashCode(this.videoResId) * 31;
        return this.desc.hashCode() + ((Objects.hashCode(this.title) + (Objects.hashCode(this.coverResId) + iHashCode) * 31) * 31);
    }

    @Override
    public final String toString() {
        return DescriptionBuilder.start("FeatureVideoItem(videoResId=", this.videoResId, ", coverResId=", ", title=", this.coverResId).append(this.title).append(", desc=").append(this.desc).append(")").toString();
    }
}
