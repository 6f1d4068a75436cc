/*
 * Writes each value emitted by a flow into a ValueSetter, with kind choosing how it is handled:
 * forwarded to a callback held in the setter, unwrapped from a success result, used to reset the
 * brush state, or stored directly. The continuation is never used, so emit never suspends. Every
 * branch returns UnitValue.INSTANCE, except kind 0 on a non-success result, which returns null.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

/**
 * Collects flow values into a state holder; {@code kind} selects how each value is applied.
 */
public final class StateUpdateCollector implements EmitCollector {
    /**
     * Kinds 0 to 4 have their own cases; any other value stores the emitted Boolean.
     */
    public final byte kind;
    public final ValueSetter target;

    public StateUpdateCollector(final ValueSetter target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 0 and keeps only the second argument as target.
     */
    public StateUpdateCollector(final Supplier2 $onNavigateToHome, final ValueSetter $onEnhance) {
        this.kind = 0;
        this.target = $onEnhance;
    }

    @Override
    public final Object emit(final Object event, final CoroutineContinuation completion) {
        switch (this.kind) {
            // Here target holds a callback, not data. It is read on each emission, so a later
            // replacement takes effect, and a null callback drops the event.
            case 4: {
                final SessionEvent sessionEvent = (SessionEvent) event;
                final UnaryFunction onEditToolChange = (UnaryFunction) this.target.getValue();
                if (onEditToolChange != null) {
                    onEditToolChange.invoke(sessionEvent);
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final ResultState it = (ResultState) event;
                final ValueSetter $hasPermissions = this.target;
                // Only a SuccessState is unwrapped; any other result goes to unexpectedBranch and
                // returns null.
                if (it instanceof SuccessState) {
                    $hasPermissions.setValue(((SuccessState) it).value);
                } else {
                    BranchChecks.unexpectedBranch();
                    return null;
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Any tool other than Brush resets the brush state to None; selecting Brush leaves
                // it as it is.
                if (((EditTool) event) != EditTool.Brush) {
                    this.target.setValue(BrushState.None);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                this.target.setValue((String) event);
                return UnitValue.INSTANCE;
            }
            case 2: {
                this.target.setValue((Uri)event);
                return UnitValue.INSTANCE;
            }
            default: {
                final Boolean it2 = (Boolean) event;
                it2.booleanValue();
                final DelegatedProperty[] properties = DelegatedPropertyHolder.properties;
                this.target.setValue(it2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
