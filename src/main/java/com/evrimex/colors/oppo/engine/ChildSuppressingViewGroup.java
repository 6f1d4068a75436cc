/*
 * ViewGroup that takes no space and does no layout of its own. Measuring always gives 0 by 0,
 * layout and layout requests do nothing, and invalidation coming up from children stops at this
 * group. Children are reported only while isDrawing is true. Compose draws a child by passing its
 * own Canvas to drawChild, which unwraps it to the platform canvas.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

public abstract class ChildSuppressingViewGroup extends ViewGroup {
    public static final int $stable = 8;
    private boolean isDrawing;

    public ChildSuppressingViewGroup( Context context )
    {
        super( context );
    }

    /**
     * Unwraps the Compose Canvas to the native android.graphics.Canvas that ViewGroup.drawChild
     * expects.
     */
    public final void drawChild$androidx_compose_ui_ui_graphics( Canvas canvas, View child, long drawingTime ) {
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(canvas), child, drawingTime);
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        this.setMeasuredDimension( 0, 0 );
    }

    @Override
    public int getChildCount()
    {
        // Reporting zero children outside drawing keeps them hidden from any ViewGroup logic that
        // loops over getChildCount.
        return ChildSuppressingViewGroup.this.isDrawing ? super.getChildCount() : 0;
    }

    @Override
    public ViewParent invalidateChildInParent( int[] stores, Rect flow )
    {
        // Returning null ends the upward invalidation walk at this group.
        return null;
    }

    @Override
    public void onLayout( boolean transform, int o, int hashCode, int steps, int offsetY )
    {
    }

    @Override
    public void forceLayout()
    {
    }

    @Override
    public void requestLayout()
    {
    }
}
