/*
 * Stored restart lambda that replays Launcher.provideStyledArray with the captured key, text
 * style, provided values, body and saved caller flags when Compose reruns the scope.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class PipelineInvoker implements BinaryLambda
{
    public final long key;
    public final byte mode;
    public final TextStyle style;
    public final BinaryLambda body;
    public final ProvidedValue[] values;
    
    public PipelineInvoker(final long key, final TextStyle style, final ProvidedValue[] values, final BinaryLambda body, final int n) {
        this.key = key;
        this.style = style;
        this.values = values;
        this.body = body;
        this.mode = (byte)n;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // ORs bit 0 into the saved flags so the replay is forced. The second argument is only
        // null-checked; its value is ignored.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 0x1);
        Launcher.provideStyledArray(this.key, this.style, this.values, this.body, composer, flags);
        return UnitValue.INSTANCE;
    }
}
