/*
 * Forwards integer commands to a media3 player: accept sends the value to the player's handler and
 * passes it on as an event, and invoke hands the player's anamorphicStream to a listener.
 */
package com.evrimex.colors.oppo.engine;

public final class PlayerCommandHandler implements Equalizer, Callback3 {
    public final androidx.media3.exoplayer.anamorphicArray player;

    public PlayerCommandHandler(androidx.media3.exoplayer.anamorphicArray player) {
        this.player = player;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ((Integer) obj).getClass();
        // Only the second argument is used; the first is just checked for null. The value goes out
        // as handler message 40 with the value as arg1, then as event 21.
        int intValue = (Integer) obj2;
        androidx.media3.exoplayer.anamorphicArray player = this.player;
        player.anamorphicStream();
        HandlerMessageSender sender = player.anamorphicEstimator.attenuateFilter;
        sender.getClass();
        PooledMessage pooledMessage = HandlerMessageSender.obtainMessage();
        pooledMessage.message = sender.handler.obtainMessage(40, intValue, 0);
        pooledMessage.sendToTarget();
        player.anamorphicFactor.anamorphicBuffer(21, new IntEventLambda(intValue, (byte) 2));
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onEvent(player.anamorphicStream);
    }
}
