/*
 * Restart lambda that calls NavigationIcons again with its captured enabled flag, content and
 * change flags when Compose recomposes that scope.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConditionalLambda implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    @Override // com.evrimex.colors.oppo.engine.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is the force flag, the one DetailContent tests through dirty & 1, so the restarted
        // call runs its body even when no parameter changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NavigationIconsKt.NavigationIcons(this.enabled, this.content, operator, flags);
        return Unit.INSTANCE;
    }

    public ConditionalLambda(boolean enabled, Function2 content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }
}
