/*
 * Passes its name and list to FormatBase, along with an empty suffix, true and 16.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class NamedSeries extends FormatBase {

    public NamedSeries(String str, List list) {
        super(str, "", true, list, 16);
    }
}
