/*
 * Immutable value for one quality choice: a height narrowed to short plus a title and an optional
 * subtitle, compared and hashed on all three.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class QualityOption {
    
    public final short height;
    public final String title;
    public final String subtitle;

    public QualityOption(int height, String title, String subtitle) {
        // Narrowing keeps the low 16 bits, so 70000 is stored as 4464 and 40000 as -25536.
        this.height = (short) height;
        this.title = title;
        this.subtitle = subtitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        // The title must be non-null here, because equals is called on it directly. A subtitle
        // that is null on both sides still compares equal through Intrinsics.areEqual.
        if (other instanceof QualityOption) {
            QualityOption option = (QualityOption) other;
            
            // Check if heights are equal (shorts)
            if (this.height == option.height) {
                // Check if titles are equal
                if (this.title.equals(option.title)) {
                    // Check if subtitles are equal
                    return Intrinsics.areEqual(this.subtitle, option.subtitle);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        
        return false;
    }

    public int hashCode() {
        // Combines height, title and subtitle with multiplier 31. A null subtitle hashes to
        // zero.
        int heightHash = Integer.hashCode(this.height) * 31;
        int titleHash = (Objects.hashCode(this.title) + heightHash) * 31;
        return Objects.hashCode(this.subtitle) + titleHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QualityOption");
        sb.append("(height=");
        sb.append(this.height);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return Strings.appendClose(this.subtitle, ")", sb);
    }
}
