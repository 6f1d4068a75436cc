/*
 * A frame with id "APIC" that carries an image's MIME type, description, numeric picture type and
 * raw bytes. Writing it to a MetadataRecord sends only the bytes and the picture type. Equality
 * and hashing use all four fields, and the bytes are compared by content.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends Id3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void writeTo(MetadataRecord metadataRecord) {
        // The MIME type and description are not passed to the record here; only the picture bytes
        // and type code are.
        metadataRecord.writeBytes(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AttachedPictureFrame.class != obj.getClass()) {
            return false;
        }
        AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
        // mimeType is compared with its own equals, so it must be non-null when frames are
        // compared, while description may be null through Objects.equals.
        return this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData);
    }

    @Override
    public final int hashCode() {
        // The hash uses a 31-multiplier chain of pictureType, mimeType, description and then the
        // array content, starting from 527; for example, pictureType 3 gives seed (527 + 3) * 31 =
        // 16430.
        int seed = (527 + this.pictureType) * 31;
        int hash = (Objects.hashCode(this.mimeType) + seed) * 31;
        String description = this.description;
        return Arrays.hashCode(this.pictureData) + ((hash + (description != null ? description.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The picture type and bytes are left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
