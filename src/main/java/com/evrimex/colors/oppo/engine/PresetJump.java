/*
 * Value object naming a preset by id, with equality and hashing based only on that id and a
 * JumpToPreset text form.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class PresetJump {
    public final String presetId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetJump)) {
            return false;
        }
        PresetJump presetJump = (PresetJump) obj;
        if (!Intrinsics.areEqual(this.presetId, presetJump.presetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.presetId.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("JumpToPreset(presetId=", this.presetId, ")");
    }

    public PresetJump(String str) {
        // getClass() acts as a null check: a null id throws NullPointerException here, so presetId
        // is never null afterwards.
        str.getClass();
        this.presetId = str;
    }
}
