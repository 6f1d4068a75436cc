/*
 * Callback whose meaning depends on kind, each kind keeping its result in target for get(). Kind 0
 * raises a flag once a predicate matches, kind 1 keeps the first CallableMember passing a
 * predicate, and other kinds map an owner class plus method signature to a MemberVisibility from
 * the built-in signature sets. In every kind accepts() returns true while nothing is recorded and
 * false afterwards.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Objects;

public final class ValueProvider extends RestartAltIconProvider {
    // Selects the behaviour: 0 = flag search, 1 = first matching member, other = member visibility
    public final byte kind;
    public final Serializable target;
    public final Object extra;

    /**
     * target and extra must suit the kind: a boolean[] and UnaryFunction for 0, a ValueHolder2 and
     * signature String for other kinds; a mismatch fails later as ClassCastException.
     */
    public ValueProvider(Object obj, Serializable serializable, byte b) {
        super();
        this.kind = b;
        this.extra = obj;
        this.target = serializable;
    }

    public ValueProvider(ValueHolder2 holder, UnaryFunction predicate) {
        super();
        this.kind =  1 ;
        this.target = holder;
        this.extra = predicate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((boolean[]) this.target)[0];
            case 1:
                return (CallableMember) ((ValueHolder2) this.target).value;
            default:
                MemberVisibility visibility = (MemberVisibility) ((ValueHolder2) this.target).value;
                if (visibility == null) {
                    // An empty holder reports NOT_CONSIDERED instead of null.
                    return MemberVisibility.NOT_CONSIDERED;
                }
                return visibility;
        }
    }

    @Override
    public void set(Object obj) {
        ValueHolder2 holder;
        switch (this.kind) {
            // Only kind 1 stores anything; once the holder is filled, later members are ignored
            // even if they pass the predicate.
            case 1:
                CallableMember member = (CallableMember) obj;
                Objects.requireNonNull(member);
                holder = (ValueHolder2) this.target;
                if (holder.value == null && ((Boolean) ((UnaryFunction) this.extra).invoke(member)).booleanValue()) {
                    holder.value = member;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean accepts(Object obj) {
        ValueHolder2 holder;
        switch (this.kind) {
            case 0:
                boolean[] zArr = (boolean[]) this.target;
                Object obj2 = this.extra;
                // The predicate runs on every call, but the flag is never reset, so after one
                // match every call returns false.
                if (((Boolean) ((UnaryFunction) obj2).invoke(obj)).booleanValue()) {
                    zArr[0] =  true ;
                }
                if (!zArr[0]) {
                    return  true ;
                }
                return false;
            case 1:
                // Kind 1 only tests whether a member is already kept; storing happens in set().
                Objects.requireNonNull((CallableMember) obj);
                if (((ValueHolder2) this.target).value == null) {
                    return  true ;
                }
                return false;
            default:
                ClassSymbol owner = (ClassSymbol) obj;
                holder = (ValueHolder2) this.target;
                Objects.requireNonNull(owner);
                String methodSignature = (String) this.extra;
                String label = HessianSetup.label;
                // A known class key gives the internal name, otherwise it is derived from the
                // owner symbol; the lookup key is internal name, dot, signature, e.g. pkg/Owner
                // and m(I)V give pkg/Owner.m(I)V.
                ClassKey classKey = HessianSetup.classKeyOf(NameUtils.fullNameOf(owner).value);
                String internalName = classKey != null ? InternalNames.fromClassKey(classKey) : SignatureMapping.internalNameOf(owner, ByteConstant.INSTANCE);
                String signature = new StringBuilder(internalName).append('.').append(methodSignature).toString();
                // Sets are checked in a fixed order, hidden, visible, deprecated list, drop; the
                // first hit wins, and with no hit the holder keeps its old value.
                if (BuiltInSignatures.hiddenSignatures.contains(signature)) {
                    holder.value = MemberVisibility.HIDDEN;
                } else if (BuiltInSignatures.visibleSignatures.contains(signature)) {
                    holder.value = MemberVisibility.VISIBLE;
                } else if (BuiltInSignatures.deprecatedListSignatures.contains(signature)) {
                    holder.value = MemberVisibility.DEPRECATED_LIST_METHODS;
                } else if (BuiltInSignatures.dropSignatures.contains(signature)) {
                    holder.value = MemberVisibility.DROP;
                }
                if (holder.value == null) {
                    return  true ;
                }
                return false;
        }
    }
}
