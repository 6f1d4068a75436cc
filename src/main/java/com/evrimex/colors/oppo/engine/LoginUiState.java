/*
 * Immutable value of six fields: mobile, password, two booleans and two objects. copy derives a
 * new instance field by field from a bit mask, and equals, hashCode and toString each cover all
 * six fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LoginUiState {
    public final String mobile;
    public final String password;
    public final boolean privacy;
    public final boolean logged;
    public final CameraCallbacks processing;
    public final EmptyMarkerOne2 loginType;

    public LoginUiState(String str, String str2, boolean z, boolean z2, CameraCallbacks cameraCallbacks, EmptyMarkerOne2 emptyMarkerOne2) {
        this.mobile = str;
        this.password = str2;
        this.privacy = z;
        this.logged = z2;
        this.processing = cameraCallbacks;
        this.loginType = emptyMarkerOne2;
    }

    // Each bit set in i keeps the current value of the matching field.
    public static LoginUiState copy(LoginUiState loginUiState, String str, String str2, boolean z, boolean z2, CameraCallbacks cameraCallbacks, EmptyMarkerOne2 emptyMarkerOne2, int i) {
        // Example: i = 3 sets bits 1 and 2, keeping mobile and password and taking the other four
        // fields from the arguments, while i = 0 takes every argument.
        String str3 = (i & 1) != 0 ? loginUiState.mobile : str;
        String str4 = (i & 2) != 0 ? loginUiState.password : str2;
        boolean z3 = (i & 4) != 0 ? loginUiState.privacy : z;
        boolean z4 = (i & 8) != 0 ? loginUiState.logged : z2;
        CameraCallbacks cameraCallbacks2 = (i & 16) != 0 ? loginUiState.processing : cameraCallbacks;
        EmptyMarkerOne2 emptyMarkerOne22 = (i & 32) != 0 ? loginUiState.loginType : emptyMarkerOne2;
        return new LoginUiState(str3, str4, z3, z4, cameraCallbacks2, emptyMarkerOne22);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) other;
        // Calls equals on this object's mobile and password directly, so both must be non-null.
        // processing and loginType go through Intrinsics.areEqual, which accepts nulls.
        return this.mobile.equals(loginUiState.mobile) && this.password.equals(loginUiState.password) && this.privacy == loginUiState.privacy && this.logged == loginUiState.logged && Intrinsics.areEqual(this.processing, loginUiState.processing) && Intrinsics.areEqual(this.loginType, loginUiState.loginType);
    }

    public final int hashCode() {
        // Objects.hashCode boxes each boolean, adding 1231 for true or 1237 for false.
        // loginType.hashCode is called directly, so loginType must be non-null here.
        int hash = (Objects.hashCode(this.logged) + (Objects.hashCode(this.privacy) + EngineHelpers.hashString(this.mobile.hashCode() * 31, 31, this.password)) * 31) * 31;
        return this.loginType.hashCode() + LengthUnit.hashWith(this.processing, hash, 31);
    }

    public final String toString() {
        // Produces LoginUiState(mobile=..., password=..., privacy=..., logged=..., processing=...,
        // loginType=...) with the fields in declaration order.
        StringBuilder builder = TextBuilders.startWith("LoginUiState(mobile=", this.mobile, ", password=", this.password, ", privacy=");
        EngineHelpers.appendBooleans(builder, this.privacy, ", logged=", this.logged, ", processing=");
        builder.append(this.processing);
        builder.append(", loginType=");
        builder.append(this.loginType);
        builder.append(")");
        return builder.toString();
    }
}
