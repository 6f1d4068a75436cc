/*
 * Captures the arguments of one of three composable render calls and replays that call when
 * invoked with a composer, so it can act as a recompose callback. Each constructor sets kind to 0,
 * 1 or 2 and stores its arguments in the shared target, extra, flag and flags fields. invoke
 * switches on kind to cast those fields back to the types that constructor took. The second
 * argument must be an Integer, though its value is not used, and every branch returns the
 * UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionInvoker3 implements BinaryLambda {
    /**
     * Holds 0, 1 or 2, set only by the constructor used; invoke relies on it to know how to cast
     * target and extra.
     */
    public final byte kind;
    public final int flags;
    public final boolean flag;
    public final Object target;
    public final Object extra;

    public ActionInvoker3(ActionTarget target, SliderColors colors, boolean boo, int flags) {
        this.kind = 0;
        this.target = target;
        this.extra = colors;
        this.flag = boo;
        this.flags = flags;
    }

    public ActionInvoker3(boolean boo, LayoutDirection direction, EditorState2 state, int flags) {
        this.kind = 2;
        this.flag = boo;
        this.target = direction;
        this.extra = state;
        this.flags = flags;
    }

    public ActionInvoker3(String s, int f1, boolean boo, Action action, int f2) {
        this.kind = 1;
        this.target = s;
        // For kind 1, flags is passed to TextInvoker.render as an ordinary argument, not as
        // changed flags.
        this.flags = f1;
        this.flag = boo;
        this.extra = action;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final byte kind = this.kind;
        final int localf = this.flags;
        final boolean localBoolean = this.flag;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object extraObj = this.extra;
        final Object targetObj = this.target;
        switch (kind) {
            case 0: {
                final ActionTarget actionTarget = (ActionTarget) targetObj;
                final SliderColors colors = (SliderColors) extraObj;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Setting bit 0 before updateChangedFlags makes the callee treat the call as
                // changed; for example, flags 6 becomes 7.
                ThumbnailPanelKt.render(actionTarget, colors, localBoolean, composer, RecomposeScopeImplKt.updateChangedFlags(localf | 1));
                return unit;
            }
            case 1: {
                final String text = (String) targetObj;
                final Action action = (Action) extraObj;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Only the lowest changed bit is forced here, unlike the other kinds.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TextInvoker.render(text, this.flags, this.flag, action, composer, changed);
                return unit;
            }
            // Reached for kind 2, the only other value a constructor sets.
            default: {
                final LayoutDirection direction = (LayoutDirection) targetObj;
                final EditorState2 state = (EditorState2) extraObj;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                androidx.compose.foundation.text.selection.anamorphicBlock.anamorphic(localBoolean, direction, state,
                        composer, RecomposeScopeImplKt.updateChangedFlags(localf | 1));
                return unit;
            }
        }
    }
}
