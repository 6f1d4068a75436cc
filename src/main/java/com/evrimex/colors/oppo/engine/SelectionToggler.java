/*
 * Toggles a list entry in a capped selection set each time it is invoked. An entry already in the
 * set is removed; a new one is added only while the set holds fewer than maxSize items, and
 * otherwise a short toast shows the stored message and nothing is added. Haptic feedback runs on
 * every path, every mode value runs the same steps, and each call returns UnitValue.value.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class SelectionToggler implements UnaryFunction {
    public final byte mode;
    public final ItemListHolder holder;
    public final HapticFeedback hapticView;
    public final Context context;
    public final String message;

    public SelectionToggler(ItemListHolder itemListHolder, HapticFeedback hapticView, Context context, String str, byte b) {
        this.mode = b;
        this.holder = itemListHolder;
        this.hapticView = hapticView;
        this.context = context;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.value;
        String str = this.message;
        Context context = this.context;
        HapticFeedback hapticView = this.hapticView;
        ItemListHolder itemListHolder = this.holder;
        // The argument is cast to ListEntry, so another type fails with ClassCastException and a
        // null entry fails at the getClass call.
        ListEntry listEntry = (ListEntry) obj;
        switch (b) {
            case 0:
                listEntry.getClass();
                ContentSet contentSet = itemListHolder.items;
                if (contentSet.contains(listEntry)) {
                    contentSet.remove(listEntry);
                } else if (contentSet.size() >= itemListHolder.maxSize) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, str, 0).show();
                    HapticFeedbackType.Companion.getClass();
                    HapticFeedbacks.perform(hapticView, 0);
                    return unitValue;
                } else {
                    contentSet.add(listEntry);
                }
                // Feedback here follows both a removal and an addition.
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(hapticView, 0);
                return unitValue;
            default:
                listEntry.getClass();
                ContentSet contentSet2 = itemListHolder.items;
                if (contentSet2.contains(listEntry)) {
                    contentSet2.remove(listEntry);
                } else if (contentSet2.size() >= itemListHolder.maxSize) {
                    Toast.makeText(context, str, 0).show();
                    HapticFeedbackType.Companion.getClass();
                    HapticFeedbacks.perform(hapticView, 0);
                    return unitValue;
                } else {
                    contentSet2.add(listEntry);
                }
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(hapticView, 0);
                return unitValue;
        }
    }
}
