/*
 * Wraps an Android ViewStructure in a single final field.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ViewStructure;

public final class ViewStructureHolder {
    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure structure) {
        super();
        this.structure = structure;
    }
}
