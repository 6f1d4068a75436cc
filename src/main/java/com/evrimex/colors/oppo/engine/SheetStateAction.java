package com.evrimex.colors.oppo.engine;

/**
 * Each kind launches a SheetStateMotion whose kind byte picks the motion.
 */
public final class SheetStateAction implements Supplier2 {
    public final byte kind;
    public final ColorState state;
    public final LaunchScope packet;
    public final Supplier2 action;

    public SheetStateAction(ColorState colorState, Supplier2 supplier2, LaunchScope launchScope) {
        this.kind = (byte) 0;
        this.state = colorState;
        this.action = supplier2;
        this.packet = launchScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Ordinal 1 calls action directly. Ordinal 2 launches motion 2, and every other
                // ordinal launches motion 3.
                int ordinal = this.state.currentValue().ordinal();
                if (ordinal == 1) {
                    this.action.invoke();
                } else if (ordinal != 2) {
                    CoroutineLauncher.launch(this.packet, null, null, new SheetStateMotion(this.state, null, (byte) 3), 3);
                } else {
                    CoroutineLauncher.launch(this.packet, null, null, new SheetStateMotion(this.state, null, (byte) 2), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                // Nothing launches, and action never runs, if confirmValueChange rejects Hidden.
                if (((Boolean) this.state.confirmValueChange.invoke(LayerMode.Hidden)).booleanValue()) {
                    // The completion callback runs action only if the sheet ends up not visible,
                    // even after cancellation.
                    CoroutineLauncher.launch(this.packet, null, null, new SheetStateMotion(this.state, null, (byte) 6), 3).onCompletion(new CompletionCallback(this.state, this.action, (byte) 0));
                }
                return UnitValue.INSTANCE;
            case 2:
                if (((Boolean) this.state.confirmValueChange.invoke(LayerMode.Hidden)).booleanValue()) {
                    CoroutineLauncher.launch(this.packet, null, null, new SheetStateMotion(this.state, null, (byte) 8), 3).onCompletion(new CompletionCallback(this.state, this.action, (byte) 2));
                }
                return UnitValue.INSTANCE;
            default:
                // An expanded sheet that can partially expand gets motion 9 with no callback.
                // Every other state gets motion 10, then action.
                if (this.state.currentValue() != LayerMode.Expanded || !this.state.canPartiallyExpand()) {
                    CoroutineLauncher.launch(this.packet, null, null, new SheetStateMotion(this.state, null, (byte) 10), 3).onCompletion(new LuminanceToggle(this.action, (byte) 1));
                } else {
                    CoroutineLauncher.launch(this.packet, null, null, new SheetStateMotion(this.state, null, (byte) 9), 3);
                }
                return UnitValue.INSTANCE;
        }
    }

    public SheetStateAction(ColorState colorState, LaunchScope launchScope, Supplier2 supplier2, byte b) {
        this.kind = b;
        this.state = colorState;
        this.packet = launchScope;
        this.action = supplier2;
    }
}
