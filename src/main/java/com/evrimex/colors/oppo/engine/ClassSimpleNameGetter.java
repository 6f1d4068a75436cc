/*
 * Property-reference getter that chooses its value by the selector byte: 0 returns the receiver's
 * runtime simple class name, and any other value casts the receiver to ValueHolder4 and returns
 * its getValue().
 */
package com.evrimex.colors.oppo.engine;

public final class ClassSimpleNameGetter extends PropertyReferenceBase {
    public final byte selector;

    public ClassSimpleNameGetter(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.selector = b;
    }

    @Override
    public final Object get() {

        switch (selector) {
            case 0:
                return this.receiver.getClass().getSimpleName();
            case 1:
                return ((ValueHolder4) this.receiver).getValue();
            default:
                return ((ValueHolder4) this.receiver).getValue();
        }
    }

    /**
     * Binds the classSimpleName reference on ClassNameExtensions with selector 0, so get() on a
     * receiver of class a.b.Foo yields "Foo".
     */
    public ClassSimpleNameGetter(NamedObject namedObject) {
        super(namedObject, ClassNameExtensions.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);

        this.selector = 0;

    }
}
