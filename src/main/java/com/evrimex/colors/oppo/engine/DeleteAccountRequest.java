/*
 * Holds the package name, mobile and password of a delete-account request, with equality, hashing
 * and text form over all three. The three-argument constructor stores values directly. The
 * four-argument one takes the serializer's bit mask and throws unless all three fields were read.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class DeleteAccountRequest {

    public static final DeleteAccountRequestCompanion Companion = new DeleteAccountRequestCompanion();

    public final String packageName;

    public final String mobile;

    public final String password;

    /**
     * Stores the values without any presence or null checks.
     */
    public DeleteAccountRequest(String packageName, String mobile, String password) {
        super();
        this.packageName = packageName;
        this.mobile = mobile;
        this.password = password;
    }

    public DeleteAccountRequest(
            String packageName,
            int seenMembers,
            String mobile,
            String password
    ) {
        // Mask bits are 0x1 for packageName, 0x2 for mobile and 0x4 for password, and all three
        // must be set. For example, mask 5 (mobile missing) goes to throwMissingFieldException.
        if ((seenMembers & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenMembers, 7, DeleteAccountRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.packageName = packageName;
            this.mobile = mobile;
            this.password = password;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteAccountRequest)) {
            return false;
        } else {
            DeleteAccountRequest request = (DeleteAccountRequest) other;
            if (!Intrinsics.areEqual(this.packageName, request.packageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, request.mobile)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.password, request.password);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced, so any null field makes hashCode throw NullPointerException,
        // while equals handles nulls.
        int result = packageName.hashCode();
        result = result * 31 + mobile.hashCode();
        return result * 31 + password.hashCode();
    }

    @Override
    public final String toString() {
        // All three fields appear in the text, the password included.
        return "DeleteAccountRequest(packageName=" + packageName + ", mobile=" + mobile + ", password=" + password + ')';
    }

}
