/*
 * Reflective-style callable for a clearVideoTextureView operation on an AnamorphicEvents receiver.
 * It is exposed as one shared INSTANCE that takes two arguments, and it returns UnitValue.INSTANCE
 * after running the typed invoke.
 */
package com.evrimex.colors.oppo.engine;

import android.view.TextureView;

public final class ClearTextureViewAction extends ReceiverFunction implements BinaryLambda {
    public static final ClearTextureViewAction INSTANCE = new ClearTextureViewAction(2, AnamorphicEvents.class, "clearVideoTextureView", "clearVideoTextureView(Landroid/view/TextureView;)V", 0);

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((AnamorphicEvents) obj, (TextureView) obj2);
        return UnitValue.INSTANCE;
    }

    public final void invoke(AnamorphicEvents anamorphicEvents, TextureView textureView) {
        // The cast throws ClassCastException if the receiver is not that player type.
        // anamorphicStream runs before the view check, so it is called even when textureView is
        // null or does not match.
        androidx.media3.exoplayer.anamorphicArray player = (androidx.media3.exoplayer.anamorphicArray) anamorphicEvents;
        player.anamorphicStream();
        // Only clears the surface when the given view is the one currently attached.
        if (textureView != null && textureView == player.anamorphicTransform) {
            player.anamorphicChannel();
        }
    }

    public ClearTextureViewAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
