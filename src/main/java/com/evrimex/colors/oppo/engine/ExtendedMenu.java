/*
 * Marker interface that extends Android's Menu and adds no members.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
