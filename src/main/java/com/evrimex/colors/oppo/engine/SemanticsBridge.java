package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.CollectionsKt;

/** Semantics helpers: binds a configuration's properties and appends semantics modifiers. */
public abstract class SemanticsBridge {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /** Copies each configuration entry, keyed by its key's name, and binds the result to the holder's target. */
    public static final void mergeProperties(NamedValueHolder from, SemanticsConfiguration to) {
        PropertyTarget target = from.target();
        int capacity = MapHelpers.mapCapacity(CollectionsKt.collectionSizeOrDefault(to, 10));
        // The map never starts below 16 slots, however few entries the configuration holds.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // Insertion order follows the configuration's iteration order. If two keys share a name,
        // the later value overwrites the earlier one.
        Map properties = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : to) {
            AccessibilityKey key = (AccessibilityKey) entry.getKey();
            Object value = entry.getValue();
            properties.put(key.name, value);
        }
        target.bindProperties(properties, "properties");
    }

    // the factory equivalent for the semantics element
    public static final Modifier appendSemantics(
            Modifier modifier,
            boolean mergeDescendants,
            UnaryFunction properties) {

        final AppendedSemanticsElement element = new AppendedSemanticsElement(mergeDescendants, properties);

        // The semantics element is appended after whatever the modifier chain already holds.
        return modifier.then(element);
    }

}
