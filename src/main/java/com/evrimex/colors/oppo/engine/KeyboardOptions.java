/*
 * Immutable keyboard settings in which each field may be left unspecified: -1 for capitalization
 * and imeAction, 0 for keyboardType, and null for the Boolean and locale fields. isDefault reports
 * whether every field is unspecified. toImeOptions turns unspecified fields into concrete values
 * and asks imeActionOrDefault for the action. equals, hashCode and toString cover all six fields,
 * and toString renders the int-coded ones through each type's describe helper.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class KeyboardOptions {
   public static final EmptyPlaceholder9 Companion;
   public static final KeyboardOptions DEFAULT;
   /**
    * -1 marks capitalization as unspecified; isDefault and toImeOptions both test for it.
    */
   public final int capitalization;
   public final Boolean autoCorrectEnabled;
   /**
    * 0 marks the keyboard type as unspecified; toImeOptions then uses 1.
    */
   public final int keyboardType;
   /**
    * -1 marks the action as unspecified; imeActionOrDefault then returns 1.
    */
   public final int imeAction;
   public final Boolean showKeyboardOnFocus;
   public final FontResolverHolder hintLocales;

   static {
      Companion = new EmptyPlaceholder9();
      // Mask 127 sets bits 2, 4 and 8, so every field gets its unspecified value and
      // DEFAULT.isDefault() is true.
      DEFAULT = new KeyboardOptions(0, 0, 127);
      KeyboardType.Companion.getClass();
      new KeyboardOptions(7, 0, 121);
   }

   // Set bits in mask replace the matching arguments with their defaults
   public KeyboardOptions(int keyboardType, int imeAction, int mask) {
      // capitalization is always -1 and the last two fields always null. Without bit 2,
      // autocorrect is an explicit FALSE rather than unspecified. Example: keyboardType 3,
      // imeAction 5 and mask 8 give (-1, FALSE, 3, -1, null, null).
      this(-1, (mask & 2) != 0 ? null : Boolean.FALSE, (mask & 4) != 0 ? 0 : keyboardType, (mask & 8) != 0 ? -1 : imeAction, null, null);
   }

   /**
    * An explicit action yields the value of its ImeAction wrapper, while -1 falls back to 1.
    */
   public final int imeActionOrDefault() {
      int action = this.imeAction;
      int actionValue = (new ImeAction(action)).value;
      EmptyPlaceholder10 companion = ImeAction.Companion;
      companion.getClass();
      int specified;
      if (action == -1) {
         specified = 0;
      } else {
         specified = 1;
      }

      if (specified != 0) {
         action = actionValue;
      } else {
         companion.getClass();
         action = 1;
      }

      return action;
   }

   /**
    * True only when all six fields hold their unspecified markers, which is exactly the state
    * DEFAULT is built with.
    */
   public final boolean isDefault() {
      KeyboardCapitalization.Companion.getClass();
      if (this.capitalization == -1 && this.autoCorrectEnabled == null) {
         KeyboardType.Companion.getClass();
         if (this.keyboardType == 0) {
            ImeAction.Companion.getClass();
            if (this.imeAction == -1 && this.showKeyboardOnFocus == null && this.hintLocales == null) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Replaces each unspecified field: capitalization -1 becomes 0, null autocorrect becomes true,
    * keyboardType 0 becomes 1, and null locales become FontResolverHolder.DEFAULT. For DEFAULT
    * this gives (singleLine, 0, true, 1, 1, FontResolverHolder.DEFAULT).
    */
   public final ImeOptions toImeOptions(boolean singleLine) {
      Object optionsCompanion = ImeOptions.Companion;
      int capitalization = this.capitalization;
      KeyboardCapitalization.Companion.getClass();
      int specified;
      if (capitalization == -1) {
         specified = 0;
      } else {
         specified = 1;
      }

      int capitalizationValue = 0;
      if (specified != 0) {
         capitalizationValue = (new KeyboardCapitalization(capitalization)).value;
      }

      Boolean autoCorrect = this.autoCorrectEnabled;
      boolean autoCorrectValue;
      if (autoCorrect != null) {
         autoCorrectValue = autoCorrect;
      } else {
         autoCorrectValue = true;
      }

      int type = this.keyboardType;
      KeyboardType wrappedType = new KeyboardType(type);
      KeyboardType.Companion.getClass();
      int typeValue = 1;
      if (type != 0) {
         typeValue = wrappedType.value;
      }

      int action = this.imeActionOrDefault();
      FontResolverHolder locales = this.hintLocales;
      if (locales == null) {
         locales = FontResolverHolder.DEFAULT;
      }

      return new ImeOptions(singleLine, capitalizationValue, autoCorrectValue, typeValue, action, locales);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof KeyboardOptions)) {
         return false;
      } else {
         KeyboardOptions other = (KeyboardOptions)o;
         int otherCapitalization = other.capitalization;
         if (this.capitalization != otherCapitalization) {
            return false;
         } else if (!Intrinsics.areEqual(this.autoCorrectEnabled, other.autoCorrectEnabled)) {
            return false;
         } else if (this.keyboardType != other.keyboardType) {
            return false;
         } else if (this.imeAction != other.imeAction) {
            return false;
         } else if (!Intrinsics.areEqual(this.showKeyboardOnFocus, other.showKeyboardOnFocus)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hintLocales, other.hintLocales);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.capitalization) * 31;
      Boolean autoCorrect = this.autoCorrectEnabled;
      int fieldHash;
      if (autoCorrect != null) {
         fieldHash = autoCorrect.hashCode();
      } else {
         fieldHash = 0;
      }

      int partial = (hash + fieldHash) * 31;
      int withType = (Objects.hashCode(this.keyboardType) + partial) * 31;
      // 961 is 31 squared, so an extra slot that contributes zero sits between imeAction and
      // showKeyboardOnFocus.
      int withAction = (Objects.hashCode(this.imeAction) + withType) * 961;
      Boolean showKeyboard = this.showKeyboardOnFocus;
      if (showKeyboard != null) {
         fieldHash = showKeyboard.hashCode();
      } else {
         fieldHash = 0;
      }

      int result = (withAction + fieldHash) * 31;
      FontResolverHolder locales = this.hintLocales;
      if (locales != null) {
         // The locale holder is hashed through its value field, not through its own hashCode.
         fieldHash = locales.value.hashCode();
      } else {
         fieldHash = 0;
      }

      return result + fieldHash;
   }

   @Override
   public final String toString() {
      String capitalizationText = KeyboardCapitalization.describe(this.capitalization);
      String keyboardTypeText = KeyboardType.describe(this.keyboardType);
      String imeActionText = ImeAction.describe(this.imeAction);
      StringBuilder builder = new StringBuilder("KeyboardOptions(capitalization=");
      builder.append(capitalizationText);
      builder.append(", autoCorrectEnabled=");
      builder.append(this.autoCorrectEnabled);
      builder.append(", keyboardType=");
      DataClassHelpers.appendParts(builder, keyboardTypeText, ", imeAction=", imeActionText, ", platformImeOptions=nullshowKeyboardOnFocus=");
      return builder.append(this.showKeyboardOnFocus).append(", hintLocales=").append(this.hintLocales).append(")").toString();
   }

   /**
    * Stores each argument unchanged, with no checks; isDefault and toImeOptions read the
    * unspecified markers later.
    */
   public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, Boolean showKeyboardOnFocus, FontResolverHolder hintLocales) {
      this.capitalization = capitalization;
      this.autoCorrectEnabled = autoCorrectEnabled;
      this.keyboardType = keyboardType;
      this.imeAction = imeAction;
      this.showKeyboardOnFocus = showKeyboardOnFocus;
      this.hintLocales = hintLocales;
   }
}
