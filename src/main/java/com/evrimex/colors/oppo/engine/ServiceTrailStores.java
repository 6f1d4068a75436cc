package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

public abstract class ServiceTrailStores {
    public static final FilterType[] properties;
    public static final DataStoreKey serviceTrailKey;
    public static final PreferenceKey stackSetKey;
    public static final PreferenceKey eventSetKey;
    public static final CodecRegistry registry;

    static {
        // The single property descriptor for the delegate lookup. Index 0 must stay the
        // serviceTrailDataStore accessor.
        FilterType[] elements = new FilterType[]{new PropertyReference(ServiceTrailStores.class, "serviceTrailDataStore", "getServiceTrailDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        properties = elements;
        // These names identify stored data; renaming them stops reading values saved under the old
        // names.
        serviceTrailKey = DataStoreFactory.dataStoreDelegate("service_trail");
        stackSetKey = new PreferenceKey("service_trailed_stack_set");
        eventSetKey = new PreferenceKey("service_trailed_event_set");
        registry = CodecRegistry.DEFAULT;
    }

    public static final DataStoreHandle serviceTrailDataStore(Hilt_MainApplication application) {
        // Only one property exists, so index 0 is always this store's descriptor.
        FilterType property = properties[0];
        return (DataStoreHandle) serviceTrailKey.getValue(property, application);
    }
}
