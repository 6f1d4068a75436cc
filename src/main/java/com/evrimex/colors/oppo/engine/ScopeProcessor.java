/*
 * Serves two composable entry points picked by which constructor ran: mode 0 draws a padded,
 * full-width, size-animated surface whose content is an ActionDispatcher over the scope and
 * provider, and mode 1 calls scopeContent directly. Both modes share the same scope and provider.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.MaterialTheme;

public final class ScopeProcessor implements BinaryLambda {
    /**
     * Set only by the constructors: 0 by the two-argument one, 1 by the one with an extra int,
     * whose value is ignored.
     */
    public final byte mode;
    public final EditorScope scope;
    public final Supplier2 provider;

    public ScopeProcessor(EditorScope scope, Supplier2 provider) {
        mode = 0;
        this.scope = scope;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two bits read exactly 2; for example flags 2 let
                // shouldExecute skip and keep the previous output.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = 1 & intValue;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, skipFlag)) {
                    BaseModifier defaults = ModifierDefaults.EMPTY;
                    // The content lambda is remembered under a fixed key, so later passes reuse
                    // the same lambda rather than making a new one.
                    SurfaceHelper.surface(EnterExitTransitions.animateContentSize(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 40.0f, 0.0f, 2), null, 3), RoundedShapes.rounded(36.0f), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), 0L, 8.0f, 24.0f, null, ComposableLambdaKt.rememberComposableLambda(-1908755770, true, new ActionDispatcher(scope, provider, (byte) 13), impl, 54), impl, 12804096, 72);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Flags 1 passed through updateChangedFlags make scopeContent recompose instead of
                // skipping.
                ScopeContentKt.scopeContent(scope, provider, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    public ScopeProcessor(EditorScope scope, Supplier2 provider, int marker) {
        mode = 1;
        this.scope = scope;
        this.provider = provider;
    }
}
