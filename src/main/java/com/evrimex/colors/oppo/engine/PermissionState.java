/*
 * Value object that pairs a permission string with whether it is granted; equality and hashing use
 * both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class PermissionState {

    public final String permission;
    public final boolean granted;

    public PermissionState(String str, boolean z) {
        this.permission = str;
        this.granted = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PermissionState)) {
                return false;
            }
            PermissionState permissionState = (PermissionState) obj;
            // permission is dereferenced here, so it must be non-null for equals, as it also must
            // be for hashCode.
            if (!this.permission.equals(permissionState.permission) || this.granted != permissionState.granted) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a granted permission whose
        // string hashes to 10 yields 310 + 1231 = 1541.
        int hashCode = this.permission.hashCode() * 31;
        return Boolean.hashCode(this.granted) + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PermissionCheckState(permission=" + this.permission + ", isGranted=" + this.granted + ")";
    }
}
