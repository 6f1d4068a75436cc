/*
 * Wraps an action with haptic feedback, and the variant is picked by a tag fixed at construction.
 * For most tags, invoke passes the HapticFeedbackType companion, the feedback object, an index of
 * 0 or 9, and the action to IndexDispatcher.dispatch. For tags 5 and 9 it instead calls
 * ViewExtensions.performFeedback and then runs the action itself. Every branch returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.widget.extension.ViewExtensions;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticViewAction implements Supplier2 {
    /**
     * Never changed after construction, so one instance always takes the same branch. Tags outside
     * 0 to 28 fall to the default branch.
     */
    public final byte tag;
    public final HapticFeedback view;
    /**
     * The wrapped action. The haptic path either invokes it directly or hands it to the
     * dispatcher.
     */
    public final Supplier2 action;
    public HapticViewAction(HapticFeedback view, Supplier2 action, byte tag) {
        this.tag = tag;
        this.view = view;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Tags 2, 13, 14, 15, 17, 18, 21, 22, 24, 26 and 28 pass index 9. Tags 5 and 9 skip the
        // dispatcher. Every other tag, and the default branch, passes index 0.
        switch (this.tag) {
            case 0:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 1:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 2:
                // For example, tag 2 dispatches with index 9, while its neighbours, tags 1 and 3,
                // dispatch with index 0.
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 3:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 4:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 5:
                // The feedback call comes before the action here, so feedback happens even if the
                // action throws.
                ViewExtensions.performFeedback(view);
                action.invoke();
                return UnitValue.INSTANCE;
            case 6:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 7:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 8:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 9:
                ViewExtensions.performFeedback(view);
                action.invoke();
                return UnitValue.INSTANCE;
            case 10:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 11:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 12:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 13:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 14:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 15:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 16:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 17:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 18:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 19:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 20:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 21:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 22:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 23:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 24:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 25:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 26:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            case 27:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
            case 28:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 9, action);
                return UnitValue.INSTANCE;
            // An unlisted tag, such as 29 or a negative value, behaves like tag 0 and dispatches
            // with index 0.
            default:
                IndexDispatcher.dispatch(HapticFeedbackType.Companion, view, 0, action);
                return UnitValue.INSTANCE;
        }
    }
}
