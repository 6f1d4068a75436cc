/*
 * Value type around a camera id string: two instances are equal exactly when their ids match under
 * Kotlin's null-safe Intrinsics.areEqual, the hash is the id's own hash, and toString adds the
 * "CameraId-" prefix through formatName. The constructor stores the id without calling validate.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class CameraId {
    public static final StreamCompanion Companion = new StreamCompanion();
    public final String id;

    public CameraId(String id) {
        this.id = id;
    }

    public static void validate(String id) {
        // getClass() throws NullPointerException for a null id before the attenuate check runs.
        id.getClass();
        if (!AssetPaths.attenuate(id)) {
            return;
        }
        gradientArray.anamorphicEngine("CameraId cannot be null or blank!");
    }

    public static String formatName(String id) {
        return fourierCell.anamorphicFilter("CameraId-", id);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CameraId) {
            String otherId = ((CameraId) other).id;
            if (Intrinsics.areEqual(this.id, otherId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return formatName(this.id);
    }
}
