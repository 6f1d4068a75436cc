/*
 * Abstract sample that exposes its timing, data, label and owning factory through getters.
 * withText and withBytes each build a DefaultSpec tagged 1 and fill in only its text or only its
 * bytes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SampleFactory {
    public static DefaultSpec withText(String text) {
        DefaultSpec spec = new DefaultSpec((byte) 1);
        spec.text = text;
        return spec;
    }

    public static DefaultSpec withBytes(byte[] bytes) {
        DefaultSpec spec = new DefaultSpec((byte) 1);
        spec.bytes = bytes;
        return spec;
    }

    public abstract Integer getIndex();

    public abstract long getStart();

    public abstract long getEnd();

    public abstract FactoryBase getFactory();

    public abstract byte[] getData();

    public abstract String getLabel();

    public abstract long getTimestamp();
}
