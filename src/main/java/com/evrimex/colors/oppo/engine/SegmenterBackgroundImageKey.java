/*
 * Value key for a segmenter background image. Two keys are equal when thumb, content and the
 * collage flag all match, and equal keys give equal hash codes, so they work as map and set keys.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class SegmenterBackgroundImageKey {
    public final String thumb;
    public final String content;
    public final boolean isCollage;

    public SegmenterBackgroundImageKey(String thumb, String content, boolean isCollage) {
        this.thumb = thumb;
        this.content = content;
        this.isCollage = isCollage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmenterBackgroundImageKey)) {
            return false;
        }
        SegmenterBackgroundImageKey segmenterBackgroundImageKey = (SegmenterBackgroundImageKey) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null thumb or content still compares
        // without throwing.
        return Intrinsics.areEqual(this.thumb, segmenterBackgroundImageKey.thumb) && Intrinsics.areEqual(this.content, segmenterBackgroundImageKey.content) && this.isCollage == segmenterBackgroundImageKey.isCollage;
    }

    @Override
    public final int hashCode() {
        // content may be null, since Objects.hashCode gives 0, but a null thumb throws
        // NullPointerException. Example: thumb hash 1, content hash 2 and isCollage true give (2 +
        // 1*31)*31 + 1231 = 1023 + 1231 = 2254.
        int hash = (Objects.hashCode(this.content) + this.thumb.hashCode() * 31) * 31;
        return Boolean.hashCode(this.isCollage) + hash;
    }

    @Override
    public final String toString() {
        return FormatUtils.appendAndFinish(BuilderUtils.builderOf("SegmenterBackgroundImage(thumb=", this.thumb, ", content=", this.content, ", isCollage="), this.isCollage, ")");
    }
}
