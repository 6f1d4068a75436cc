package com.evrimex.colors.oppo.engine;

public abstract class TemplateStoreKeys {
    public static final ArrayProvider[] $$delegatedProperties;
    public static final DataStoreKey METADATA_TEMPLATES;

    static {
        // The property reference only describes the delegated accessor signature; it does not
        // create the store.
        PropertyReference dataStoreProperty = new PropertyReference(TemplateStoreKeys.class, "metadataTemplateDataStore", "getMetadataTemplateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new ArrayProvider[]{dataStoreProperty};
        // The data store is created under the name "metadata_templates".
        METADATA_TEMPLATES = Launcher.dataStore("metadata_templates");
    }

    public static final PreferenceKey TEMPLATES = new PreferenceKey("templates");
}
