/*
 * A serializable holder for four login strings, with value-based `equals`, `hashCode` and
 * `toString`. The first constructor takes a bit mask of fields marked present during decoding and
 * rejects incomplete input. The second constructor is for direct construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@kotlinx.serialization.Serializable
public final class LoginRequest {
    public static final SerializerProvider5 Companion = new SerializerProvider5();
    public final String packageName;
    public final String uniquely;
    public final String mobile;
    public final String password;

    /**
     * In the mask, bit 1 stands for packageName, 2 for uniquely, 4 for mobile and 8 for password.
     */
    public LoginRequest(int i, String str, String str2, String str3, String str4) {
        // all four fields must be marked as present in the decoded bit mask
        if ((i & 15) != 15) {
            // For example, i=7 lacks bit 8, so `throwMissingFieldException` reports the absent
            // field and no object is built.
            PluginExceptionsKt.throwMissingFieldException(i, 15, LoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = str;
        this.uniquely = str2;
        this.mobile = str3;
        this.password = str4;
    }

    public LoginRequest(String packageName, String uniquely, String mobile, String password) {
        // Makes a null `uniquely` throw before any field is set; the other three arguments are not
        // checked.
        uniquely.getClass();
        this.packageName = packageName;
        this.uniquely = uniquely;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        // `Intrinsics.areEqual` treats two nulls as equal.
        if (!Intrinsics.areEqual(this.packageName, loginRequest.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uniquely, loginRequest.uniquely)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, loginRequest.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This works out to pw + 31m + 961u + 29791p; if every hash is 1, the result is 30784.
        // mobile and uniquely may be null here, because `Objects.hashCode` gives 0 for them.
        return this.password.hashCode() + ((Objects.hashCode(this.mobile) + (Objects.hashCode(this.uniquely) + this.packageName.hashCode() * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        String str2 = this.uniquely;
        String str3 = this.mobile;
        String str4 = this.password;
        StringBuilder v = new StringBuilder("LoginRequest(packageName=").append(str).append(", uniquely=").append(str2).append(", mobile=");
        v.append(str3);
        v.append(", password=");
        v.append(str4);
        v.append(")");
        return v.toString();
    }
}
