/*
 * Value record for a template: a name, a required asset path, duration, image count, preview
 * paths, category, a cloud flag and two optional remote assets. equals, hashCode and toString each
 * cover all ten fields, so equal templates hash alike.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class PagTemplate {
    public final String assetPath;
    public final String category;
    public final long durationMs;
    public final int imageCount;
    public final boolean isCloud;
    public final String name;
    public final String previewVideoPath;
    public final String previewWebpPath;
    public final RemoteAsset remotePagAsset;
    public final RemoteAsset remoteWebpAsset;

    public PagTemplate(String name, String assetPath, long durationMs, int imageCount, String previewWebpPath, String category, String previewVideoPath, boolean isCloud, RemoteAsset remoteWebpAsset, RemoteAsset remotePagAsset) {
        // A null assetPath throws NullPointerException before any field is set; the other
        // references are stored unchecked.
        assetPath.getClass();
        this.name = name;
        this.assetPath = assetPath;
        this.durationMs = durationMs;
        this.imageCount = imageCount;
        this.previewWebpPath = previewWebpPath;
        this.category = category;
        this.previewVideoPath = previewVideoPath;
        this.isCloud = isCloud;
        this.remoteWebpAsset = remoteWebpAsset;
        this.remotePagAsset = remotePagAsset;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all ten fields must match. name,
        // previewWebpPath and category are compared by calling equals on this object's values, and
        // the other references are compared null-safely through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof PagTemplate) {
                PagTemplate pagTemplate = (PagTemplate) other;
                if (this.name.equals(pagTemplate.name) && Intrinsics.areEqual(this.assetPath, pagTemplate.assetPath) && this.durationMs == pagTemplate.durationMs && this.imageCount == pagTemplate.imageCount && this.previewWebpPath.equals(pagTemplate.previewWebpPath) && this.category.equals(pagTemplate.category) && Intrinsics.areEqual(this.previewVideoPath, pagTemplate.previewVideoPath) && this.isCloud == pagTemplate.isCloud && Intrinsics.areEqual(this.remoteWebpAsset, pagTemplate.remoteWebpAsset) && Intrinsics.areEqual(this.remotePagAsset, pagTemplate.remotePagAsset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain in field order, multiplied by 31 between steps. It starts from name and
        // assetPath, then folds in durationMs through HashCombiner.combine and imageCount through
        // CanvasPathHelpers.multiplyAdd.
        int hashDuration = HashCombiner.combine((Objects.hashCode(this.assetPath) + this.name.hashCode() * 31) * 31, 31, this.durationMs);
        int hashCategory = (Objects.hashCode(this.category) + (Objects.hashCode(this.previewWebpPath) + CanvasPathHelpers.multiplyAdd(this.imageCount, hashDuration, 31)) * 31) * 31;
        String previewVideoPath = this.previewVideoPath;
        // isCloud passes through Objects.hashCode, which boxes it and gives Boolean's hash; a null
        // previewVideoPath adds 0.
        int hashCloud = (Objects.hashCode(this.isCloud) + ((hashCategory + (previewVideoPath == null ? 0 : previewVideoPath.hashCode())) * 31)) * 31;
        RemoteAsset remoteAsset = this.remoteWebpAsset;
        int hashWebp = (hashCloud + (remoteAsset == null ? 0 : remoteAsset.hashCode())) * 31;
        RemoteAsset remoteAsset2 = this.remotePagAsset;
        // A null remotePagAsset adds 0; this last term is not multiplied by 31.
        return hashWebp + (remoteAsset2 != null ? remoteAsset2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces PagTemplate(name=..., assetPath=..., ..., remotePagAsset=...) with fields in
        // constructor order. Values appended directly through StringBuilder show null references
        // as null.
        StringBuilder builder = TextBuilders.builderOf("PagTemplate(name=", this.name, ", assetPath=", this.assetPath, ", durationMs=");
        builder.append(this.durationMs);
        builder.append(", imageCount=");
        builder.append(this.imageCount);
        DataClassHelpers.appendParts(builder, ", previewWebpPath=", this.previewWebpPath, ", category=", this.category);
        builder.append(", previewVideoPath=");
        builder.append(this.previewVideoPath);
        builder.append(", isCloud=");
        builder.append(this.isCloud);
        builder.append(", remoteWebpAsset=");
        builder.append(this.remoteWebpAsset);
        builder.append(", remotePagAsset=");
        builder.append(this.remotePagAsset);
        builder.append(")");
        return builder.toString();
    }
}
