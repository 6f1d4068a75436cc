/*
 * Deferred editor action: invoke casts its argument to AnamorphicEvents.Editor and passes it the
 * stored index and raw value.
 */
package com.evrimex.colors.oppo.engine;

public final class PositionAction implements Callback3 {
    public final int index;
    public final int rawAnamorphic;

    public PositionAction(int index, int rawAnamorphic) {
        this.index = index;
        this.rawAnamorphic = rawAnamorphic;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnamorphicEvents.Editor) obj).anamorphicIndex(this.index, this.rawAnamorphic);
    }
}
