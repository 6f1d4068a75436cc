/*
 * Registration that reports both outcomes to the owner's anamorphicCollector: failures pass the
 * given ConnectionStatus, successes pass ConnectionStatus.SUCCESS.
 */
package com.evrimex.colors.oppo.engine;

public final class ListenerRegistrationHolder extends ListenerRegistration {
    public final com.google.android.gms.common.internal.anamorphic owner;

    public ListenerRegistrationHolder(com.google.android.gms.common.internal.anamorphic owner, int statusCode) {
        super(owner, statusCode, null);
        // The owner is also kept here so the delivery methods can reach its collector.
        this.owner = owner;
    }

    @Override
    public final void deliverFailure(ConnectionStatus error) {
        this.owner.anamorphicCollector.anamorphicProcessor(error);
        System.currentTimeMillis();
    }

    @Override
    public final boolean deliverSuccess() {
        this.owner.anamorphicCollector.anamorphicProcessor(ConnectionStatus.SUCCESS);
        return true;
    }
}
