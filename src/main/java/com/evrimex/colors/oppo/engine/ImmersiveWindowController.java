/*
 * Switches the light appearance of a window's status bar and navigation bar by setting or clearing
 * single bits of its decor view's system UI visibility flags. It also reads the status bar bit
 * back.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Window;
import android.view.WindowManager;

/** Toggles the light status bar and light navigation bar appearance of a window. */
public final class ImmersiveWindowController extends EngineUtils3 {

  public final Window window;

  public ImmersiveWindowController(Window window) {
    this.window = window;
  }

  @Override
  public final void setLightNavigationBar(boolean isLight) {
    // Turning the setting on also clears translucent navigation and asks the window to draw system
    // bar backgrounds; the OR changes only this bit and keeps the others.
    if (isLight) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.getDecorView().setSystemUiVisibility(
          window.getDecorView().getSystemUiVisibility() | 16);
    } else {
      // Turning the setting off clears only bit 16 and leaves the window flags set earlier in
      // place.
      window.getDecorView().setSystemUiVisibility(
          window.getDecorView().getSystemUiVisibility() & ~16);
    }
  }

  @Override
  public final void setLightStatusBar(boolean isLight) {
    if (isLight) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.getDecorView().setSystemUiVisibility(
          window.getDecorView().getSystemUiVisibility() | 8192);
    } else {
      window.getDecorView().setSystemUiVisibility(
          window.getDecorView().getSystemUiVisibility() & ~8192);
    }
  }

  @Override
  public final boolean isLightStatusBar() {
    // Reports true exactly when bit 8192 is currently set, whichever method or code set it.
    return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
  }
}
