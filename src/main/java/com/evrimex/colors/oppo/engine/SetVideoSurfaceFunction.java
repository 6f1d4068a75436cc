/*
 * Acts as a callable reference to VideoPlayer.setVideoSurfaceView. Invoking it attaches a
 * SurfaceView to a player, which must be an anamorphicArray. A VideoSurfaceView is stored in
 * anamorphicTexture, sent to the player in a message of type 10000, and given the player's
 * callback as a surface listener; its own video surface becomes the output. Any other view has its
 * SurfaceHolder registered directly, with anamorphicTracker set to true and the holder's surface
 * used as output when it is valid. A null view ends in anamorphicChannel instead. In both holder
 * paths the player is then told the surface frame size, or 0 by 0 when no valid surface exists
 * yet.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.common.base.Preconditions;

public final class SetVideoSurfaceFunction
        extends ReceiverFunction implements BinaryLambda
{
    /**
     * The first argument is the arity (player and view). The other arguments give the owner class,
     * the method name and its JVM descriptor.
     */
    public static final SetVideoSurfaceFunction INSTANCE = new SetVideoSurfaceFunction(
            2,
            VideoPlayer.class,
            "setVideoSurfaceView",
            "setVideoSurfaceView(Landroid/view/SurfaceView;)V",
            0
    );

    @Override
    public final Object invoke(Object o, Object o1)
    {
        VideoPlayer videoPlayer = (VideoPlayer) o;
        SurfaceView view = (SurfaceView) o1;

        videoPlayer.getClass();
        // A VideoPlayer that is not an anamorphicArray fails here with ClassCastException.
        androidx.media3.exoplayer.anamorphicArray player = (androidx.media3.exoplayer.anamorphicArray) videoPlayer;
        // The same callback object is registered later as a surface listener and as a
        // SurfaceHolder callback.
        androidx.media3.exoplayer.anamorphic callback = player.anamorphicModifier;

        player.anamorphicStream();

        if (view instanceof VideoSurfaceView)
        {
            player.anamorphicPixel();
            player.anamorphicTexture = (VideoSurfaceView) view;

            PlayerInternalHandler handler = player.anamorphicCodec(player.anamorphicNode);
            // The message is checked as unsent before each field is set; once sent, setting a
            // field again throws IllegalStateException.
            Preconditions.checkState(!handler.sent);
            handler.type = 10000;
            VideoSurfaceView videoSurface = player.anamorphicTexture;
            Preconditions.checkState(!handler.sent);
            handler.payload = videoSurface;
            handler.send();

            player.anamorphicTexture.surfaceListeners.add(callback);
            player.anamorphicRaster(player.anamorphicTexture.getVideoSurface());

            SurfaceHolder holder = view.getHolder();
            // False here and true in the plain-view branch record which branch registered the
            // holder.
            player.anamorphicTracker = false;
            player.anamorphicTensor = holder;
            holder.addCallback(callback);

            Surface surface = player.anamorphicTensor.getSurface();
            // The frame size is only read from a valid surface; otherwise 0 by 0 is reported.
            if (surface != null && surface.isValid())
            {
                Rect surfaceFrame = player.anamorphicTensor.getSurfaceFrame();
                player.anamorphicOperator(surfaceFrame.width(), surfaceFrame.height());
            }
            else
            {
                player.anamorphicOperator(0, 0);
            }
        }
        else
        {
            SurfaceHolder holder;
            if (view == null)
            {
                holder = null;
            }
            else
            {
                holder = view.getHolder();
            }

            // anamorphicStream runs a second time in this branch; it was also called before the
            // type check.
            player.anamorphicStream();

            // A null view skips holder registration and goes straight to anamorphicChannel.
            if (holder == null)
            {
                player.anamorphicChannel();
            }
            else
            {
                player.anamorphicPixel();
                player.anamorphicTracker = true;
                player.anamorphicTensor = holder;
                holder.addCallback(callback);

                Surface surface = holder.getSurface();
                if (surface != null && surface.isValid())
                {
                    player.anamorphicRaster(surface);
                    Rect surfaceFrame = holder.getSurfaceFrame();
                    player.anamorphicOperator(surfaceFrame.width(), surfaceFrame.height());
                }
                else
                {
                    // An invalid or missing surface is passed on as null, together with a 0 by 0
                    // size.
                    player.anamorphicRaster(null);
                    player.anamorphicOperator(0, 0);
                }
            }
        }

        return UnitValue.INSTANCE;
    }

    public SetVideoSurfaceFunction(int i, Class containerClass, String function, String signature, int flags)
    {
        super(i, containerClass, function, signature, flags);
    }
}
