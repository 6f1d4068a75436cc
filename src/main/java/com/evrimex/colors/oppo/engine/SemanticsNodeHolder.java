/*
 * Holds a layout node, its semantics modifier, an unmerged ss1 node and an fy3 child list created
 * with argument 2. semanticsNode() builds a new qj6 on every call. Each qj6 gets the stored
 * modifier and layout node, a false flag, and a fresh empty SemanticsConfiguration, so no
 * configuration is shared between results.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.EmptySemanticsModifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class SemanticsNodeHolder {
    public final LayoutNode layoutNode;
    public final EmptySemanticsModifier semanticsModifier;
    public final ss1 unmergedSemanticsNode;
    public final fy3 children;

    public SemanticsNodeHolder(LayoutNode layoutNode, EmptySemanticsModifier semanticsModifier, px3 semanticsNode) {
        this.layoutNode = layoutNode;
        this.semanticsModifier = semanticsModifier;
        this.unmergedSemanticsNode = semanticsNode;
        this.children = new fy3(2);
    }

    public final qj6 semanticsNode() {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        return new qj6(this.semanticsModifier, false, this.layoutNode, configuration);
    }
}
