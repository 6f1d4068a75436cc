/*
 * Customer service option pairing a link string with a drawable resource id.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LinkedImage implements CustomerServiceOption {
    public final int imageRes;

    public LinkedImage(String str, int i) {
        this.url = str;
        this.imageRes = i;
    }

    public final String url;
}
