/*
 * Holds an ID3 frame with the fixed id "----" and three strings, domain, description and value,
 * with value-based equality and a summary string.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class CustomFrame extends Id3Frame {
    public final String domain;
    public final String description;
    public final String value;

    public CustomFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CustomFrame.class != obj.getClass()) {
            return false;
        }
        CustomFrame customFrame = (CustomFrame) obj;
        // Only objects of exactly this class can be equal. All three fields are dereferenced here,
        // so they must be non-null.
        return this.description.equals(customFrame.description) && this.domain.equals(customFrame.domain) && this.value.equals(customFrame.value);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17*31) and folds in domain, description and value with multiplier 31.
        // value is dereferenced directly, so a null value throws.
        return this.value.hashCode() + ((Objects.hashCode(this.description) + (Objects.hashCode(this.domain) + 527) * 31) * 31);
    }

    @Override
    public final String toString() {
        // The summary omits value.
        StringBuilder sb = new StringBuilder(this.id);
        sb.append(": domain=");
        sb.append(this.domain);
        sb.append(", description=");
        return sb.append(this.description).toString();
    }
}
