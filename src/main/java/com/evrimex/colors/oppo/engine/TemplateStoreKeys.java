/*
 * Declares the keys of a preferences data store named "metadata_templates": the METADATA_TEMPLATES
 * delegate, a property reference for a Context extension, and a "templates" key.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class TemplateStoreKeys {
    public static final KProperty[] $$delegatedProperties;
    public static final ReadOnlyProperty METADATA_TEMPLATES;

    static {
        // Describes a getter that takes a Context and returns a DataStore, and is stored as the
        // only entry of $$delegatedProperties.
        kotlin.jvm.internal.PropertyReference dataStoreProperty = new kotlin.jvm.internal.PropertyReference1Impl(TemplateStoreKeys.class, "metadataTemplateDataStore", "getMetadataTemplateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new KProperty[]{dataStoreProperty};
        METADATA_TEMPLATES = PreferencesDataStores.dataStore("metadata_templates");
    }

    public static final androidx.datastore.preferences.core.Preferences.Key TEMPLATES = new androidx.datastore.preferences.core.Preferences.Key("templates");
}
