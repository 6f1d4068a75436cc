/*
 * A no-argument action whose kind byte selects what it does to a single ValueSetter: read it,
 * write a fixed boolean, null or brush category, toggle it, pair its components, or run a stored
 * action. Many call sites share the one class, each building an instance with its own kind. invoke
 * returns the value it read for the read kinds and the unit instance for everything else.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.atmosphere.model.BrushParamCategory;

/**
 * kind picks one fixed action on state. Setter kinds return UnitValue, and several kinds share the
 * same action.
 */
public final class StateKindSupplier implements Supplier2 {
   /**
    * Fixed at construction, so one instance performs the same action on every invoke.
    */
   public final byte kind;
   /**
    * Every kind reads or writes only this holder, and invoke keeps no state of its own.
    */
   public final ValueSetter state;

   public StateKindSupplier(ValueSetter state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object value;
      switch (this.kind) {
         // Kinds 0 and 11 return the stored value and report an illegal state when it is null.
         case 0:
            value = this.state.getValue();
            if (value != null) {
               return value;
            }

            ErrorUtils.illegalState("Required value was null.");
            Unreachable.fail();
            return null;
         // Setter kinds break out of the switch so that they all reach the shared unit return at
         // the end.
         case 1:
            this.state.setValue(null);
            break;
         case 2:
            this.state.setValue(Boolean.FALSE);
            break;
         case 3:
            this.state.setValue(Boolean.TRUE);
            break;
         case 4:
            this.state.setValue(Boolean.TRUE);
            break;
         case 5:
            this.state.setValue(Boolean.TRUE);
            break;
         case 6:
            this.state.setValue(Boolean.FALSE);
            break;
         case 7:
            // Kinds 7 and 8 store a BrushParamCategory instead of a boolean, so the state they
            // target holds a category rather than a flag.
            this.state.setValue(BrushParamCategory.SIZE);
            break;
         case 8:
            this.state.setValue(BrushParamCategory.HARDNESS);
            break;
         case 9:
            this.state.setValue(Boolean.TRUE);
            break;
         case 10:
            this.state.setValue(Boolean.FALSE);
            break;
         case 11:
            value = this.state.getValue();
            if (value != null) {
               return value;
            }

            ErrorUtils.illegalState("Required value was null.");
            Unreachable.fail();
            return null;
         case 12:
            this.state.setValue(Boolean.FALSE);
            break;
         case 13:
            this.state.setValue(Boolean.FALSE);
            break;
         case 14:
            this.state.setValue(null);
            break;
         case 15:
            this.state.setValue(Boolean.FALSE);
            break;
         case 16:
            this.state.setValue(Boolean.FALSE);
            break;
         case 17:
            this.state.setValue(null);
            break;
         case 18:
            this.state.setValue(Boolean.FALSE);
            break;
         case 19:
            this.state.setValue(Boolean.FALSE);
            break;
         case 20:
            this.state.setValue(Boolean.TRUE);
            break;
         case 21:
            // state must hold a ViewfinderArgs. It is read twice, once per component.
            value = new AnyPair(((ViewfinderArgs)this.state.getValue()).first, ((ViewfinderArgs)this.state.getValue()).second);
            return value;
         case 22:
            // Returns the raw value, which may be null.
            return this.state.getValue();
         case 23:
            // The stored value must be a Supplier2 or null. Any other type fails this cast with
            // ClassCastException.
            Supplier2 action = (Supplier2)this.state.getValue();
            // An empty slot is skipped rather than treated as an error.
            if (action != null) {
               // The action's result is discarded, and this kind still returns the unit instance.
               action.invoke();
            }
            break;
         case 24:
            this.state.setValue(Boolean.TRUE);
            break;
         case 25:
            this.state.setValue(Boolean.FALSE);
            break;
         case 26:
            // A null value fails on unboxing with NullPointerException.
            this.state.setValue(!(Boolean)this.state.getValue());
            break;
         case 27:
            this.state.setValue(Boolean.TRUE);
            break;
         case 28:
            this.state.setValue(Boolean.TRUE);
            break;
         // Any kind above 28, or a negative byte, writes FALSE.
         default:
            this.state.setValue(Boolean.FALSE);
      }

      // Read kinds return earlier, so only the setters, the action runner and the default case
      // reach this line.
      return UnitValue.INSTANCE;
   }
}
