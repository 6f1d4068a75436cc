/*
 * Action that removes one item from the list stored under a key in a ListBuilder. It writes the
 * list back only when the list exists and still has entries, so this action never writes back an
 * emptied list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ListItemRemover implements StorageBridge.Action {
    public final ListBuilder lists;
    public final String key;
    public final Supplier2 item;
    

    public ListItemRemover(ListBuilder p, String p1, Supplier2 p2 ) {
        this.lists = p;
        this.key = p1;
        this.item = p2;
    }

    @Override
    public void perform() {
        ListBuilder lists = this.lists;

        List<Supplier2> l = (List<Supplier2>) lists.getList(this.key);
        if (l!= null)
            l.remove(item);
        
        if (l != null && !l.isEmpty()) {
            lists.putList(this.key, l);
        }
    }
}
