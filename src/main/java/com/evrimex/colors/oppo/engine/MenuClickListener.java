/*
 * Handles menu item clicks in two modes chosen by type. Type 0 runs a MenuActionItem's onClick
 * with the owning MenuBuilder's host. Any other type launches a TextClassification's intent as an
 * immutable PendingIntent.
 */
package com.evrimex.colors.oppo.engine;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte type;
    public final Object first;
    public final Object second;

    public MenuClickListener(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte type = this.type;
        Object second = this.second;
        Object first = this.first;
        // Every type other than 0 falls through to the default branch; MenuBuilder passes 1 for
        // text suggestions.
        switch (type) {
            case 0:
                MenuActionItem menuActionItem = (MenuActionItem) first;
                MenuBuilder menuBuilder = (MenuBuilder) second;
                menuActionItem.onClick.invoke(menuBuilder.host);
                break;
            default:
                Context context = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                String text = textClassification.getText();
                // The request code is the text's hash, or 0 for null text. Classifications with
                // equal text therefore share, and update, one PendingIntent.
                int hashCode = text != null ? text.hashCode() : 0;
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                PendingIntent activity = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592);
                EngineUtils3.launch(activity);
                break;
        }
        // Always returns true, so the menu treats every click as consumed.
        return true;
    }
}
