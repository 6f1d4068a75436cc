/*
 * Holds the arguments for one of two composable calls and makes them when invoked with a Composer
 * and changed flags. Kind 0 calls FontPickerScreenKt.FontOption and kind 1 calls
 * PermissionBanner.Banner. Both return Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SelectionLambda implements BinaryLambda {
    /**
     * Typed Object because it holds a FontEntry for kind 0 and a MediaFilter for kind 1.
     */
    public final Object source;
    /**
     * Holds a String for kind 0 and a Supplier2 for kind 1.
     */
    public final Object frame;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Supplier2 callback;
    public final Modifier modifier;
    public final byte kind;

    public SelectionLambda(FontEntry source, String frame, boolean flagOne, boolean flagTwo, boolean flagThree, Supplier2 callback, Modifier modifier, int n) {
        this.kind = 0;
        this.source = source;
        this.frame = frame;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Unlike the first constructor, callback comes before frame here, and frame is a Supplier2.
     */
    public SelectionLambda(MediaFilter source, boolean flagOne, boolean flagTwo, boolean flagThree, Supplier2 callback, Supplier2 frame, Modifier modifier, int n) {
        this.kind = 1;
        this.source = source;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.callback = callback;
        this.frame = frame;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                // The second argument is cast to Integer and dereferenced, so a null or
                // non-Integer value throws before the composable runs.
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // Every field goes to FontOption in order, with a fixed flags value passed through
                // updateChangedFlags.
                FontPickerScreenKt.FontOption((FontEntry) this.source, (String) this.frame, this.flagOne, this.flagTwo, this.flagThree, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // This branch serves kind 1, the only other value either constructor sets; frame
                // is cast back to Supplier2 for Banner.
                PermissionBanner.Banner((MediaFilter) this.source, this.flagOne, this.flagTwo, this.flagThree, this.callback, (Supplier2) this.frame, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
