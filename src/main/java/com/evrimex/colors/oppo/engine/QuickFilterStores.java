/*
 * Static holder for the descriptor of a context-bound DataStore property and the preference key
 * under which quick filter usage is stored.
 */
package com.evrimex.colors.oppo.engine;

public abstract class QuickFilterStores {
    public static final i92[] properties = {new pa5(QuickFilterStores.class, "quickFilterDataStore", "getQuickFilterDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final o15 usageKey = v50.anamorphicKernel("quickfilter_usage_v3");
}
