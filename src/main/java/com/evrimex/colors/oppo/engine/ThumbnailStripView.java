/*
 * Zero-size ViewGroup that hosts a single RippleHostView and stays out of layout: it measures 0 by
 * 0, positions nothing and ignores layout requests. The constructor adds the ripple view as a
 * child and records it in both lists with itemCount 1. It also turns off child clipping so drawing
 * may extend past the bounds, and tags the view to be hidden in the inspector.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.ViewGroup;

import com.evrimex.colors.R;

import java.util.ArrayList;

public final class ThumbnailStripView extends ViewGroup {
    
    public final byte itemLimit;
    public final ArrayList items;
    public final ArrayList itemViews;
    public int itemCount;
    public final DualMapHolder holder;

    public ThumbnailStripView(Context context) {
        super(context);
        this.itemLimit = 5;
        this.items = new ArrayList();
        this.itemViews = new ArrayList();
        this.holder = new DualMapHolder((byte) 0);
        setClipChildren(false);
        RippleHostView rippleHostView = new RippleHostView(context);
        addView(rippleHostView);
        this.items.add(rippleHostView);
        this.itemViews.add(rippleHostView);
        this.itemCount = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Leaving out the super call means requests coming from the child stop here and never reach
     * parent views.
     */
    @Override
    public final void requestLayout() {
    }
}
