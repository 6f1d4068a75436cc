/*
 * A node that carries a child list and a label and passes its instance name and parent up to
 * BaseException; the list is stored as given.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class MediaTreeNode extends BaseException {
    public final ArrayList children;
    public final String label;

    public MediaTreeNode(String instanceName, MediaTreeNode parent, ArrayList children, String label) {
        super(instanceName, parent);
        this.children = children;
        this.label = label;
    }
}
