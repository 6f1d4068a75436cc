/*
 * Immutable UI state for a user page: login flag, mobile number, VIP flag and description, whether
 * a bind dialog is open, and a customer service dialog state. Updates are made by building new
 * instances through copy$default. The equality and hash methods let two states with the same field
 * values compare equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class MineUiState {
    public final boolean logged;
    public final String mobile;
    public final boolean vip;
    public final boolean openBindDialog;
    public final String vipDescribe;
    public final CustomerServiceState customerServiceDialogUiState;

    /**
     * Arguments are stored in declaration order: logged, mobile, vip, openBindDialog, vipDescribe,
     * then the dialog state.
     */
    public MineUiState(boolean z, String str, boolean z2, boolean z3, String str2, CustomerServiceState customerServiceDialogUiState) {
        this.logged = z;
        this.mobile = str;
        this.vip = z2;
        this.openBindDialog = z3;
        this.vipDescribe = str2;
        this.customerServiceDialogUiState = customerServiceDialogUiState;
    }

    /**
     * Each set bit in i keeps the source object's field and ignores the matching argument: 1
     * logged, 2 mobile, 4 vip, 8 openBindDialog, 16 vipDescribe, 32 dialog state. For example, i =
     * 6 copies mobile and vip from the source and takes the rest from the arguments.
     */
    public static MineUiState copy$default(MineUiState mineUiState, boolean z, String mobile, boolean z2, boolean z3, String str, CustomerServiceState customerServiceState, int i) {
        if ((i & 1) != 0) {
            z = mineUiState.logged;
        }
        boolean z4 = z;
        if ((i & 2) != 0) {
            mobile = mineUiState.mobile;
        }
        String str2 = mobile;
        if ((i & 4) != 0) {
            z2 = mineUiState.vip;
        }
        boolean z5 = z2;
        if ((i & 8) != 0) {
            z3 = mineUiState.openBindDialog;
        }
        boolean z6 = z3;
        // vipDescribe arrives as str; unlike the other fields, the argument is renamed before the
        // mask test.
        String str3 = str;
        if ((i & 16) != 0) {
            str3 = mineUiState.vipDescribe;
        }
        String str4 = str3;
        CustomerServiceState customerServiceState2 = customerServiceState;
        if ((i & 32) != 0) {
            customerServiceState2 = mineUiState.customerServiceDialogUiState;
        }
        return new MineUiState(z4, str2, z5, z6, str4, customerServiceState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineUiState)) {
            return false;
        }
        MineUiState mineUiState = (MineUiState) obj;
        // Both mobile and vipDescribe of the receiver are dereferenced, so they must be non-null
        // here. The dialog state goes through EqualityUtils.areEqual instead.
        return this.logged == mineUiState.logged && this.mobile.equals(mineUiState.mobile) && this.vip == mineUiState.vip && this.openBindDialog == mineUiState.openBindDialog && this.vipDescribe.equals(mineUiState.vipDescribe) && EqualityUtils.areEqual(this.customerServiceDialogUiState, mineUiState.customerServiceDialogUiState);
    }

    @Override
    public final int hashCode() {
        // The result is a base-31 polynomial over the fields in declaration order, starting from
        // the logged hash. The dialog state is dereferenced directly, so it must be non-null,
        // while the other reference fields use Objects.hashCode.
        return this.customerServiceDialogUiState.hashCode() + ((Objects.hashCode(this.vipDescribe) + (Objects.hashCode(this.openBindDialog) + (Objects.hashCode(this.vip) + (Objects.hashCode(this.mobile) + Boolean.hashCode(this.logged) * 31) * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MineUiState(logged=");
        sb.append(this.logged);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", vip=");
        // The helper writes the vip and openBindDialog values with their labels, ending before the
        // vipDescribe value is appended.
        EngineHelpers.appendFields(sb, this.vip, ", openBindDialog=", this.openBindDialog, ", vipDescribe=");
        sb.append(this.vipDescribe);
        sb.append(", customerServiceDialogUiState=");
        sb.append(this.customerServiceDialogUiState);
        sb.append(")");
        return sb.toString();
    }
}
