/*
 * An immutable snapshot of the delete-account screen: the entered mobile and password, the chosen
 * delete type, a login flag, a processing status and whether a confirm dialog is open. New states
 * come from copy, which takes each field from an existing state or from its arguments according to
 * a bit mask. Value equality lets holders compare old and new snapshots.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountUiState {
    public final String mobile;
    public final String password;
    public final DeleteType deleteType;
    public final boolean logged;
    /**
     * Holds the processing status, which ProcessStateUpdater sets to ProcessingStarted.Companion
     * or ProcessingFinished.INSTANCE.
     */
    public final CameraCallbacks processing;
    public final boolean openConfirmDialog;

    public DeleteAccountUiState(String mobile, String password, DeleteType deleteType, boolean logged, CameraCallbacks processing, boolean openConfirmDialog) {
        this.mobile = mobile;
        this.password = password;
        this.deleteType = deleteType;
        this.logged = logged;
        this.processing = processing;
        this.openConfirmDialog = openConfirmDialog;
    }

    // Each set bit in mask keeps the matching field of state instead of the given value.
    public static DeleteAccountUiState copy(DeleteAccountUiState state, String mobile, String password, DeleteType deleteType, boolean logged, CameraCallbacks processing, boolean openConfirmDialog, int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to mobile, password, deleteType, logged, processing
        // and openConfirmDialog in that order. For example, mask 47 (1+2+4+8+32) keeps every field
        // of state except processing, which takes the passed value.
        String newMobile = (mask & 1) != 0 ? state.mobile : mobile;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        DeleteType newDeleteType = (mask & 4) != 0 ? state.deleteType : deleteType;
        boolean newLogged = (mask & 8) != 0 ? state.logged : logged;
        CameraCallbacks newProcessing = (mask & 0x10) != 0 ? state.processing : processing;
        boolean newOpenConfirmDialog = (mask & 0x20) != 0 ? state.openConfirmDialog : openConfirmDialog;
        return new DeleteAccountUiState(newMobile, newPassword, newDeleteType, newLogged, newProcessing, newOpenConfirmDialog);
    }

    @Override // java.lang.Object
    public final boolean equals(Object first) {
        if (this == first) {
            return true;
        }
        if (!(first instanceof DeleteAccountUiState)) {
            return false;
        }
        DeleteAccountUiState other = (DeleteAccountUiState) first;
        // mobile and password are compared with equals, so they must be non-null, while deleteType
        // and processing go through the null-tolerant Intrinsics.areEqual.
        return this.mobile.equals(other.mobile) && this.password.equals(other.password) && Intrinsics.areEqual(this.deleteType, other.deleteType) && this.logged == other.logged && Intrinsics.areEqual(this.processing, other.processing) && this.openConfirmDialog == other.openConfirmDialog;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, in declaration order, with 31 as the
        // multiplier; mobile, password and deleteType must be non-null here.
        int hash = StringHelpers.combine(this.mobile.hashCode() * 31, 31, this.password);
        int hash1 = Strings.hashWithBoolean((this.deleteType.hashCode() + hash) * 31, 31, this.logged);
        int hash2 = HashSupport.addObjectHash(this.processing, hash1, 31);
        return Boolean.hashCode(this.openConfirmDialog) + hash2;
    }

    @Override
    public final String toString() {
        return ToStringSupport.begin("DeleteAccountUiState(mobile=", this.mobile, ", password=", this.password,
                ", deleteType=").append(this.deleteType).append(", logged=").append(this.logged)
                .append(", processing=").append(this.processing).append(", openConfirmDialog=").append(this.openConfirmDialog)
                .append(")").toString();
    }
}
