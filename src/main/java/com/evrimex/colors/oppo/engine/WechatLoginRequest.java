/*
 * A value holding a package name, a field named uniquely, and a code, with structural equals,
 * hashCode and toString. The constructor taking an int mask reports a missing field against the
 * serializer's descriptor unless all three low bits are set. The three-string constructor rejects
 * a null second or third string.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@ProviderHint
public final class WechatLoginRequest {
    public static final WechatLoginRequestCompanion Companion = new WechatLoginRequestCompanion();
    public final String code;
    public final String packageName;
    public final String uniquely;

    public WechatLoginRequest(String str, int i, String str2, String str3) {
        // Bits 1, 2 and 4 mark the three fields as present. For example, mask 5 lacks the second
        // field. throwMissingFieldException always throws, so throw null is not reached.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, WechatLoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = str;
        this.uniquely = str2;
        this.code = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatLoginRequest)) {
            return false;
        }
        WechatLoginRequest wechatLoginRequest = (WechatLoginRequest) obj;
        // areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.packageName, wechatLoginRequest.packageName) && Intrinsics.areEqual(this.uniquely, wechatLoginRequest.uniquely) && Intrinsics.areEqual(this.code, wechatLoginRequest.code);
    }

    @Override
    public final int hashCode() {
        // Computes (packageName * 31 + uniquely) * 31 + code. Only uniquely goes through
        // Objects.hashCode, so a null there hashes to 0.
        return this.code.hashCode() + ((Objects.hashCode(this.uniquely) + this.packageName.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WechatLoginRequest(packageName=").append(this.packageName).append(", uniquely=").append(this.uniquely).append(", code=");
        return EngineHelpers.appendAndBuild(this.code, ")", builder);
    }

    public WechatLoginRequest(String str, String str2, String str3) {
        // A null second or third string throws NullPointerException here; the first string is not
        // checked.
        str2.getClass();
        str3.getClass();
        this.packageName = str;
        this.uniquely = str2;
        this.code = str3;
    }
}
