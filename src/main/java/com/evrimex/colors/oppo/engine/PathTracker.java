/*
 * Tracks a position inside nested structures as parallel arrays of keys and indices, and renders
 * it as a path string starting with "$". The tracker built from a PathRoot starts with eight slots
 * and size -1, meaning empty. grow enlarges both arrays, and toString renders the path only for
 * that kind.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PathTracker {
    public final byte kind;
    /**
     * For the PathRoot kind, indices holds an int[] in which -1 marks a slot with no index yet.
     * size is the last used slot, not a count.
     */
    public Object indices;
    public Object[] keys;
    public int size;
    public Object source;

    public PathTracker() {
        this.kind = 1;
    }

    public PathTracker(PathRoot root) {
        this.kind = 0;
        this.source = root;
        Object[] fnPathArray = new Object[8];
        this.keys = fnPathArray;
        int[] intSegmentArray = new int[8];
        for (int i = 0; i < 8; i++) {
            intSegmentArray[i] = -1;
        }
        this.indices = intSegmentArray;
        this.size = -1;
    }

    public final String describe() {
        StringBuilder pathBuilder = new StringBuilder("$");
        int count = this.size + 1;

        // Walks slots 0 through size. List descriptors add "[index]", other descriptors add "."
        // plus the element name, and plain keys add "['key']"; for example, a list descriptor at
        // index 2 followed by key k gives "$[2]['k']".
        for (int i = 0; i < count; i++) {
            Object key = this.keys[i];
            if (key instanceof FieldDescriptor) {
                FieldDescriptor descriptor = (FieldDescriptor) key;
                if (Intrinsics.areEqual(descriptor.getKind(), Marker21.LIST_KIND)) {
                    int idx = ((int[]) this.indices)[i];
                    if (idx != -1) {
                        pathBuilder.append("[");
                        pathBuilder.append(((int[]) this.indices)[i]);
                        pathBuilder.append("]");
                    }
                } else {
                    int idx = ((int[]) this.indices)[i];
                    if (idx >= 0) {
                        pathBuilder.append(".");
                        pathBuilder.append(descriptor.elementName(idx));
                    }
                }
            } else if (key == ByteConstant.DEBUG_DISABLED) {
                pathBuilder.append("[<debug info disabled>]");
            } else if (key == CornerFamily.SKIP) {
                // this marker adds nothing to the path
            } else {
                pathBuilder.append("['");
                pathBuilder.append(key);
                pathBuilder.append("']");
            }
        }

        return pathBuilder.toString();
    }

    public final void grow() {
        // New index slots start at -1 so describe skips them, and Arrays.copyOf pads keys with
        // null.
        int newSize = this.size * 2;
        this.keys = Arrays.copyOf((Object[]) this.keys, newSize);
        int[] newIndices = new int[newSize];
        for (int i = 0; i < newSize; i++) {
            newIndices[i] = -1;
        }
        ArrayCopies.copyInto(0, 0, 14, (int[]) this.indices, newIndices);
        this.indices = newIndices;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return describe();
            default:
                return super.toString();
        }
    }
}
