/*
 * Groups a coroutine scope, a list and an untyped value in public, non-final fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class StateHolder6 {
    public CoroutineScope scope;
    public ArrayList items;
    public Object value;
}
