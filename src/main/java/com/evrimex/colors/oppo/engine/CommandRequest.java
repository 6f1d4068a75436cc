/*
 * A mutable request holding features, a strict flag, a target and flags. copy returns a new
 * request whose target is this request.
 */
package com.evrimex.colors.oppo.engine;

public final class CommandRequest {
    public Feature[] features;
    public boolean strict;
    public Object target;
    public short flags;

    public CommandRequest copy() {
        // The cast throws ClassCastException if target holds another type, and the check requires
        // a non-null target.
        CoroutineUtils.require((ExecuteTarget) target != null,"execute parameter required");
        Feature[] features = this.features;
        boolean strict = this.strict;
        short flags = this.flags;
        CommandRequest commandRequest = new CommandRequest();
        commandRequest.target = this;
        commandRequest.features = features;
        // Strict survives the copy only when features is non-null; for example, strict true with
        // null features gives false.
        commandRequest.strict = features != null && strict;
        commandRequest.flags = flags;
        return commandRequest;
    }


}
