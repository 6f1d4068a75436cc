/*
 * Supplies a list of pages and loads an object for a given Context.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.List;

public interface LibraryProvider<T> {

    List getPages();

    Object load(Context context);
}
