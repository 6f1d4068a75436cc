/*
 * Immutable value holding keyboard options: single-line mode, capitalization, autocorrect,
 * keyboard type, IME action and hint locales. The capitalization, keyboard and action settings are
 * stored as int codes, which toString turns back into names through the matching Kind classes.
 * equals and hashCode compare every field, and DEFAULT gives a shared instance.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ImeOptions {
    public static final EmptyEngineOne Companion = new EmptyEngineOne();

    public static final ImeOptions DEFAULT;
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final FontResolverHolder hintLocales;

    static {
        // Touching each Companion makes sure those classes are initialised before DEFAULT is built
        // from their values.
        CapitalizationKind.Companion.getClass();
        KeyboardKind.Companion.getClass();
        ImeActionKind.Companion.getClass();
        FontResolverHolder.Companion.getClass();
        // Default: multi-line, capitalization code 0, autocorrect on, keyboard and action code 1,
        // and the empty locale holder.
        DEFAULT = new ImeOptions(false, 0, true, 1, 1, FontResolverHolder.EMPTY);
    }

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, FontResolverHolder hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions that = (ImeOptions) other;
        // hintLocales goes through Intrinsics.areEqual, which is null-safe; the other five fields
        // are primitives compared with !=.
        if (this.singleLine != that.singleLine || this.capitalization != that.capitalization || this.autoCorrect != that.autoCorrect || this.keyboardType != that.keyboardType || this.imeAction != that.imeAction || !Intrinsics.areEqual(this.hintLocales, that.hintLocales)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each level; the outer 961
        // (31 × 31) scales the whole sum, so the hint-locale values' hash is added unscaled.
        return this.hintLocales.values.hashCode() + ((Objects.hashCode(this.imeAction) + (Objects.hashCode(this.keyboardType) + (Objects.hashCode(this.autoCorrect) + (Objects.hashCode(this.capitalization) + Boolean.hashCode(this.singleLine) * 31) * 31) * 31) * 31) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("ImeOptions(singleLine=");
        m.append(this.singleLine);
        m.append(", capitalization=");
        // nameOf turns the int code into a readable name, so the output shows names rather than
        // raw numbers.
        m.append(CapitalizationKind.nameOf(this.capitalization));
        m.append(", autoCorrect=");
        m.append(this.autoCorrect);
        m.append(", keyboardType=");
        m.append(KeyboardKind.nameOf(this.keyboardType));
        m.append(", imeAction=");
        m.append(ImeActionKind.nameOf(this.imeAction));
        m.append(", platformImeOptions=");
        // No platform options are stored, so this entry always prints "null".
        m.append((Object) null);
        m.append(", hintLocales=");
        m.append(this.hintLocales);
        m.append(')');
        return m.toString();
    }
}
