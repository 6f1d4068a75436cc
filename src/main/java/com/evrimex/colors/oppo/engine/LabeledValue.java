/*
 * Holds a text label with a kind code, plus mutable enabled and size fields; toString returns text
 * for every kind, since each switch case only breaks.
 */
package com.evrimex.colors.oppo.engine;

public final class LabeledValue {
    public boolean enabled;
    public String text;
    public int kind;
    public int size;

    public LabeledValue(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
            case 6:
                break;
        }
        return text;
    }
}
