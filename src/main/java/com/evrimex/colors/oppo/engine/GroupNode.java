/*
 * Base for a node that holds child layers, an enabled flag and an observer list; subclasses must
 * supply onUpdate and may override the start, bind and unbind hooks.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GroupNode {
    public final ArrayList children = new ArrayList();
    public boolean enabled;
    public final CopyOnWriteArrayList observers;

    public GroupNode(boolean z) {
        this.enabled = z;
        this.observers = new CopyOnWriteArrayList();
    }

    public void onStart() {
    }

    public abstract void onUpdate();

    public void onBind(NodeEvent event) {
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            Layer2 layer2 = (Layer2) it.next();
            // A child is passed true only when its own enabled field and z are both true, so
            // enabling the parent never switches on a child whose flag is false.
            layer2.setEnabled(layer2.enabled && z);
        }
    }

    public void onUnbind(NodeEvent event) {
    }
}
