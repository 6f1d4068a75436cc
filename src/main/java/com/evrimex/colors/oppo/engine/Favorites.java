package com.evrimex.colors.oppo.engine;

public abstract class Favorites {
    /**
     * The signature string must match the getter's JVM descriptor.
     */
    public static final ArrayProvider[] properties = {new kotlin.jvm.internal.PropertyReference1Impl(Favorites.class, "favoriteDataStore", "getFavoriteDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreKey favoritesKey = Launcher.dataStore("quick_filter_favorites");
}
