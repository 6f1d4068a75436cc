/*
 * Function reference of arity 2 to contentEquals on a CylindricalHolder. invoke casts the first
 * argument to the holder and the second to a CharSequence, passes the holder's value and the
 * sequence to TextMatching, and returns the boolean boxed.
 */
package com.evrimex.colors.oppo.engine;

public final class ContentEqualsFunction extends ReceiverFunction implements BinaryLambda {

    /**
     * The descriptor records one CharSequence parameter and a boolean result.
     */
    public static final ContentEqualsFunction INSTANCE =
            new ContentEqualsFunction(2, CylindricalHolder.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    public ContentEqualsFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CylindricalHolder cylindricalHolder = (CylindricalHolder) p1;
        CharSequence charSequence = (CharSequence) p2;

        boolean contentEquals = TextMatching.contentEquals(cylindricalHolder.value, charSequence);
        return contentEquals;
    }
}
