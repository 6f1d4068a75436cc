/*
 * Maps a mode byte to a call on DeleteAccountViewModel and returns the Unit value. This lets one
 * class serve as several no-argument callbacks for the delete-account screen.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;

/**
 * Runs one of the delete-account screen actions, chosen by mode.
 */
public final class DeleteAccountAction implements Supplier2 {
    public final byte mode;
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountAction(DeleteAccountViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        DeleteAccountViewModel viewModel = this.viewModel;
        // Modes 0 and 3 open the confirm dialog, and modes 1 and 4 close it. Mode 2 and every
        // other value delete an account and then close the dialog.
        switch (mode) {
            case 0:
                viewModel.openConfirmDialog(true);
                return unit;
            case 1:
                viewModel.openConfirmDialog(false);
                return unit;
            case 2:
                /**
                 * Proceed to delete the account
                 */
                viewModel.mobileDeleteAccount();
                /**
                 * Close off dialog.
                 */
                viewModel.openConfirmDialog(false);
                return unit;
            case 3:
                viewModel.openConfirmDialog(true);
                return unit;
            case 4:
                viewModel.openConfirmDialog(false);
                return unit;
            // Any mode not matched above lands here, so a value such as 5 or a negative byte runs
            // wechatDeleteAccount.
            default:
                /**
                 * proceed to delete wechat account.
                 */
                viewModel.wechatDeleteAccount();
                /**
                 * close dialog.
                 */
                viewModel.openConfirmDialog(false);
                return unit;

        }
    }
}
