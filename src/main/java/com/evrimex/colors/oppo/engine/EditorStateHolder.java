/*
 * Keeps the state of a text editing surface. This includes a two-slot holder pairing an initial
 * field state with an edit buffer, a paint, callbacks bound to this object, and many snapshot
 * MutableState values. The constructor seeds each state: most flags start false, the dimension
 * starts at 0, the mode at HandleMode.None, the clamper at null, and both ranges at the empty
 * packed selection. Getters unwrap states by casting. The two setters wrap a packed long in a new
 * PackedTextRange, so each write stores a fresh object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public final class EditorStateHolder implements ValueProvider {
    public final MultiRoleHolder holder;
    public TextLayoutHolder textLayout;
    public final ScopeUpdateScope recomposeScope;
    public final Dismissible dismissible;
    public final DismissHandler indexer;
    public final StateCaseCallback nodeSource;
    public final StateCaseCallback matrixSource;
    public final StateCaseCallback modifierSource;
    public boolean gridEnabled;
    public ModifierNode windowNode;
    public SourcePair sourcePair;
    public RichText text;
    public final AndroidPaint paint;
    public Function1 mapper;
    public long streamId;
    public final MutableState enabledState;
    public final MutableState dpState;
    public final MutableState holderState;
    public final MutableState modeState;
    public final MutableState clampState;
    public final MutableState kernelState;
    public final MutableState factorState;
    public final MutableState estimateState;
    public final MutableState frameState;
    public final MutableState filterState;
    public final MutableState lookupState;
    public final MutableState packetState;
    public final MutableState patchState;

    public EditorStateHolder(TextLayoutHolder textLayout, ScopeUpdateScope recomposeScope, Dismissible dismissible) {
        this.textLayout = textLayout;
        this.recomposeScope = recomposeScope;
        this.dismissible = dismissible;

        // The first slot gets a TextFieldState2 with empty text and selection. The second gets an
        // EditBuffer built from the same text and the selection read back from that state, so both
        // slots start in agreement.
        MultiRoleHolder holder = new MultiRoleHolder((byte) 14, false);
        RichText initText = TextConstants.EMPTY;
        long selection = PackedTextRange.EMPTY;
        TextFieldState2 initialState = new TextFieldState2(initText, selection, null);
        holder.first = initialState;
        long selectionAfterInit = initialState.selection;
        holder.second = new EditBuffer(initText, selectionAfterInit);
        this.holder = holder;

        // holderState is the only flag that starts true. clampState starts null, so
        // getPositionClamper returns null until a clamper is stored.
        this.enabledState = StateFactory.newState(Boolean.FALSE);
        this.dpState = StateFactory.newState(new DimensionValue(0.0f));
        this.clampState = StateFactory.newState(null);
        this.modeState = StateFactory.newState(HandleMode.None);
        this.estimateState = StateFactory.newState(Boolean.FALSE);
        this.factorState = StateFactory.newState(Boolean.FALSE);
        this.filterState = StateFactory.newState(Boolean.FALSE);
        this.frameState = StateFactory.newState(Boolean.FALSE);
        this.gridEnabled = true;
        this.holderState = StateFactory.newState(Boolean.TRUE);
        // The DismissHandler wraps the same Dismissible that the constructor received.
        this.indexer = new DismissHandler(dismissible);
        this.kernelState = StateFactory.newState(Boolean.FALSE);
        this.lookupState = StateFactory.newState(Boolean.FALSE);
        this.mapper = new CaseCallback((byte) 20);
        // The three StateCaseCallback instances all receive this holder and differ only by case
        // byte 1, 2 or 3.
        this.matrixSource = new StateCaseCallback(this, (byte) 1);
        this.modifierSource = new StateCaseCallback(this, (byte) 2);
        this.nodeSource = new StateCaseCallback(this, (byte) 3);
        this.paint = new AndroidPaint();

        // streamId comes from PackedValues.initial() and is independent of the two selection-based
        // ranges.
        long anamorphic = PackedValues.initial();
        this.streamId = anamorphic;
        // packetState and patchState each wrap their own PackedTextRange of the empty selection,
        // so the two states never share an instance.
        this.packetState = StateFactory.newState(new PackedTextRange(selection));
        this.patchState = StateFactory.newState(new PackedTextRange(selection));
    }

    @Override
    public final float getDimension() {
        // Reads the dimension out of dpState; it is 0 until dpState is written.
        DimensionValue dp = (DimensionValue) this.dpState.getValue();
        return dp.value;
    }

    /**
     * Returns the window node only while it reports being attached. A missing node and a detached
     * node both yield null, so callers need only one null check.
     */
    public final ModifierNode attachedWindowNode() {
        ModifierNode node = this.windowNode;
        if (node != null && node.isAttached()) {
            return node;
        }
        return null;
    }

    public final PositionClamper getPositionClamper() {
        return (PositionClamper) this.clampState.getValue();
    }

    public final HandleMode getMode() {
        return (HandleMode) this.modeState.getValue();
    }

    /**
     * Casts and unboxes the stored Boolean, which starts false.
     */
    public final boolean isEnabled() {
        return (Boolean) this.enabledState.getValue();
    }

    /**
     * Stores a PackedTextRange rather than the raw long, matching the type that the constructor
     * seeded and that readers of packetState expect.
     */
    public final void setPacketRange(long anamorphic) {
        this.packetState.setValue(new PackedTextRange(anamorphic));
    }

    public final void setPatchRange(long anamorphic) {
        this.patchState.setValue(new PackedTextRange(anamorphic));
    }
}
