package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

/**
 * Mutable holder; callers read and assign its public fields directly.
 */
public final class StateHolder6 {
    public ScopeHandle scope;
    public ArrayList items;
    public Object value;
}
