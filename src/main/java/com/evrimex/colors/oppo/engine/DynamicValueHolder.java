/*
 * ValueProvider that always yields the current value of one MutableState. Two holders are equal
 * only when they wrap the same state object, and the hash is taken from that state. This keeps
 * equal holders hashing alike.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class DynamicValueHolder implements ValueProvider {
    public final MutableState state;

    public DynamicValueHolder(MutableState parcelableMutableState) {
        this.state = parcelableMutableState;
    }

    @Override // com.evrimex.colors.oppo.engine.ValueProvider
    public final Object evaluate(CompositionLocalMap channelResampler) {
        return this.state.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // This is identity comparison, so holders around two distinct but equal states are not
        // equal.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
