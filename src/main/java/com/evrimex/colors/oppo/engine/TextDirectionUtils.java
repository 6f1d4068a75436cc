/*
 * Static helpers for text styling. One checks a paragraph mode on a Compose TextStyle, and the
 * other maps a direction code to an int, deferring to the locale's layout direction for codes 0
 * and 3.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextUtils;
import androidx.compose.ui.text.TextStyle;

public abstract class TextDirectionUtils {
    public static final boolean isModeEnabled(TextStyle textStyleSpec) {
        PlatformParagraphStyle paragraphStyle;
        Holder holder;
        // Returns false only when the style has a platform paragraph style whose mode is 1; a
        // missing platform style or paragraph style counts as enabled.
        PlatformTextStyle platformStyle = textStyleSpec.platformStyle;
        if (platformStyle == null || (paragraphStyle = platformStyle.paragraphStyle) == null) {
            holder = null;
        } else {
            int mode = paragraphStyle.mode;
            holder = new Holder(mode);
        }
        Holder.Companion.getClass();
        return !(holder != null && holder.value == 1);
    }

    public static final int resolveTextDirection(int i, LocaleWrapper localeWrapper) {
        TextDirectionCompanion companion = TextDirectionType.Companion;
        companion.getClass();
        // Fixed mapping: 4 gives 2, 5 gives 3, 1 gives 0, and 2 gives 1.
        if (i == 4) {
            return 2;
        }
        companion.getClass();
        if (i == 5) {
            return 3;
        }
        companion.getClass();
        if (i == 1) {
            return 0;
        }
        companion.getClass();
        if (i == 2) {
            return 1;
        }
        companion.getClass();
        if (i != 3) {
            companion.getClass();
            // Codes outside 0 to 5 are reported as invalid and resolved to 0.
            if (i != 0) {
                FailureHelper.reportError("Invalid TextDirection.");
                return 0;
            }
        }
        // For codes 0 and 3, TextUtils returns 1 for a right-to-left locale, which gives 3; any
        // other locale gives 2.
        int layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(localeWrapper.locale);
        if (layoutDirectionFromLocale != 1) {
            return 2;
        }
        return 3;
    }
}
