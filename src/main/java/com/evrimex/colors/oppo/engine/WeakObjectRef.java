/*
 * A WeakReference subclass that adds nothing beyond its referent constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference
{
    public WeakObjectRef(Object referent)
    {
        super(referent);
    }
}
