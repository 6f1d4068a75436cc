/*
 * Abstract holder whose sole member is a shared PlaceholderOne named Companion.
 */
package com.evrimex.colors.oppo.engine;

abstract public class ImageFilterHolder {

    public static final PlaceholderOne Companion = new PlaceholderOne();
}
