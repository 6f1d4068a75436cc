/*
 * Function object for Member.isSynthetic: invoke casts its argument to Member and returns the
 * boxed result.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Member;

public final class SyntheticMemberPredicate extends ReceiverFunction implements UnaryFunction {
    public static final SyntheticMemberPredicate INSTANCE = new SyntheticMemberPredicate(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        // getClass throws NullPointerException on a null argument before isSynthetic is called.
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }

    public SyntheticMemberPredicate(int i, Class cls, String str, String signature, int flags) {
        super(i, cls, str, signature, flags);
    }
}
