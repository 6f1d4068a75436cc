/*
 * Fills an Android Menu from the TextContextMenuData that dataSupplier returns. Each action item
 * and each text suggestion becomes a MenuItem, and each separator starts a new group. Each added
 * item gets a MenuClickListener or a RemoteActionMenuClickListener, so its clicks go back to this
 * builder's host or to the suggestion's intent or action.
 */
package com.evrimex.colors.oppo.engine;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MenuBuilder implements AttenuationMarker {
    public final MenuHost host;
    public final DataProvider dataSupplier;
    public final DataProvider secondarySupplier;
    public final View view;

    public MenuBuilder(MenuHost host, DataProvider dataSupplier, DataProvider secondarySupplier, View view) {
        this.host = host;
        this.dataSupplier = dataSupplier;
        this.secondarySupplier = secondarySupplier;
        this.view = view;
    }

    /**
     * Returns false and leaves the menu untouched when no data is available. Otherwise it clears
     * the menu first, so repeated calls rebuild it rather than append.
     */
    public final boolean populate(Menu menu) {
        TextContextMenuData data = (TextContextMenuData) this.dataSupplier.invoke();
        if (Intrinsics.areEqual(data, null)) {
            return false;
        }
        menu.clear();
        int groupId = 1;
        List items = data.items;
        int size = items.size();
        int index = 0;
        // order rises only for added items, not separators. For example, with [copy action,
        // separator, custom action], copy gets android.R.id.copy, order 1 and group 1, and the
        // custom action gets id 2, order 2 and group 2.
        int order = 1;
        while (index < size) {
            ValueHolder10 feature = (ValueHolder10) items.get(index);
            if (feature instanceof MenuActionItem) {
                int nextOrder = order + 1;
                MenuActionItem actionItem = (MenuActionItem) feature;
                Object key = feature.key;
                // Known keys map to the platform's standard ids. Any other key reuses its order
                // value as the id, which stays unique within this menu.
                int itemId = Intrinsics.areEqual(key, StreamCloser.CUT) ? android.R.id.cut
                        : Intrinsics.areEqual(key, StreamCloser.COPY) ? android.R.id.copy
                        : Intrinsics.areEqual(key, StreamCloser.PASTE) ? android.R.id.paste
                        : Intrinsics.areEqual(key, StreamCloser.SELECT_ALL) ? android.R.id.selectAll
                        : Intrinsics.areEqual(key, StreamCloser.AUTOFILL) ? android.R.id.autofill : order;
                MenuItem item = menu.add(groupId, itemId, order, actionItem.label);
                // 2 is SHOW_AS_ACTION_ALWAYS, so each action item shows as an action.
                item.setShowAsAction(2);
                item.setOnMenuItemClickListener(new MenuClickListener(feature, this, (byte) 0));
                order = nextOrder;
            } else if (feature instanceof TextSuggestionItem) {
                int nextOrder = order + 1;
                Context context = this.view.getContext();
                TextSuggestionItem suggestionItem = (TextSuggestionItem) feature;
                TextClassification textClassification = suggestionItem.textClassification;
                int actionIndex = suggestionItem.actionIndex;
                Drawable icon = suggestionItem.icon;
                // A negative actionIndex means the classification itself is shown with its label
                // and icon, and a click launches its intent. Suggestions ignore groupId and always
                // use the textAssist group.
                if (actionIndex < 0) {
                    MenuItem item2 = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, textClassification.getLabel());
                    item2.setShowAsAction(2);
                    item2.setIcon(icon);
                    item2.setOnMenuItemClickListener(new MenuClickListener(context, textClassification, (byte) 1));
                } else {
                    // Only the first remote action gets the textAssist id and always shows. Later
                    // ones get id 0 and are never shown as actions (show flag 0).
                    boolean hasLabelAndIcon = actionIndex == 0;
                    // actionIndex must lie within getActions(), or List.get throws.
                    RemoteAction action = (RemoteAction) textClassification.getActions().get(actionIndex);
                    MenuItem item3 = menu.add(android.R.id.textAssist, hasLabelAndIcon ? android.R.id.textAssist : 0, order, action.getTitle());
                    int l = hasLabelAndIcon ? 2 : 0;
                    item3.setShowAsAction(l);
                    if (icon != null) {
                        item3.setIcon(icon);
                    }
                    item3.setOnMenuItemClickListener(new RemoteActionMenuClickListener(action));
                }
                order = nextOrder;
            } else if (feature instanceof Sentinel4) {
                // a separator starts a new menu group
                groupId++;
            }
            index++;
        }
        return true;
    }
}
