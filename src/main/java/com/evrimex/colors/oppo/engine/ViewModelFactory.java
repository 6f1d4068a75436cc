/*
 * Holds one provider for each binding index from 0 to 67. Each provider is tied to the
 * AppComponent and to this factory, so it can build its object later, on demand. Indexes 0 to 28
 * are plain ViewModelSupplier instances. The other indexes go through SupplierFactories.create,
 * except 33, 41, 42, 43, 64, 65 and 66, which use ScopedProviders.scoped around a
 * ViewModelSupplier. Construction only wires providers and builds no object; objects are made when
 * a provider's get() runs. createAppDependencies reads straight from the AppComponent and does not
 * touch the provider fields.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewModelFactory extends ViewModelComponentBase {
    /**
     * Source of the application context and of the shared providers; this factory and every
     * supplier it creates read their dependencies from it.
     */
    public final AppComponent component;
    /**
     * Fields provider0 to provider28 keep the concrete ViewModelSupplier type. The number in each
     * field name equals the index given to its supplier, and that index picks the view model built
     * in ViewModelSupplier.get().
     */
    public final ViewModelSupplier provider0;
    public final ViewModelSupplier provider1;
    public final ViewModelSupplier provider2;
    public final ViewModelSupplier provider3;
    public final ViewModelSupplier provider4;
    public final ViewModelSupplier provider5;
    public final ViewModelSupplier provider6;
    public final ViewModelSupplier provider7;
    public final ViewModelSupplier provider8;
    public final ViewModelSupplier provider9;
    public final ViewModelSupplier provider10;
    public final ViewModelSupplier provider11;
    public final ViewModelSupplier provider12;
    public final ViewModelSupplier provider13;
    public final ViewModelSupplier provider14;
    public final ViewModelSupplier provider15;
    public final ViewModelSupplier provider16;
    public final ViewModelSupplier provider17;
    public final ViewModelSupplier provider18;
    public final ViewModelSupplier provider19;
    public final ViewModelSupplier provider20;
    public final ViewModelSupplier provider21;
    public final ViewModelSupplier provider22;
    public final ViewModelSupplier provider23;
    public final ViewModelSupplier provider24;
    public final ViewModelSupplier provider25;
    public final ViewModelSupplier provider26;
    public final ViewModelSupplier provider27;
    public final ViewModelSupplier provider28;
    /**
     * From provider29 on, fields are typed as InstanceProvider because they hold whatever
     * SupplierFactories.create or ScopedProviders.scoped returns; the number in the name is still
     * the index passed in.
     */
    public final InstanceProvider provider29;
    public final InstanceProvider provider30;
    public final InstanceProvider provider31;
    public final InstanceProvider provider32;
    public final InstanceProvider provider33;
    public final InstanceProvider provider34;
    public final InstanceProvider provider35;
    public final InstanceProvider provider36;
    public final InstanceProvider provider37;
    public final InstanceProvider provider38;
    public final InstanceProvider provider39;
    public final InstanceProvider provider40;
    public final InstanceProvider provider41;
    public final InstanceProvider provider42;
    public final InstanceProvider provider43;
    public final InstanceProvider provider44;
    public final InstanceProvider provider45;
    public final InstanceProvider provider46;
    public final InstanceProvider provider47;
    public final InstanceProvider provider48;
    public final InstanceProvider provider49;
    public final InstanceProvider provider50;
    public final InstanceProvider provider51;
    public final InstanceProvider provider52;
    public final InstanceProvider provider53;
    public final InstanceProvider provider54;
    public final InstanceProvider provider55;
    public final InstanceProvider provider56;
    public final InstanceProvider provider57;
    public final InstanceProvider provider58;
    public final InstanceProvider provider59;
    public final InstanceProvider provider60;
    public final InstanceProvider provider61;
    public final InstanceProvider provider62;
    public final InstanceProvider provider63;
    public final InstanceProvider provider64;
    public final InstanceProvider provider65;
    public final InstanceProvider provider66;
    public final InstanceProvider provider67;

    /**
     * Each supplier receives this factory while the factory is still being constructed.
     * ViewModelSupplier reads factory fields only inside get(), so get() must not be called on any
     * provider before this constructor has returned.
     */
    public ViewModelFactory(AppComponent component,
                             ParentComponent parentComponent) {
        this.component = component;
        // ViewModelSupplier stores the index as a byte, so every index used here must stay between
        // 0 and 127; 0 to 67 all fit.
        this.provider0 = new ViewModelSupplier(component, this, 0);
        this.provider1 = new ViewModelSupplier(component, this, 1);
        this.provider2 = new ViewModelSupplier(component, this, 2);
        this.provider3 = new ViewModelSupplier(component, this, 3);
        this.provider4 = new ViewModelSupplier(component, this, 4);
        this.provider5 = new ViewModelSupplier(component, this, 5);
        this.provider6 = new ViewModelSupplier(component, this, 6);
        this.provider7 = new ViewModelSupplier(component, this, 7);
        this.provider8 = new ViewModelSupplier(component, this, 8);
        this.provider9 = new ViewModelSupplier(component, this, 9);
        this.provider10 = new ViewModelSupplier(component, this, 10);
        this.provider11 = new ViewModelSupplier(component, this, 11);
        this.provider12 = new ViewModelSupplier(component, this, 12);
        this.provider13 = new ViewModelSupplier(component, this, 13);
        this.provider14 = new ViewModelSupplier(component, this, 14);
        this.provider15 = new ViewModelSupplier(component, this, 15);
        this.provider16 = new ViewModelSupplier(component, this, 16);
        this.provider17 = new ViewModelSupplier(component, this, 17);
        this.provider18 = new ViewModelSupplier(component, this, 18);
        this.provider19 = new ViewModelSupplier(component, this, 19);
        this.provider20 = new ViewModelSupplier(component, this, 20);
        this.provider21 = new ViewModelSupplier(component, this, 21);
        this.provider22 = new ViewModelSupplier(component, this, 22);
        this.provider23 = new ViewModelSupplier(component, this, 23);
        this.provider24 = new ViewModelSupplier(component, this, 24);
        this.provider25 = new ViewModelSupplier(component, this, 25);
        this.provider26 = new ViewModelSupplier(component, this, 26);
        this.provider27 = new ViewModelSupplier(component, this, 27);
        this.provider28 = new ViewModelSupplier(component, this, 28);
        // The index is passed unchanged to SupplierFactories.create, together with the component
        // and this factory.
        this.provider29 = SupplierFactories.create(component, this, 29);
        this.provider30 = SupplierFactories.create(component, this, 30);
        this.provider31 = SupplierFactories.create(component, this, 31);
        this.provider32 = SupplierFactories.create(component, this, 32);
        // Only indexes 33, 41, 42, 43, 64, 65 and 66 are wrapped with ScopedProviders.scoped.
        // Their ViewModelSupplier cases build AppScopedStore, RenderBridge, SharedResources,
        // RenderBridgeClient, RenderBridgeSession, EffectCatalog and FilterCatalog.
        this.provider33 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 33));
        this.provider34 = SupplierFactories.create(component, this, 34);
        this.provider35 = SupplierFactories.create(component, this, 35);
        this.provider36 = SupplierFactories.create(component, this, 36);
        this.provider37 = SupplierFactories.create(component, this, 37);
        this.provider38 = SupplierFactories.create(component, this, 38);
        this.provider39 = SupplierFactories.create(component, this, 39);
        this.provider40 = SupplierFactories.create(component, this, 40);
        // provider41 is assigned before provider43 and provider64. Their suppliers call
        // factory.provider41.get() for the RenderBridge they use, so both go through this same
        // scoped wrapper.
        this.provider41 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 41));
        this.provider42 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 42));
        this.provider43 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 43));
        this.provider44 = SupplierFactories.create(component, this, 44);
        this.provider45 = SupplierFactories.create(component, this, 45);
        this.provider46 = SupplierFactories.create(component, this, 46);
        this.provider47 = SupplierFactories.create(component, this, 47);
        this.provider48 = SupplierFactories.create(component, this, 48);
        this.provider49 = SupplierFactories.create(component, this, 49);
        this.provider50 = SupplierFactories.create(component, this, 50);
        this.provider51 = SupplierFactories.create(component, this, 51);
        this.provider52 = SupplierFactories.create(component, this, 52);
        this.provider53 = SupplierFactories.create(component, this, 53);
        this.provider54 = SupplierFactories.create(component, this, 54);
        this.provider55 = SupplierFactories.create(component, this, 55);
        this.provider56 = SupplierFactories.create(component, this, 56);
        this.provider57 = SupplierFactories.create(component, this, 57);
        this.provider58 = SupplierFactories.create(component, this, 58);
        this.provider59 = SupplierFactories.create(component, this, 59);
        this.provider60 = SupplierFactories.create(component, this, 60);
        this.provider61 = SupplierFactories.create(component, this, 61);
        this.provider62 = SupplierFactories.create(component, this, 62);
        this.provider63 = SupplierFactories.create(component, this, 63);
        this.provider64 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 64));
        this.provider65 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 65));
        this.provider66 = ScopedProviders.scoped(new ViewModelSupplier(component, this, 66));
        this.provider67 = SupplierFactories.create(component, this, 67);
    }

    /**
     * Builds a new AppDependencies on every call from the application held by appContextModule and
     * the value of appStateStoreProvider, cast to AppStateStore. A provider that yields another
     * type fails here with ClassCastException.
     */
    public final AppDependencies createAppDependencies() {
        return new AppDependencies(this.component.appContextModule.application, (AppStateStore) this.component.appStateStoreProvider.get());
    }
}
