/*
 * Immutable value grouping ae, af and awb modes, a flash mode, three region lists and three
 * nullable lock flags. Its equals, hashCode and toString are all based on these ten fields. Any
 * field may be null, and a null field counts as its own value when comparing and hashing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Camera3AState {
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    /**
     * Raw lists are stored as the given references and compared with List.equals, so element order
     * matters and two empty lists are equal.
     */
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    /**
     * Nullable, so each lock is three-valued: null, TRUE and FALSE are distinct for equals and
     * hash to 0, 1231 and 1237.
     */
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    public Camera3AState(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Camera3AState)) {
            return false;
        }
        Camera3AState camera3AState = (Camera3AState) obj;
        // Each field is compared null-safely in declaration order, and the first mismatch returns
        // false. Mode fields use their own equals here, while hashCode reads only their int value.
        if (!Intrinsics.areEqual(this.aeMode, camera3AState.aeMode) || !Intrinsics.areEqual(this.afMode, camera3AState.afMode) || !Intrinsics.areEqual(this.awbMode, camera3AState.awbMode) || !Intrinsics.areEqual(this.flashMode, camera3AState.flashMode) || !Intrinsics.areEqual(this.aeRegions, camera3AState.aeRegions) || !Intrinsics.areEqual(this.afRegions, camera3AState.afRegions) || !Intrinsics.areEqual(this.awbRegions, camera3AState.awbRegions) || !Intrinsics.areEqual(this.aeLock, camera3AState.aeLock) || !Intrinsics.areEqual(this.afLock, camera3AState.afLock) || !Intrinsics.areEqual(this.awbLock, camera3AState.awbLock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AeMode aeMode = this.aeMode;
        // Null fields add 0, and modes contribute their int value. The running sum is multiplied
        // by 31 after every field except the last, wrapping on int overflow. For example, with
        // only awbLock set to TRUE and every other field null, the result is 1231.
        int hashCode = (aeMode == null ? 0 : Integer.hashCode(aeMode.value)) * 31;
        AfMode afMode = this.afMode;
        int hashCode2 = (hashCode + (afMode == null ? 0 : Integer.hashCode(afMode.value))) * 31;
        AwbMode awbMode = this.awbMode;
        int hashCode3 = (hashCode2 + (awbMode == null ? 0 : Integer.hashCode(awbMode.value))) * 31;
        FlashMode flashMode = this.flashMode;
        int hashCode4 = (hashCode3 + (flashMode == null ? 0 : Integer.hashCode(flashMode.value))) * 31;
        List aeRegions = this.aeRegions;
        int hashCode5 = (hashCode4 + (aeRegions == null ? 0 : aeRegions.hashCode())) * 31;
        List afRegions = this.afRegions;
        int hashCode6 = (hashCode5 + (afRegions == null ? 0 : afRegions.hashCode())) * 31;
        List awbRegions = this.awbRegions;
        int hashCode7 = (hashCode6 + (awbRegions == null ? 0 : awbRegions.hashCode())) * 31;
        Boolean aeLock = this.aeLock;
        int hashCode8 = (hashCode7 + (aeLock == null ? 0 : aeLock.hashCode())) * 31;
        Boolean afLock = this.afLock;
        int hashCode9 = (hashCode8 + (afLock == null ? 0 : afLock.hashCode())) * 31;
        Boolean awbLock = this.awbLock;
        return hashCode9 + (awbLock == null ? 0 : awbLock.hashCode());
    }

    @Override
    public final String toString() {
        return "State3A(aeMode=" + this.aeMode + ", afMode=" + this.afMode + ", awbMode=" + this.awbMode + ", flashMode=" + this.flashMode + ", aeRegions=" + this.aeRegions + ", afRegions=" + this.afRegions + ", awbRegions=" + this.awbRegions + ", aeLock=" + this.aeLock + ", afLock=" + this.afLock + ", awbLock=" + this.awbLock + ")";
    }
}
