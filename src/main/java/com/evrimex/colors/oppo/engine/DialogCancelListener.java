/*
 * Cancel listener that keeps a DialogHandler, but onCancel ignores both the dialog and the
 * handler.
 */
package com.evrimex.colors.oppo.engine;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final DialogHandler handler;

  public DialogCancelListener(DialogHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
  }
}
