/*
 * Collects a component's provided types, dependencies and factory, and later tears down its
 * runtime hooks. addDependency and build read the fields as sets and a factory. release reads
 * reference as a weak reference, context as a Context, tracker as an ActivityTracker and callbacks
 * as MemoryTrimCallbacks.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class ComponentScope {
    public Object reference;
    public Object context;
    public Object tracker;
    public Object callbacks;
    public boolean released;

    public void addDependency(DependencyTransform transform) {
        Class type = transform.type;
        // A component may not depend on a type it provides, so such a dependency is reported and
        // dropped.
        if (((HashSet) reference).contains(type)) {
            Reporter.error("Components are not allowed to depend on interfaces they themselves provide.");
            return;
        }
        ((HashSet) tracker).add(transform);
    }

    public ComponentDescriptor build() {
        boolean isValid = true;
        FactoryProvider factoryProvider = (FactoryProvider) callbacks;
        if (factoryProvider == null) {
            Reporter.warn("Missing required property: factory.");
            isValid = false;
        }

        // The sets are copied so later changes to this scope do not reach the descriptor, and
        // released becomes 1 or 0.
        if (isValid) {
            return new ComponentDescriptor(new HashSet((HashSet) reference),
                    new HashSet((HashSet) tracker),
                    released ? 1 : 0, (FactoryProvider) callbacks, (HashSet) context);
        } else {
            return null;
        }
    }

    public synchronized void release() {
        // Repeated calls return here under the lock, so stop and unregister run at most once.
        if (released) return;
        this.released = true;

        Context typedContext = (Context) this.context;
        if (typedContext != null) {
            ActivityTracker activityTracker = (ActivityTracker) tracker;
            activityTracker.stop(typedContext);
            MemoryTrimCallbacks memoryCallback = (MemoryTrimCallbacks) callbacks;
            typedContext.unregisterComponentCallbacks(memoryCallback);
        }

        ((WeakReference) reference).clear();
    }
}
