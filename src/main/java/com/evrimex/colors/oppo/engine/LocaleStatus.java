/*
 * Groups separate static helpers: a status string built from a formatter code, locale copying and
 * conversion for Configuration, and a comparison of two type models. The locale helpers convert
 * through language-tag strings. The type comparison uses a direct path when a setting is on;
 * otherwise it checks identity, then a custom callback, then a subtype check.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Configuration;
import android.os.LocaleList;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import kotlin.jvm.functions.Function2;

public abstract class LocaleStatus {
   public static volatile boolean ready;
   public static volatile String cachedTag;

   public static String describe() {
      int code = FieldFormatter.player(6001);
      int status = FieldFormatter.status(code);
      String memo = FieldFormatter.memo(code);
      return format(status, memo, "");
   }

   /**
    * Builds the prefix resultStatus={status};memo={memo};result={ and passes it to Strings.wrap
    * with the result and the closing brace.
    */
   public static String format(int status, String memo, String result) {
      return Strings.wrap(result, "}", (new StringBuilder("resultStatus={")).append(status).append("};memo={").append(memo).append("};result={"));
   }

   public static void copyLocales(Configuration current, Configuration updated, Configuration target) {
      LocaleList currentLocales = current.getLocales();
      LocaleList updatedLocales = updated.getLocales();
      // The target is changed only when the lists differ, and then both setLocales and the legacy
      // locale field are set; equal lists leave it untouched.
      if (!currentLocales.equals(updatedLocales)) {
         target.setLocales(updatedLocales);
         target.locale = updated.locale;
      }

   }

   public static LocaleListCompat toLocaleListCompat(Configuration configuration) {
      return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
   }

   public static final boolean equalTypes(TypeModel a, TypeModel b) {
      // When enabled, both arguments must be WrappedType, and their inner types are compared
      // directly.
      if (TypeCheckSettings.enabled) {
         return TypeComparison.isSame(((WrappedType)a).inner, ((WrappedType)b).inner);
      }
      TypeSystemContext context = TypeUtilsKt.DEFAULT;
      TypeCheckerState state = new TypeCheckerState(false, false, false, context, TypePreparator.DEFAULT, TypeRefiner.DEFAULT);
      SimpleTypeMarker first = (SimpleTypeMarker)a;
      SimpleTypeMarker second = (SimpleTypeMarker)b;
      // The same instance gives true at once. Otherwise a non-null answer from the context's
      // custom subtyping callback decides the result, and only a null answer falls through to the
      // subtype check.
      if (first == second) {
         return true;
      }
      Function2<KotlinTypeMarker, KotlinTypeMarker, Boolean> customSubtypingCallback = context.getCustomSubtypingCallback();
      Boolean callbackResult;
      if (customSubtypingCallback != null) {
         callbackResult = (Boolean)customSubtypingCallback.invoke(first, second);
      } else {
         callbackResult = null;
      }
      if (callbackResult != null) {
         return callbackResult;
      }

      return CornerFamily.equality.isSubtype(state, context, first, second);
   }

   public static void applyLocales(Configuration configuration, LocaleListCompat locales) {
      // The conversion goes through a comma-joined language-tag string, which keeps the order of
      // the locales.
      configuration.setLocales(LocaleList.forLanguageTags(locales.wrapper.localeList.toLanguageTags()));
   }
}
