/*
 * A DialogFragment that passes cancellation to an optional listener. On creation it returns a
 * preset dialog if one is set, or else builds an empty AlertDialog for the host activity and keeps
 * it.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

    public class ConfirmDialogFragment extends DialogFragment {

        public Dialog dialog;
        public DialogInterface.OnCancelListener cancelListener;
        public AlertDialog alertDialog;

        public ConfirmDialogFragment() {
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            // Without a cancel listener, cancellation is not passed on anywhere.
            if (cancelListener != null) {
                cancelListener.onCancel(dialog);
            }
        }


        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog result = dialog;
            if (result == null) {
                setShowsDialog(false);
                // The built AlertDialog is stored in the field, so later calls reuse it instead of
                // creating another. getActivity() must be non-null or checkNotNull throws.
                if (alertDialog == null) {
                    Activity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    alertDialog = new AlertDialog.Builder(activity).create();
                }
                result = alertDialog;
            }
            return result;
        }

        public ConfirmDialogFragment(int i) {
        }
    }
