/*
 * Immutable frame description with an id, frame and index numbers, coordinates, category, weight
 * and optional cloud data, readable through a kotlinx serializer. The deserialization constructor
 * fills only the first six values and leaves the cloud fields empty, while the full constructor
 * and copy$default set all nine. coverSource and categoryAndId build asset paths from category and
 * id, and equals and hashCode cover all nine fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@ProviderHint
public final class SerializedMessage {
    public static final SerializerHolder10 Companion = new SerializerHolder10();
    /**
     * Only the fourth slot, which lines up with coordinateList in the deserialization constructor,
     * holds a serializer, created lazily in PUBLICATION mode.
     */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, EngineUtils.lazySerializer(ThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 12)), null, null};
    public static final int STABLE = RemoteAsset.$stable;
    public final String category;
    public final String cloudTemplateCachedPath;
    public final int id;
    public final boolean isCloud;
    public final List coordinateList;
    public final int numberFrame;
    public final int numberIndex;
    public final RemoteAsset thumbnailAsset;
    public final int weight;

    // Deserialization constructor: bits of seenFields tell which values were present
    public SerializedMessage(int seenFields, int id, int numberFrame, int numberIndex, List coordinateList, String category, int weight) {
        // Bits 1, 2 and 3 (mask 0xe) must all be set or the missing-field exception is thrown; for
        // example 0x0f passes, while 0x07 fails because bit 3 is clear.
        if (14 != (seenFields & 0xe)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 14, SerializedMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Absent optional values take defaults: id becomes -1 without bit 0, category the empty
        // string without 0x10, and weight 0 without 0x20, so seenFields 0x0e gives id -1.
        this.id = (seenFields & 1) == 0 ? -1 : id;
        this.numberFrame = numberFrame;
        this.numberIndex = numberIndex;
        this.coordinateList = coordinateList;
        if ((seenFields & 0x10) == 0) {
            this.category = "";
        } else {
            this.category = category;
        }
        if ((seenFields & 0x20) == 0) {
            this.weight = 0;
        } else {
            this.weight = weight;
        }
        // Cloud fields are never deserialized, so every instance from this constructor has isCloud
        // false and no thumbnail or cached path.
        this.thumbnailAsset = null;
        this.isCloud = false;
        this.cloudTemplateCachedPath = null;
    }

    /**
     * Copies numberFrame, numberIndex, coordinateList, weight and thumbnailAsset from the source
     * and always takes id and category from the arguments; isCloud and the cached path come from
     * the source when mask bit 0x80 or 0x100 is set, otherwise from the arguments. For example
     * mask 0x100 with isCloud true yields a cloud copy that keeps the old path.
     */
    public static SerializedMessage copy$default(SerializedMessage serializedMessage, int id, String category, boolean isCloud, String cloudTemplateCachedPath, int mask) {
        int numberFrame = serializedMessage.numberFrame;
        int numberIndex = serializedMessage.numberIndex;
        List coordinateList = serializedMessage.coordinateList;
        int weight = serializedMessage.weight;
        RemoteAsset thumbnailAsset = serializedMessage.thumbnailAsset;
        boolean copiedIsCloud = (mask & 0x80) != 0 ? serializedMessage.isCloud : isCloud;
        String copiedPath = (mask & 0x100) != 0 ? serializedMessage.cloudTemplateCachedPath : cloudTemplateCachedPath;
        serializedMessage.getClass();
        // Throws NullPointerException if coordinateList or category is null.
        coordinateList.getClass();
        category.getClass();
        return new SerializedMessage(id, numberFrame, numberIndex, coordinateList, category, weight, thumbnailAsset, copiedIsCloud, copiedPath);
    }

    public final CoverSource coverSource() {
        // A cloud frame without a thumbnail asset falls back to the local path.
        if (this.isCloud) {
            RemoteAsset remoteAsset = this.thumbnailAsset;
            if (remoteAsset != null) {
                return new RemoteCoverSource(remoteAsset);
            }
        }
        // For category retro and id 7 the path is frames/retro/7/thumbnail.webp.
        return new DefaultCoverSource("frames/" + this.category + "/" + this.id + "/thumbnail.webp");
    }

    public final String categoryAndId() {
        // Gives retro/7 for that same frame, or retro/-1 when id was absent during
        // deserialization.
        return this.category + "/" + this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializedMessage)) {
            return false;
        }
        SerializedMessage serializedMessage = (SerializedMessage) other;
        if (this.id != serializedMessage.id || this.numberFrame != serializedMessage.numberFrame || this.numberIndex != serializedMessage.numberIndex || !EqualityUtils.areEqual(this.coordinateList, serializedMessage.coordinateList) || !EqualityUtils.areEqual(this.category, serializedMessage.category) || this.weight != serializedMessage.weight || !EqualityUtils.areEqual(this.thumbnailAsset, serializedMessage.thumbnailAsset) || this.isCloud != serializedMessage.isCloud || !EqualityUtils.areEqual(this.cloudTemplateCachedPath, serializedMessage.cloudTemplateCachedPath)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds all nine fields with multiplier 31 in the same order equals compares them; a null
        // thumbnail or path adds 0.
        int idHash = Integer.hashCode(this.id) * 31;
        int frameHash = (Objects.hashCode(this.numberFrame) + idHash) * 31;
        int categoryHash = EngineHelpers.combineString(ObjectHelpers.combineList((Objects.hashCode(this.numberIndex) + frameHash) * 31, 31, this.coordinateList), 31, this.category);
        int weightHash = (Objects.hashCode(this.weight) + categoryHash) * 31;
        RemoteAsset remoteAsset = this.thumbnailAsset;
        int cloudHash = (Objects.hashCode(this.isCloud) + ((weightHash + (remoteAsset == null ? 0 : remoteAsset.hashCode())) * 31)) * 31;
        String str = this.cloudTemplateCachedPath;
        return cloudHash + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        // The output is labelled ImageFrameArgs and lists all nine fields, with the last one and
        // the closing parenthesis added by finishToString.
        StringBuilder sbStartToString = ObjectHelpers.startToString("ImageFrameArgs(id=", this.id, ", numberFrame=", ", numberIndex=", this.numberFrame);
        sbStartToString.append(this.numberIndex);
        sbStartToString.append(", coordinateList=");
        sbStartToString.append(this.coordinateList);
        sbStartToString.append(", category=");
        sbStartToString.append(this.category);
        sbStartToString.append(", weight=");
        sbStartToString.append(this.weight);
        sbStartToString.append(", thumbnailAsset=");
        sbStartToString.append(this.thumbnailAsset);
        sbStartToString.append(", isCloud=");
        sbStartToString.append(this.isCloud);
        sbStartToString.append(", cloudTemplateCachedPath=");
        return EngineHelpers.finishToString(this.cloudTemplateCachedPath, ")", sbStartToString);
    }

    public SerializedMessage(int id, int numberFrame, int numberIndex, List coordinateList, String category, int weight, RemoteAsset remoteAsset, boolean isCloud, String str) {
        // Only category is null-checked here; the list, asset and path references are stored as
        // given.
        category.getClass();
        this.id = id;
        this.numberFrame = numberFrame;
        this.numberIndex = numberIndex;
        this.coordinateList = coordinateList;
        this.category = category;
        this.weight = weight;
        this.thumbnailAsset = remoteAsset;
        this.isCloud = isCloud;
        this.cloudTemplateCachedPath = str;
    }
}
