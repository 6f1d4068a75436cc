/*
 * Pairs a qb4 callback with an optional bt2 owner, with the one-argument constructor leaving owner
 * null, and gives the pair value equality over both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class OnBackPressedCallbackInfo extends j34 {
    public final qb4 callback;
    public final bt2 owner;

    public OnBackPressedCallbackInfo(qb4 callback, bt2 owner) {
        this.callback = callback;
        this.owner = owner;
    }

    public OnBackPressedCallbackInfo(qb4 callback) {
        this(callback, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) other;
        if (!fw1.anamorphicEstimator(this.callback, that.callback)) {
            return false;
        }
        if (!fw1.anamorphicEstimator(this.owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // callback is dereferenced directly, so hashCode throws NullPointerException when it is
        // null, while a null owner adds 0. For example, a callback hash of 5 with no owner gives
        // 155.
        int result = this.callback.hashCode();
        return (result * 31) + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
