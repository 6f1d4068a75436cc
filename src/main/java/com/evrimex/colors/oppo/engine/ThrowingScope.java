/*
 * Scope whose lookup and collection methods all throw instead of returning. Most throw
 * IllegalStateException with scopeName, and the name-based ones also append the required name.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Set;

public final class ThrowingScope extends BaseScope {
    @Override
    public final Set keys() {
        throw new IllegalStateException();
    }

    @Override
    public final Collection collectArray(Weight weight, UnaryFunction filter) {
        weight.getClass();
        throw new IllegalStateException(scopeName);
    }

    @Override
    public final Collection collectBinder(Name name, ConfigMarker marker) {
        // findInternal always throws here, so the throw null after it is never reached.
        findInternal(name, marker);
        throw null;
    }

    @Override
    public final Set keysSet() {
        throw new IllegalStateException();
    }

    @Override
    public final Collection collectBuffer(Name name, ConfigMarker marker) {
        // collectInternal always throws here, so the throw null after it is never reached.
        collectInternal(name, marker);
        throw null;
    }

    @Override
    public final Node lookup(Name name, ConfigMarker marker) {
        // A null name or marker throws NullPointerException before the message is built.
        name.getClass();
        marker.getClass();
        throw new IllegalStateException(new StringBuilder(scopeName).append(", required name: ").append(name).toString());
    }

    @Override
    public final Set channels() {
        throw new IllegalStateException();
    }

    @Override
    public final Set findInternal(Name name, ConfigMarker marker) {
        name.getClass();
        throw new IllegalStateException(new StringBuilder(scopeName).append(", required name: ").append(name).toString());
    }

    @Override
    public final Set collectInternal(Name name, ConfigMarker marker) {
        name.getClass();
        throw new IllegalStateException(new StringBuilder(scopeName).append(", required name: ").append(name).toString());
    }

    @Override
    public final String toString() {
        return HashUtils.join(new StringBuilder("ThrowingScope{"), scopeName, '}');
    }

    /**
     * scopeName is inherited from BaseScope, which receives parent and names.
     */
    public ThrowingScope(Scope parent, String[] names) {
        super(parent, names);
    }
}
