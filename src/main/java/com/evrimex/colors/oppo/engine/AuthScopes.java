/*
 * Exposes one shared ScopeFlags instance, built from byte zero when the class first loads.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final ScopeFlags flags = new ScopeFlags((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
