/*
 * Captures every argument of one ItemGrid.apply call so that the call can be run again later.
 * invoke takes a Composer and an Integer, adjusts the stored flag bits, and forwards all the
 * captured values unchanged to ItemGrid.apply together with that Composer. All fields are final
 * and are set only in the constructor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemGridLambda implements BinaryLambda {

    public final CaptureMode selectionMode;
    public final List items;
    public final Set keys;
    public final GridScrollController listState;
    public final ItemLoader loader;
    public final float factor;
    public final Modifier modifier;
    public final UnaryFunction onStart;
    public final UnaryFunction onStop;
    public final boolean flag;
    public final EndAction onEnd;
    public final int bits;
    public final short lookup;

    public ItemGridLambda(CaptureMode selectionMode, List items, Set keys, GridScrollController listState, ItemLoader loader, float factor, Modifier modifier, UnaryFunction onStart, UnaryFunction onStop, boolean flag, EndAction onEnd, int bits, int lookup) {
        this.selectionMode = selectionMode;
        this.items = items;
        this.keys = keys;
        this.listState = listState;
        this.loader = loader;
        this.factor = factor;
        this.modifier = modifier;
        this.onStart = onStart;
        this.onStop = onStop;
        this.flag = flag;
        this.onEnd = onEnd;
        this.bits = bits;
        // Narrowed to short, so int values outside -32768..32767 wrap around; for example, 65537
        // is stored as 1.
        this.lookup = (short) lookup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer context = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags adjusts them, so the forwarded
        // value differs from bits whenever that bit was clear.
        int updatedBits = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
        ItemGrid.apply(this.selectionMode, this.items, this.keys, this.listState, this.loader, this.factor, this.modifier, this.onStart, this.onStop, this.flag, this.onEnd, context, updatedBits, lookup);
        return UnitValue.INSTANCE;
    }
}
