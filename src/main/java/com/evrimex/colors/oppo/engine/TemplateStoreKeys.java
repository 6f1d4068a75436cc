package com.evrimex.colors.oppo.engine;

public abstract class TemplateStoreKeys {
    public static final ArrayProvider[] $$delegatedProperties;
    public static final DataStoreKey METADATA_TEMPLATES;

    static {
        // The property reference only describes the delegated accessor signature; it does not
        // create the store.
        kotlin.jvm.internal.PropertyReference dataStoreProperty = new kotlin.jvm.internal.PropertyReference1Impl(TemplateStoreKeys.class, "metadataTemplateDataStore", "getMetadataTemplateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new ArrayProvider[]{dataStoreProperty};
        // The data store is created under the name "metadata_templates".
        METADATA_TEMPLATES = Launcher.dataStore("metadata_templates");
    }

    public static final androidx.datastore.preferences.core.Preferences.Key TEMPLATES = new androidx.datastore.preferences.core.Preferences.Key("templates");
}
