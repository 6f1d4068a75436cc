/*
 * A zero-size ViewGroup holding a single ViewTreeHelper child. The child is recorded in both
 * lists, count is set to 1, and the group is tagged so that hide_in_inspector_tag reads TRUE.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.ViewGroup;

import com.evrimex.colors.R;

import java.util.ArrayList;

public final class HiddenInspectorGroup extends ViewGroup {
    public final byte kind;
    public final ArrayList children;
    public final ArrayList childViews;
    public final DualMapHolder holder;
    public int count;

    public HiddenInspectorGroup(Context context) {
        super(context);
        this.kind = 5;
        this.children = new ArrayList();
        this.childViews = new ArrayList();
        this.holder = new DualMapHolder((byte)1);
        // With clipping off, children are not clipped to this group's 0×0 bounds.
        this.setClipChildren(false);
        ViewTreeHelper view = new ViewTreeHelper(context);
        this.addView(view);
        this.children.add(view);
        this.childViews.add(view);
        this.count++;
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Layout requests stop here, including the one addView makes in the constructor, so they do
     * not propagate past this group.
     */
    @Override
    public final void requestLayout() {}

    /**
     * Children are not positioned.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures 0×0 whatever the specs are, and never measures its children.
        this.setMeasuredDimension(0, 0);
    }
}
