/*
 * Abstract element with a public, mutable filter state that starts at DEFAULT, and an abstract
 * withFactory that gives back a FilterBase for a CacheFactory.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FilterBase extends BaseElement {
    public FilterState state = FilterState.DEFAULT;

    public abstract FilterBase withFactory(CacheFactory factory);
}
