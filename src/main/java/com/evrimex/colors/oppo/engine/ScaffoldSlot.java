/*
 * Five slot constants, whose ordinals follow the order listed.
 */
package com.evrimex.colors.oppo.engine;

public enum ScaffoldSlot {
    TopBar, MainContent, Snackbar, Fab, BottomBar
}
