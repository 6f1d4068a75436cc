/*
 * Fires a RemoteAction's PendingIntent through IntentLauncher.send when its menu item is clicked.
 */
package com.evrimex.colors.oppo.engine;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
  public final RemoteAction action;

  public RemoteActionMenuClickListener(RemoteAction remoteAction) {
    this.action = remoteAction;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    IntentLauncher.send(this.action.getActionIntent());
    // Returning true tells Android the click was handled, so it is not passed on.
    return true;
  }
}
