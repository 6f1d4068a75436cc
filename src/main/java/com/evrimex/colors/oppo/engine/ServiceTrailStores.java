/*
 * Gives static access to one preferences DataStore and two keys stored in it. The store comes from
 * a delegate created for the name "service_trail". serviceTrailDataStore resolves it by passing a
 * property reference and the application to the delegate's getValue.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KProperty;
import com.evrimex.colors.Hilt_MainApplication;

public abstract class ServiceTrailStores {
    public static final KProperty[] properties;
    public static final DataStoreKey serviceTrailKey;
    public static final androidx.datastore.preferences.core.Preferences.Key stackSetKey;
    public static final androidx.datastore.preferences.core.Preferences.Key eventSetKey;
    public static final CodecRegistry registry;

    static {
        // properties[0] is the KProperty handed to the delegate; its getter signature takes a
        // Context receiver and returns a DataStore.
        KProperty[] elements = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(ServiceTrailStores.class, "serviceTrailDataStore", "getServiceTrailDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        properties = elements;
        serviceTrailKey = DataStoreFactory.dataStoreDelegate("service_trail");
        stackSetKey = new androidx.datastore.preferences.core.Preferences.Key("service_trailed_stack_set");
        eventSetKey = new androidx.datastore.preferences.core.Preferences.Key("service_trailed_event_set");
        registry = CodecRegistry.DEFAULT;
    }

    public static final DataStoreHandle serviceTrailDataStore(Hilt_MainApplication application) {
        KProperty property = properties[0];
        // The delegate's result must be a DataStoreHandle, or this cast throws ClassCastException.
        return (DataStoreHandle) serviceTrailKey.getValue(property, application);
    }
}
