/*
 * Holds two strings fixed in final fields at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(String str1, String str2) {
        this.first = str1;
        this.second = str2;
    }
}
