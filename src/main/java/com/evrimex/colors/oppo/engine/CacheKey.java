/*
 * Value key made of a string and two booleans; equals and hashCode both use all three fields.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextUtils;

public final class CacheKey {
    public final String value;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CacheKey(String value, boolean firstFlag, boolean secondFlag) {
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Only an object whose runtime class is exactly CacheKey can match, and TextUtils.equals lets
     * two null strings match.
     */
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (obj == null || obj.getClass() != CacheKey.class) {
            result = false;
        } else {
            CacheKey cacheKey = (CacheKey) obj;
            result = TextUtils.equals(this.value, cacheKey.value) && this.firstFlag == cacheKey.firstFlag && this.secondFlag == cacheKey.secondFlag;
        }
        return result;
    }

    public final int hashCode() {
        int bits;
        int anamorphicBlock = EngineHelpers.anamorphicBlock(31, 31, this.value);
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. With h from
        // EngineHelpers.anamorphicBlock, firstFlag true and secondFlag false, the result is (h +
        // 1231) * 31 + 1237.
        if (this.firstFlag) {
            bits = 1231;
        } else {
            bits = 1237;
        }
        int partial = (anamorphicBlock + bits) * 31;
        if (this.secondFlag) {
            bits = 1231;
        } else {
            bits = 1237;
        }
        return partial + bits;
    }
}
