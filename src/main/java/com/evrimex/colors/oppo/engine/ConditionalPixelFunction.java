/*
 * Picks a ResultValue for a PixelResolver by first trying an override function stored in the tag's
 * current TagValues, then falling back to a built-in function. The constructor flags select the
 * branch. hasSecondKey is tested before hasFirstKey, and with neither set the fallbackFunction
 * path runs. Every invoke reads the tag state afresh, so a replaced overrides map applies on the
 * next call.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import androidx.compose.runtime.Composer;

public final class ConditionalPixelFunction implements UnaryFunction {
    public final TypedTag2 tag$delegate;
    /**
     * Used only by the hasSecondKey branch, where it is boxed and passed with the resolver to the
     * two-argument function that runs.
     */
    public final int index;
    public final boolean hasFirstKey;
    public final BinaryLambda indexedFunction;
    public final UnaryFunction defaultFunction;
    public final UnaryFunction fallbackFunction;
    public final boolean hasSecondKey;

    public ConditionalPixelFunction(boolean hasSecondKey, TypedTag2 tag$delegate, int index,
                                    BinaryLambda indexedFunction, boolean hasFirstKey,
                                    UnaryFunction defaultFunction, UnaryFunction fallbackFunction) {
        this.hasSecondKey = hasSecondKey;
        this.tag$delegate = tag$delegate;
        this.index = index;
        this.indexedFunction = indexedFunction;
        this.hasFirstKey = hasFirstKey;
        this.defaultFunction = defaultFunction;
        this.fallbackFunction = fallbackFunction;
    }

    // A function stored in the tag's overrides under the key takes precedence over the built-in one
    @Override
    public final Object invoke(Object o) {
        PixelResolver resolver = (PixelResolver) o;
        // Starts as DefaultOverrides.EMPTY, so a null TagValues or a null overrides map still
        // leaves a map to query below.
        Map overrides = DefaultOverrides.EMPTY;
        BinaryLambda indexed = null;
        UnaryFunction function = null;
        if (hasSecondKey) {
            TagValues values = (TagValues) StateAccess.current(((TagState) tag$delegate).value);
            if (values != null) {
                Map valueOverrides = values.overrides;
                if (valueOverrides != null) {
                    overrides = valueOverrides;
                }
            }
            // This branch looks up CornerFamily.firstKey's string form. It accepts the value only
            // if it is a two-argument function, which is then called with the resolver and index.
            Object candidate = overrides.get(CornerFamily.firstKey.toString());
            if (candidate == null) {
                candidate = null;
            }
            if (TypeChecks.isFunctionOfArity(2, candidate)) {
                indexed = (BinaryLambda) candidate;
            }
            int index = this.index;
            // A null result from the override counts as no answer, so the built-in indexedFunction
            // still runs with the same index.
            if (indexed != null) {
                ResultValue value = (ResultValue) indexed.invoke(resolver, index);
                if (value != null) {
                    return value;
                }
            }
            Integer boxedIndex = index;
            return (ResultValue) indexedFunction.invoke(resolver, boxedIndex);
        }
        if (hasFirstKey) {
            // The hasFirstKey branch uses the string form of Composer's empty marker as its key
            // and accepts only a one-argument function.
            Object marker = Composer.Companion.getEmpty();
            TagValues values = (TagValues) StateAccess.current(((TagState) tag$delegate).value);
            if (values != null) {
                Map valueOverrides = values.overrides;
                if (valueOverrides != null) {
                    overrides = valueOverrides;
                }
            }
            Object candidate = overrides.get(marker.toString());
            if (candidate == null) {
                candidate = null;
            }
            if (TypeChecks.isFunctionOfArity(1, candidate)) {
                function = (UnaryFunction) candidate;
            }
            if (function != null) {
                ResultValue value = (ResultValue) function.invoke(resolver);
                if (value != null) {
                    return value;
                }
            }
            // Reached when no usable override was found or the override returned null.
            return (ResultValue) defaultFunction.invoke(resolver);
        }
        // With neither flag set, the lookup key is UninitializedMarker's string form and the last
        // resort is fallbackFunction.
        UninitializedMarker marker = UninitializedMarker.INSTANCE;
        TagValues values = (TagValues) StateAccess.current(((TagState) tag$delegate).value);
        if (values != null) {
            Map valueOverrides = values.overrides;
            if (valueOverrides != null) {
                overrides = valueOverrides;
            }
        }
        Object candidate = overrides.get(marker.toString());
        if (candidate == null) {
            candidate = null;
        }
        if (TypeChecks.isFunctionOfArity(1, candidate)) {
            function = (UnaryFunction) candidate;
        }
        if (function != null) {
            ResultValue value = (ResultValue) function.invoke(resolver);
            if (value != null) {
                return value;
            }
        }
        return (ResultValue) fallbackFunction.invoke(resolver);
    }
}
