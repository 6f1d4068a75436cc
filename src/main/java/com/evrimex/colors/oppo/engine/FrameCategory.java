/*
 * Immutable value object for a category: an id, a name, an icon and its list of frames. It has
 * structural equals, hashCode and toString, all based on the four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class FrameCategory {

    public final String id;

    public final String name;

    public final String icon;

    public final ArrayList frames;

    public FrameCategory(String id, String name, String icon, ArrayList frames) {
        // Passing a null id throws NullPointerException here. The other three arguments are stored
        // without any check.
        id.getClass();
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCategory)) {
            return false;
        }
        FrameCategory frameCategory = (FrameCategory) obj;
        // The id is compared with a null-tolerant helper. The name, icon and frames are compared
        // with their own equals, so they must be non-null on this instance.
        return Intrinsics.areEqual(this.id, frameCategory.id) && this.name.equals(frameCategory.name) && this.icon.equals(frameCategory.icon) && this.frames.equals(frameCategory.frames);
    }

    public final int hashCode() {
        // This uses the usual 31-multiplier fold in field order: ((id*31 + h(name))*31 +
        // h(icon))*31 + h(frames). With id hash 1 and zero for the other three, the result is
        // 29791. A null name or icon hashes to 0.
        return this.frames.hashCode() + ((Objects.hashCode(this.icon) + (Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31) * 31);
    }

    public final String toString() {
        return TextBuilders.concat("FrameCategory(id=", this.id, ", name=", this.name, ", icon=").append(this.icon).append(", frames=").append(this.frames).append(")").toString();
    }

}
