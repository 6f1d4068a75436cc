/*
 * Supplies three color lists, accent, primary and secondary, as raw ArrayLists.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public interface ColorSwatchSource {
    ArrayList accentColors();

    ArrayList primaryColors();

    ArrayList secondaryColors();
}
