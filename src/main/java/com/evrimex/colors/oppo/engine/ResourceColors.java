/*
 * Two static helpers. packedColor resolves a color resource during composition, reading the
 * context and resources from composition locals and applying the context's theme. unwrapAnnotated
 * uses reflection: when an object's class carries a Tagged annotation, it returns that object's
 * first non-static, non-synthetic declared field value, and otherwise returns the object itself.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Resources;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ResourceColors {
    public static final long packedColor(Composer composer, int resId) {
        boolean marker = ComposerKt.isTraceInProgress();
        ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
        Context context = (Context) ((ComposerImpl) composer).consume(contextKey);
        Resources resources = (Resources) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.getLocalResources());
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // The color value is stored in the upper 32 bits of the packed long.
        long packedValue = (long) resources.getColor(resId, theme) << 32;
        return packedValue;
    }

    /**
     * Returns the value unchanged when it is null, when its class has no Tagged annotation, or
     * when no eligible field exists. setAccessible and Field.get may throw.
     */
    public static final Object unwrapAnnotated(Object value) throws IllegalAccessException {
        if (value != null) {
            Class clz = value.getClass();
            Annotation[] annotations = clz.getAnnotations();
            int index = 0;
            int count = annotations.length;

            while (index < count) {
                Annotation it = annotations[index];
                ++index;
                // The branch always returns, so only the first Tagged annotation found matters.
                if (it instanceof Tagged) {
                    // getDeclaredFields lists only fields declared on this exact class, so
                    // inherited fields are never considered.
                    Field[] fields = value.getClass().getDeclaredFields();
                    int fieldIndex = 0;
                    int fieldCount = fields.length;

                    // The first instance field that is not synthetic holds the wrapped value.
                    Field field;
                    while (true) {
                        if (fieldIndex < fieldCount) {
                            Field candidate = fields[fieldIndex];
                            ++fieldIndex;
                            if (Modifier.isStatic(candidate.getModifiers()) || candidate.isSynthetic()) {
                                continue;
                            }

                            field = candidate;
                            break;
                        }

                        // Running out of candidates yields null, which the caller treats as
                        // nothing to unwrap.
                        field = null;
                        break;
                    }

                    Field found = field;
                    if (found == null) {
                        return value;
                    }

                    found.setAccessible(true);
                    return found.get(value);
                }
            }

            return value;
        } else {
            return value;
        }
    }
}
