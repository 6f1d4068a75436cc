package com.evrimex.colors.oppo.engine;

/**
 * Pairs a {@link ValueSetter} with a {@link ValueHolder11}.
 *
 * @see ValueSetter
 */
public final class ValuePair3 {

    public final ValueSetter setter;

    public final ValueHolder11 holder;

    /**
     * Both references are stored as given, with no null check.
     */
    public ValuePair3(ValueSetter setter, ValueHolder11 holder) {
        this.setter = setter;
        this.holder = holder;
    }
}
