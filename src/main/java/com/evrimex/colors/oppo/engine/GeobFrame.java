/*
 * Models an ID3 GEOB frame. It carries a MIME type, a filename, a description and a raw byte
 * payload. The frame id passed to the superclass is always "GEOB". Equality and hashing cover all
 * four fields, and the string form leaves out the payload.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Objects;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class GeobFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class c = obj.getClass();
            // Requires the exact class, so an object of any other class is unequal even if its
            // fields match.
            if (GeobFrame.class == c) {
                GeobFrame that = (GeobFrame) obj;
                // Only mimeType is compared null-tolerantly. filename and description are
                // dereferenced directly.
                boolean l = Objects.equals(this.mimeType, that.mimeType);
                return l && this.filename.equals(that.filename) && this.description.equals(that.description) && Arrays.equals(this.data, that.data);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // 527 is 17 * 31, the usual starting seed. A null mimeType adds 0 here, in line with the
        // null-tolerant comparison in equals.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode1 = hashCode + this.filename.hashCode();
        int hashCode2 = hashCode1 * 31;
        int r = (hashCode2 + this.description.hashCode()) * 31;
        // Hashes the array by its contents, to match the Arrays.equals comparison, so two frames
        // with equal bytes in separate arrays hash alike.
        int dataHash = Arrays.hashCode(this.data);
        int result = r + dataHash;
        return result;
    }

    @Override
    public final String toString() {
        return id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
