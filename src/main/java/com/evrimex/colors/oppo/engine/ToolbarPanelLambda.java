/*
 * Stores the full argument set of one toolbar or panel layout call and replays it on invoke with
 * whatever RenderContext is passed in. The composer is the only value not captured. invoke casts
 * its first argument to RenderContext and builds flags from changedFlags. It then calls the render
 * method picked by classId with every field unchanged, so a replay always sees the inputs as they
 * were at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Re-invokes ToolbarLayout for classId 0 and PanelLayout for every other value, with the arguments
 * captured at construction. A later pass therefore renders the same inputs again.
 */
public final class ToolbarPanelLambda implements BinaryLambda {
    // Selects which layout is rendered.
    public final byte classId;
    public final Modifier modifier;
    public final List items;
    public final int position;
    public final float fraction;
    public final EditorOptions options;
    public final UnaryFunction onSelect;
    public final UnaryFunction onChange;
    public final Supplier2 onFirstAction;
    public final Supplier2 onSecondAction;
    public final Supplier2 onThirdAction;
    /**
     * Never sent raw: invoke ORs in 1 first, so 4 becomes 5 and 5 stays 5 before updateChanged.
     */
    public final int changedFlags;

    /**
     * Assigns each parameter to its field as given; classId is the last parameter and nothing is
     * null-checked.
     */
    public ToolbarPanelLambda(Modifier modifier, List items, int position, float fraction, EditorOptions options, UnaryFunction onSelect,
            UnaryFunction onChange, Supplier2 onFirstAction, Supplier2 onSecondAction, Supplier2 onThirdAction, int changedFlags,
            byte classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.items = items;
        this.position = position;
        this.fraction = fraction;
        this.options = options;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks ToolbarLayout; 1, any other positive byte and every negative byte fall to
        // the default branch.
        switch (this.classId) {
            case 0: {
                // The Integer argument is only null-checked and then ignored. The flags come from
                // the captured changedFlags with bit 1 forced on, then passed through
                // updateChanged.
                RenderContext composer = (RenderContext) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeFlags.updateChanged(this.changedFlags | 1);
                ToolbarLayout.render(this.modifier, this.items, this.position, this.fraction, this.options,
                        this.onSelect, this.onChange, this.onFirstAction, this.onSecondAction, this.onThirdAction,
                        composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                // Same steps as case 0, so both layouts receive identical arguments and flags; a
                // null second argument throws NullPointerException and a non-Integer one throws
                // ClassCastException.
                RenderContext composer = (RenderContext) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeFlags.updateChanged(this.changedFlags | 1);
                PanelLayout.render(this.modifier, this.items, this.position, this.fraction, this.options,
                        this.onSelect, this.onChange, this.onFirstAction, this.onSecondAction, this.onThirdAction,
                        composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
