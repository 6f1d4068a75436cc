package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Kind-tagged supplier over one state holder: the byte picks the branch. Kinds 0 to 3 return the
 * value cast to a type, kind 4 returns a Boolean, and the rest write to the state and return
 * UnitValue.INSTANCE.
 */
public final class ChannelSupplier implements Supplier2 {
    public final byte kind;
    public final ValueSetter state;

    public ChannelSupplier(ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke() {
        // Any kind above 18 falls into default, which toggles the Boolean exactly like kind 16.
        switch (this.kind) {
            case 0:
                return (Character) this.state.getValue();
            case 1:
                return (ChannelIndex) this.state.getValue();
            case 2:
                return (SplitVisibilitySettings) this.state.getValue();
            case 3:
                ValueSetter valueSetter = this.state;
                // Only kind 3 allows a null state; every other kind dereferences it directly.
                if (valueSetter != null) {
                    return (List) valueSetter.getValue();
                }
                return null;
            case 4:
                // Unboxing throws if the state holds null or a non-Boolean.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 5:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 9:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 11:
                return new ViewRequest((UnaryFunction) this.state.getValue());
            case 12:
                // The state holds a Supplier2 that is invoked on every call, so its result is
                // never kept here.
                return (BufferAccessor) ((Supplier2) this.state.getValue()).invoke();
            case 13:
                return new NonlinearPointHolder((UnaryFunction) this.state.getValue());
            case 14:
                return new RecordHolder((UnaryFunction) this.state.getValue());
            case 15:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 16:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
        }
    }
}
