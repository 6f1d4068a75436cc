/*
 * Abstract holder whose sole member is a shared PlaceholderFive named Companion.
 */
package com.evrimex.colors.oppo.engine;

abstract public class ConfigHolder {

    public static final PlaceholderFive Companion = new PlaceholderFive();
}
