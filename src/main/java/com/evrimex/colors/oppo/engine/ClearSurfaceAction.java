/*
 * Callable bound by name to clearVideoSurfaceView. Given a player and a SurfaceView, it calls
 * anamorphicChannel on the player only when the view's holder is the same object the player keeps
 * in anamorphicTensor, and otherwise it does nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class ClearSurfaceAction extends ReceiverFunction implements BinaryLambda {
    public static final ClearSurfaceAction INSTANCE = new ClearSurfaceAction(2, PlayerHandle.class,
            "clearVideoSurfaceView", "clearVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerHandle player = (PlayerHandle) obj;
        SurfaceView surfaceView = (SurfaceView) obj2;
        // Throws a NullPointerException for a null player before any cast.
        player.getClass();
        androidx.media3.exoplayer.anamorphicArray playerImpl = (androidx.media3.exoplayer.anamorphicArray) player;
        playerImpl.anamorphicStream();
        // A null view yields a null holder, which the check below turns into a no-op.
        SurfaceHolder holder = surfaceView == null ? null : surfaceView.getHolder();
        playerImpl.anamorphicStream();
        // This compares references, so only the exact holder object the player keeps triggers the
        // clear.
        if (holder == null || holder != playerImpl.anamorphicTensor) {
            return UnitValue.INSTANCE;
        }
        playerImpl.anamorphicChannel();
        return UnitValue.INSTANCE;
    }

    public ClearSurfaceAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
