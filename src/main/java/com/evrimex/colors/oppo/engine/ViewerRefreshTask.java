/*
 * When executed, asks the holder's ViewerSource to show the stored item at position plus one,
 * passing false.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewerRefreshTask implements StateHolder5.Callback {

    public final ViewerHolder holder;
    public final ViewerItem filter;
    public final int position;

    public ViewerRefreshTask(ViewerHolder holderRef, ViewerItem filter, int position) {
        this.holder = holderRef;
        this.filter = filter;
        this.position = position;
    }

    @Override
    public final Object execute() {
        // The source must be a ViewerSource or the cast throws; execute always returns null.
        final Source2 holder = this.holder.source;
        ((ViewerSource) holder).showItem(filter, position + 1, false);
        return null;
    }

}
