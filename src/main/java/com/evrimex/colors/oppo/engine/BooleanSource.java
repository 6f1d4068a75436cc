/*
 * Leaves value() to subclasses and prints each instance as its simple class name followed by the
 * value in parentheses, quoting StringValue text, so a StringValue holding abc prints as
 * Name("abc").
 */
package com.evrimex.colors.oppo.engine;

public abstract class BooleanSource extends BaseCodec {
    public abstract Object value();

    @Override // com.evrimex.colors.oppo.engine.BaseCodec
    public final String toString() {
        // Subclasses that are not StringValue must return non-null from value(), because toString
        // is called on its result.
        return CompilerPreference.appendAndClose(new StringBuilder(getClass().getSimpleName()).append('('), ((this instanceof StringValue) ? new StringBuilder().append('\"').append(((StringValue) this).value).append('\"').toString() : value().toString()), ')');
    }
}
