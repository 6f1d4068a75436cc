/*
 * Declares a preferences DataStore named "quick_filter_favorites" as a read-only property
 * delegate, together with the property reference for its Context-based getter.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class Favorites {
    public static final KProperty[] properties = {new kotlin.jvm.internal.PropertyReference1Impl(Favorites.class, "favoriteDataStore", "getFavoriteDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final ReadOnlyProperty favoritesKey = PreferencesDataStores.dataStore("quick_filter_favorites");
}
