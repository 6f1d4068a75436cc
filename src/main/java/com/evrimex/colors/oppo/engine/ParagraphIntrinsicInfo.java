/*
 * A value holder that pairs a paragraph's measured intrinsics with the start and end indexes of
 * its text range.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import java.util.Objects;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;
    public final AndroidParagraphIntrinsics intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(AndroidParagraphIntrinsics androidParagraphIntrinsics, int startIndex, int endIndex) {
        this.intrinsics = androidParagraphIntrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
                // Intrinsics are compared by reference rather than with equals, so two infos match
                // only when they share the same intrinsics object and both indexes.
                if (this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31 and calls hashCode on intrinsics directly,
        // so it throws NullPointerException when intrinsics is null. Reference-equal intrinsics
        // always give equal hashes, which keeps this consistent with equals.
        return Integer.hashCode(this.endIndex) + (((Objects.hashCode(this.startIndex) + this.intrinsics.hashCode() * 31) * 31));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return sb.append(this.endIndex).append(")").toString();
    }
}
