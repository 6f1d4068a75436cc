/*
 * A text key whose check tests a call's receivers: the shared MEMBER instance needs a dispatch
 * receiver, while MEMBER_OR_EXTENSION also accepts an extension receiver.
 */
package com.evrimex.colors.oppo.engine;

public final class MemberCheckKind extends NamedTextKey {
    public static final MemberCheckKind MEMBER = new MemberCheckKind("must be a member function", (byte) 0);
    public static final MemberCheckKind MEMBER_OR_EXTENSION = new MemberCheckKind("must be a member or an extension function", (byte) 1);
    public final byte kind;

    public MemberCheckKind(String str, byte b) {
        // The superclass always gets kind 0; this class keeps its own kind for check.
        super(str, (byte) 0);
        this.kind = b;
    }

    @Override
    public final boolean check(CallExpr call) {
        switch (this.kind) {
            case 0:
                return call.dispatchReceiver != null;
            default:
                return call.dispatchReceiver != null || call.extensionReceiver != null;
        }
    }
}
