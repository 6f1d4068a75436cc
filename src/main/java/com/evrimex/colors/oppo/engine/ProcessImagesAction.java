/*
 * Holds a full set of arguments for ProcessImagesScreen.render and repeats that call when invoked
 * with a Composer. The constructor only stores values. invoke reads them back in the same order,
 * appends the composer, and passes the two int words through
 * RecomposeScopeImplKt.updateChangedFlags. No other state is kept, so every invoke renders with
 * the values captured at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.widget.processimages.ProcessImagesScreen;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ProcessImagesAction implements BinaryLambda {
    public final Modifier modifier;
    public final Bitmap original;
    public final Bitmap processed;
    public final boolean enabled;
    public final StageStyle style;
    public final int count;
    public final List filters;
    public final FrameSpec frame;
    public final boolean gridEnabled;
    public final BinaryLambda first;
    public final BinaryLambda second;
    public final Supplier2 supplier;
    public final Function3 handler;
    /**
     * mask and flags are the two int words handed to render last; mask gets bit 0 set on every
     * invoke, flags is passed unchanged apart from updateChangedFlags.
     */
    public final int mask;
    public final int flags;

    public ProcessImagesAction(
            Modifier modifier,
            Bitmap original,
            Bitmap processed,
            boolean enabled,
            StageStyle style,
            int count,
            List filters,
            FrameSpec frame,
            boolean gridEnabled,
            BinaryLambda first,
            BinaryLambda second,
            Supplier2 supplier,
            Function3 handler,
            int mask,
            int flags
    ) {
        super();
        this.modifier = modifier;
        this.original = original;
        this.processed = processed;
        this.enabled = enabled;
        this.style = style;
        this.count = count;
        this.filters = filters;
        this.frame = frame;
        this.gridEnabled = gridEnabled;
        this.first = first;
        this.second = second;
        this.supplier = supplier;
        this.handler = handler;
        this.mask = mask;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer or the cast throws; the second is unboxed only to
        // check it is an Integer and is otherwise ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so every replay passes render a mask with
        // that bit set.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        int bits = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        // The stored fields follow render's parameter order, with the composer and the two flag
        // words last; a new field must go into both lists at the same position.
        ProcessImagesScreen.render(
                modifier,
                original,
                processed,
                enabled,
                style,
                count,
                filters,
                frame,
                gridEnabled,
                first,
                second,
                supplier,
                handler,
                composer,
                mask,
                bits
        );
        // Always returns the shared UnitValue instance, never null.
        return UnitValue.INSTANCE;
    }
}
