/*
 * Holds a callback, a rectangle starting at IntRectOffset.zero and five optional handlers, and
 * keeps a menu's items in step with handlers: updateItem adds an action's item when its handler is
 * set and removes it when none is, checking by id first so the menu never gets a duplicate.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Menu;

public final class MenuItemManager {
   public final ActionCallback callback;
   public IntRectOffset rect;
   public Supplier2 firstHandler;
   public Supplier2 secondHandler;
   public Supplier2 thirdHandler;
   public Supplier2 fourthHandler;
   public Supplier2 fifthHandler;

   public MenuItemManager(ActionCallback callback) {
      super();
      IntRectOffset.Companion.getClass();
      this.callback = callback;
      this.rect = IntRectOffset.zero;
      this.firstHandler = null;
      this.secondHandler = null;
      this.thirdHandler = null;
      this.fourthHandler = null;
      this.fifthHandler = null;
   }

   public static void addItem(Menu menu, ClipboardAction action) {
      // The item goes in group 0 with the action's id, order and title; show-as-action value 1 is
      // MenuItem.SHOW_AS_ACTION_IF_ROOM.
      menu.add(0, action.getId(), action.getOrder(), action.getTitle()).setShowAsAction(1);
   }

   // Adds the item when a handler exists and removes it when there is none.
   public static void updateItem(Menu menu, ClipboardAction action, Supplier2 handler) {
      if (handler != null && menu.findItem(action.getId()) == null) {
         addItem(menu, action);
      } else {
         if (handler == null && menu.findItem(action.getId()) != null) {
            menu.removeItem(action.getId());
         }

      }
   }
}
