/*
 * Supplies one lazily built class model for a single fixed package key and short name.
 * `classesFor` returns it as a one-element set, `create` returns it or null, and `matches` checks
 * package and name together. The static block takes the name and identifier from
 * `NameConstants.cloneable`. The model itself is read through the `lazy` customizer, using
 * `delegatedProperties[0]` as the access key.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KProperty;
import java.util.Collection;

public final class ClassDescriptorProvider implements ClassModelFactory {

    /**
     * Both lookup methods pass this single entry to `DelegateHelper.getValue`, so they read the
     * same lazy value.
     */
    public static final KProperty[] delegatedProperties = {new pa5(ClassDescriptorProvider.class, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0)};

    public static final EmptyHolder37 Companion = new EmptyHolder37();

    public static final Channel3 classId = Constants.basePackage;

    public static final y04 cloneableName;

    public static final ClassIdentifier classIdConst;

    public final TypeResolver typeResolver;

    public final Consumer3 notifier;

    public final LazyCustomizer lazy;

    static {
        // The name and identifier both come from one descriptor, so `matches` and `create` agree
        // on the same class.
        Descriptor descriptor = NameConstants.cloneable;
        cloneableName = descriptor.shortName();
        ClassIdentifierFactory factory = ClassIdentifier.Companion;
        Channel3 key = descriptor.toQualified();
        // Calling `getClass()` here and in the methods below only fails fast with a
        // NullPointerException on a null receiver.
        factory.getClass();
        classIdConst = ClassIdentifierFactory.of(key);
    }

    public ClassDescriptorProvider(ProcessSource source, TypeResolver typeResolver) {
        CollectorFlag flag = CollectorFlag.INSTANCE;
        this.typeResolver = typeResolver;
        this.notifier = flag;
        // The lambda handed to `LazyCustomizer` captures this provider and the source.
        SharedLambda lambda = new SharedLambda(this, source, (byte) 29);
        this.lazy = new LazyCustomizer(source, lambda);
    }

    @Override
    public final Collection classesFor(Channel3 key) {
        key.getClass();
        if (key.equals(classId)) {
            KProperty property = delegatedProperties[0];
            return (Collection) IndexUtils.singleSet((ClassModelImpl) DelegateHelper.getValue(this.lazy, property));
        }
        // Any other package gets the shared empty set, never null.
        return EmptySets.EMPTY;
    }

    @Override
    public final boolean matches(Channel3 key, y04 name) {
        key.getClass();
        name.getClass();
        // Both the short name and the package must match; a matching name under another package
        // returns false.
        return name.equals(cloneableName) && key.equals(classId);
    }

    @Override
    public final ClassModel create(ClassIdentifier identifier) {
        identifier.getClass();
        if (identifier.equals(classIdConst)) {
            KProperty property = delegatedProperties[0];
            return (ClassModelImpl) DelegateHelper.getValue(this.lazy, property);
        }
        // Any identifier other than `classIdConst` yields null.
        return null;
    }
}
