/*
 * Restart callback for ContentColorTextStyle.provide. It keeps the id, text style, content lambda
 * and caller flags, and invoke replays provide with the given Composer, ignoring its second
 * argument.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ContentLambda3 implements BinaryLambda {
    public final BinaryLambda $content;
    public final short $changed;
    public final TextStyle $style;
    public final long id;

    public ContentLambda3(long j, TextStyle textStyleSpec, BinaryLambda composableLambda, int i) {
        this.id = j;
        this.$style = textStyleSpec;
        this.$content = composableLambda;
        this.$changed = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on so the replayed provide recomposes instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ContentColorTextStyle.provide(this.id, this.$style, this.$content, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
