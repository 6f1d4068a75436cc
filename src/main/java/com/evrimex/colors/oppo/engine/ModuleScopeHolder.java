/*
 * Holds an owner module and a module-annotation function, plus the delegate field behind
 * scopeForOwnerModule, whose KProperty is the single entry of PROPERTIES, at index 0.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KProperty;
public final class ModuleScopeHolder {
    public static final KProperty[] PROPERTIES = {new kotlin.jvm.internal.PropertyReference1Impl(ModuleScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0)};

    public static final ScopeCompanion Companion = new ScopeCompanion();
    public final UnaryFunction moduleAnnotations;
    public final ModuleViewer ownerModule;
    public final LazyCustomizer scopeForOwnerModule$delegate;

    public ModuleScopeHolder(ModuleViewer ownerModule, ModuleLoader storageManager, UnaryFunction moduleAnnotations) {
        this.ownerModule = ownerModule;
        this.moduleAnnotations = moduleAnnotations;
        ScopeFactory scopeFactory = new ScopeFactory(this, (byte) 14);
        // The cast throws ClassCastException unless storageManager is also a ModuleContext;
        // ScopeFactory receives this holder only after ownerModule and moduleAnnotations are
        // assigned, so both are already set if it reads them.
        this.scopeForOwnerModule$delegate = new LazyCustomizer((ModuleContext) storageManager, scopeFactory);
    }
}
