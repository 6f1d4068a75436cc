/*
 * Runs one of two close actions on a CloseCallback, chosen by a byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteSwitchTask implements Runnable {
    public final byte mode;
    public final CloseCallback callback;

    public ByteSwitchTask(CloseCallback closecallback, byte mode) {
        super();
        this.mode = mode;
        this.callback = closecallback;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        switch(mode) {
            default: {
                this.callback.close();
                break;
            }
            // Mode 0 clears the callback's pending field before closing, while any other mode,
            // such as 1 or 5, closes with pending left as it was.
            case 0: {
                this.callback.pending = null;
                this.callback.close();
                break;
            }
        }
    }
}
