/*
 * Supplier whose invoke builds a new EmptyMarker38 and several action objects around it, returning
 * only the marker. The class also sets FLAGS to 0 and creates one instance of itself during static
 * initialisation.
 */
package com.evrimex.colors.oppo.engine;

public final class ProbeFactory extends ReceiverFunction implements Supplier2 {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        // The instance is created for its side effects only and is not kept.
        new ProbeFactory(0, EmptyMarker38.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        // Each call makes a new marker; of the objects built below, only the marker is returned.
        EmptyMarker38 marker = new EmptyMarker38((byte) 0);
        new MarkerSetup();
        new MarkerAction((byte) 16);
        new TaggedAction((byte) 23);
        new TaggedAction((byte) 22);
        MarkerAction action = new MarkerAction(marker);
        new ActionBinding(action, (byte) 18);
        return marker;
    }

    /**
     * Passes arity, owner class, name, signature and flags to ReceiverFunction unchanged.
     */
    public ProbeFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
