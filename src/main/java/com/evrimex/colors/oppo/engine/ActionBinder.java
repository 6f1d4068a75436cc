/*
 * Adapts a held Scope to a two-argument composable callback that receives a Composer and a
 * changed-flags integer. Each call uses the flags to decide whether the scope must render again or
 * the composer may skip the group, then returns the shared unit value. The variant byte selects a
 * switch branch, but every branch runs the same steps.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ActionBinder implements BinaryLambda {
    /**
     * Branch selector fixed at construction. The values 0, 1 and 2 and any other value all behave
     * the same way.
     */
    public final byte variant;
    /**
     * Scope that is rendered with the invoking composer and a changed mask of 0.
     */
    public final Scope scope;

    public ActionBinder(Scope scope, byte variant) {
        this.variant = variant;
        this.scope = scope;
    }

    // All variants render the held scope when recomposition is required.
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Scope scope = this.scope;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException if flags is null and ClassCastException if it is
        // not an Integer.
        int changed = (Integer) flags;
        switch (variant) {
            case 0:
                {
                    // shouldRun is false only when the low two bits are exactly 2: changed 2 gives
                    // false, while 0, 1 and 3 give true. Bit 0 goes to the composer separately as
                    // force.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        scope.render(composerImpl, 0);
                    } else {
                        // Skipping leaves the group's previous output in place instead of
                        // rendering the scope again.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        scope.render(composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        scope.render(composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        scope.render(composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
